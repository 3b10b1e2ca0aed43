/*
 * Robolectric tests of the My Compressed Files screen. Setup writes pack.zip, with the single
 * entry x/y.txt, and notes.txt into the compressed-files folder. It then opens the screen, taps
 * the only row and keeps the dialog that appears. Each test clicks one of the dialog's members and
 * checks where the entry was written, whether the dialog closed and the list's alpha.
 */
package com.adapps.filecompressor.zipmaker.zipextrector;

import static com.adapps.filecompressor.zipmaker.zipextrector.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.DisplayAllFilesActivity;
import com.adapps.filecompressor.zipmaker.zipextrector.activity.MyCompressedFiles;
import com.adapps.filecompressor.zipmaker.zipextrector.fragments.zipfiles.ZipFileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CompressedZipsTest {
    private final File root = Environment.getExternalStorageDirectory();
    private ZipFileFragment fragment;
    private c.d.a.b.a_2 dialog;

    @Before
    public void openArchiveDialog() throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(MyCompressedFiles.folder(), "pack.zip")))) {
            zip.putNextEntry(new ZipEntry("x/y.txt"));
            zip.write("data".getBytes());
        }
        write(new File(MyCompressedFiles.folder(), "notes.txt"), "not an archive");
        // 1 is the position of My Compressed Files among the home menu's titles.
        MyCompressedFiles screen = start(MyCompressedFiles.class, fromHome(1));
        fragment = (ZipFileFragment) screen.getFragmentManager().findFragmentById(android.R.id.content);
        // notes.txt fails the .zip suffix test, leaving pack.zip as the only row.
        assertEquals(1, fragment.zipFiles.size());
        row((RecyclerView) fragment.rootView, 0).performClick();
        dialog = (c.d.a.b.a_2) ShadowDialog.getLatestDialog();
        // Tapping the row dims the list to 0.1 while the dialog is shown.
        assertEquals(0.1F, fragment.rootView.getAlpha(), 0);
    }

    @Test
    public void extractsAtFileLocation() throws Exception {
        dialog.e.performClick();
        // With no folder picked, the archive extracts into its own folder, the compressed-files
        // folder.
        assertEquals("data", read(new File(MyCompressedFiles.folder(), "x/y.txt")));
        assertFalse(dialog.isShowing());
        assertEquals(1, fragment.rootView.getAlpha(), 0);
    }

    @Test
    public void extractsAtChosenFolder() throws Exception {
        new File(root, "target").mkdirs();
        dialog.f.performClick();
        DisplayAllFilesActivity picker = browse(shadowOf(fragment.getActivity()).getNextStartedActivity());
        // Root entries are sorted by path, so target is expected second, after one earlier entry.
        assertEquals("target", picker.fileItems.get(1).name);
        row(picker.recyclerView, 1).performClick();
        // The first view added to the picker's layout is its action button, here Extract Here
        // because zipPath was passed. With target selected, UnzipRunner extracts there.
        child(picker, 0).performClick();
        // Extraction runs on a background thread, so the test waits until the picker is finishing.
        await(picker::isFinishing);
        assertEquals("data", read(new File(root, "target/x/y.txt")));
        assertEquals("Successfully UnZipped", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
    }

    @Test
    public void cancelClosesDialog() {
        // Cancel must close the dialog and bring the alpha from 0.1 back to 1.
        dialog.g.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, fragment.rootView.getAlpha(), 0);
    }
}
