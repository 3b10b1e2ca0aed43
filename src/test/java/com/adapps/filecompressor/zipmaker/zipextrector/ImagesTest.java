/*
 * Walks an image from the album screen through sharing, deleting and compressing. Before each
 * test, one 1000x800 PNG and one text file are written to external storage, and the album, opened
 * through home row 4, must list only the image. The tests then long-press the row and use the
 * dialog's buttons, or tap it to open the resize screen, compress, and follow the started intent
 * to the list of compressed files. Other threads do work here, so the tests run the main looper
 * through await until the views change.
 */
package com.adapps.filecompressor.zipmaker.zipextrector;

import static com.adapps.filecompressor.zipmaker.zipextrector.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.Compressed_File_Acitivity;
import com.adapps.filecompressor.zipmaker.zipextrector.activity.Resize_Image_Activity;
import com.adapps.filecompressor.zipmaker.zipextrector.albumDirectory.AlbumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    /**
     * Robolectric's emulated external storage, which each test gets empty before openAlbum runs.
     */
    private final File root = Environment.getExternalStorageDirectory();
    private File image;
    private AlbumActivity album;
    private RecyclerView list;

    @Before
    public void openAlbum() throws Exception {
        image = new File(root, "pics/photo.png");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real PNG is encoded so the image decoders have valid pixels to read and scale.
            Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        write(new File(root, "notes.txt"), "not an image");
        album = start(AlbumActivity.class, fromHome(4));
        list = (RecyclerView) content(album);
        // The text file is skipped, so the album holds exactly one row: the photo.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * A long press opens the action dialog; after the click the looper is idled so the work that
     * the button posts runs before the test asserts.
     */
    private void longPressAndClick(int button) {
        row(list, 0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sharesAndDeletesImage() {
        // The positive button shares the image.
        longPressAndClick(DialogInterface.BUTTON_POSITIVE);
        Intent chooser = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Receiving apps can open only a content URI that the app grants them
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // Without this flag the receiving app could not read the granted URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The negative button deletes; both the file on disk and the row in the list must go.
        longPressAndClick(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(image.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void compressesTappedImageAndListsIt() throws Exception {
        row(list, 0).performClick();
        // The intent from the tap is replayed into a fresh resize activity, because Robolectric
        // does not launch it.
        Resize_Image_Activity resize = start(Resize_Image_Activity.class, shadowOf(album).getNextStartedActivity());
        // The test clicks the second child of the content layout to start compression.
        child(resize, 1).performClick();
        // The output keeps the source's name and .png extension, though the check below expects
        // JPEG bytes.
        File output = new File(root, "ImageConverter/photo.png");
        // A JPEG starts with the start-of-image marker FF D8
        assertEquals("[-1, -40]", Arrays.toString(Arrays.copyOf(Files.readAllBytes(output.toPath()), 2)));
        Bitmap jpeg = BitmapFactory.decodeFile(output.getPath());
        // The expected 600x480 is the 1000x800 source scaled by 0.6 on both sides, which keeps the
        // 5:4 ratio.
        assertEquals("600x480", jpeg.getWidth() + "x" + jpeg.getHeight());
        Compressed_File_Acitivity compressed = start(Compressed_File_Acitivity.class, shadowOf(resize).getNextStartedActivity());
        // The compressed list fills in the background; the layout becomes visible only when that
        // work is done.
        await(() -> compressed.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, compressed.fileListView.getVisibility());
        assertEquals(View.GONE, compressed.emptyView.getVisibility());
        assertEquals(1, compressed.fileListView.getAdapter().getItemCount());
        ImageView thumb = row(compressed.fileListView, 0).findViewById(R.id.img);
        // The thumbnail also loads in the background, so it is awaited rather than checked at
        // once.
        await(() -> thumb.getDrawable() != null);
    }

    @Test
    public void unwritableOutputIsNotShownAsSuccess() {
        // A directory at the output path blocks writing the file there, so compression has to
        // fail.
        new File(root, "ImageConverter/photo.png").mkdirs();
        row(list, 0).performClick();
        Resize_Image_Activity resize = start(Resize_Image_Activity.class, shadowOf(album).getNextStartedActivity());
        child(resize, 1).performClick();
        assertEquals("File Compression Failed", ShadowToast.getTextOfLatestToast());
        // A failed compression must not open the compressed-files screen.
        assertNull(shadowOf(resize).getNextStartedActivity());
    }

    @Test
    public void emptyCompressedFolderShowsEmptyView() throws Exception {
        // No ImageConverter folder exists yet, because this test compresses nothing.
        Compressed_File_Acitivity compressed = start(Compressed_File_Acitivity.class, null);
        await(() -> compressed.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, compressed.emptyView.getVisibility());
        assertEquals(View.GONE, compressed.fileListView.getVisibility());
    }
}
