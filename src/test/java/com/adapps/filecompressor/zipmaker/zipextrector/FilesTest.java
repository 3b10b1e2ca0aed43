/*
 * Robolectric tests of the storage browser opened from the home menu's Internal Storage row. Setup
 * writes a.txt and docs/b.txt at the storage root, so the sorted rows are a.txt then docs, and
 * checks that the loading view is gone once listing ends. The tests cover a row's selection toggle
 * and color, zipping a file and a folder into the compressed-files folder, and the failure shown
 * when nothing is selected.
 */
package com.adapps.filecompressor.zipmaker.zipextrector;

import static com.adapps.filecompressor.zipmaker.zipextrector.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.DisplayAllFilesActivity;
import com.adapps.filecompressor.zipmaker.zipextrector.activity.MyCompressedFiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    private DisplayAllFilesActivity browser;

    @Before
    public void openInternalStorage() throws Exception {
        write(new File(Environment.getExternalStorageDirectory(), "a.txt"), "hello");
        write(new File(Environment.getExternalStorageDirectory(), "docs/b.txt"), "inner");
        // 5 is the position of Internal Storage among the home titles.
        browser = browse(fromHome(5));
        assertEquals(View.GONE, browser.loadingView.getVisibility());
    }

    private void zipAs(String name) {
        // The browser was opened without zipPath, so the first view of its layout is the Zip
        // button, which opens the name prompt.
        child(browser, 0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void tapTogglesSelection() {
        View row = row(browser.recyclerView, 0);
        row.performClick();
        assertTrue(browser.fileItems.get(0).selected);
        // Selected rows are drawn light gray and unselected ones white, so a second tap restores
        // both the flag and the color.
        assertEquals(Color.LTGRAY, ((ColorDrawable) row.getBackground()).getColor());
        row.performClick();
        assertFalse(browser.fileItems.get(0).selected);
        assertEquals(Color.WHITE, ((ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void zipsSelectedFilesAndFolders() throws Exception {
        row(browser.recyclerView, 0).performClick();
        row(browser.recyclerView, 1).performClick();
        zipAs("bundle");
        await(browser::isFinishing);
        assertEquals(MyCompressedFiles.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        try (ZipFile zip = new ZipFile(new File(MyCompressedFiles.folder(), "bundle.zip"))) {
            // a.txt comes first because it is the first selected row. addToZip then writes the
            // folder entry docs/ before its child docs/b.txt.
            assertEquals("[a.txt, docs/, docs/b.txt]", Collections.list(zip.entries()).toString());
        }
    }

    @Test
    public void emptySelectionShowsZipFailed() throws Exception {
        zipAs("none");
        // Waits until the latest dialog is no longer the name prompt, which means the result
        // dialog has appeared.
        await(() -> !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Zip Failed", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        // An empty selection must leave no none.zip behind.
        assertFalse(new File(MyCompressedFiles.folder(), "none.zip").exists());
    }
}
