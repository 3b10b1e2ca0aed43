/*
 * Runs on whatever thread it is posted to, and its Toast and dialog calls mean that must be the
 * main thread. It first makes sure an ImageConverter folder exists under external storage. It then
 * reads the activity's sourcePath, outputFolder and quality spinner, writes the JPEG, and closes
 * the stream before reporting. The success path and the IOException path both dismiss the progress
 * dialog, and only success moves on to another screen and finishes the activity.
 */
package app.ui.tasks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.Compressed_File_Acitivity;
import com.adapps.filecompressor.zipmaker.zipextrector.activity.Resize_Image_Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a downscaled JPEG copy of the activity's source image into its output folder, at the
 * quality picked in the spinner. Once written, it opens the compressed-files screen.
 */
public class CompressImageTask implements Runnable {
    public final Resize_Image_Activity activity;
    public CompressImageTask(Resize_Image_Activity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        final File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getPath(), "/ImageConverter/");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        activity.progressDialog.show();
        File direct=new File(Environment.getExternalStorageDirectory() +  File.separator + "ImageConverter");

        // Stays true when the folder already exists, for example after the mkdirs above made it.
        // It becomes false only when this second mkdirs fails, and then nothing else runs.
        boolean b = true;
        if (!direct.exists()) {
            File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "ImageConverter");
            b = wallpaperDirectory.mkdirs();
        }
        if (b) {
            try {
                // The spinner's selected item is parsed as the JPEG quality, which Bitmap.compress
                // takes as 0 to 100; for example, "80" gives 80.
                int quality = Integer.parseInt(String.valueOf(activity.qualitySpinner.getSelectedItem()));
                File sourceFile = new File(activity.sourcePath);
                // Keeps the source file's name: source /sdcard/DCIM/a.png with outputFolder
                // /sdcard/out gives /sdcard/out/a.png, holding JPEG data under the old name.
                String destinationPath = activity.outputFolder + File.separator + sourceFile.getName();
                File parentDir = new File(destinationPath).getParentFile();
                if (!parentDir.exists()) {
                    parentDir.mkdirs();
                }
                FileOutputStream stream = null;
                try {
                    stream = new FileOutputStream(destinationPath);
                    // Scaled down to at most 640x480 before writing as JPEG
                    // compress() reports a failed write by returning false, not by throwing
                    if (!c.e.b.b.a_2.d(sourceFile, 640, 480).compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                        throw new IOException("JPEG not written: " + destinationPath);
                    }
                } finally {
                    if (stream != null) {
                        stream.flush();
                        stream.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(activity, "File Compression Failed", Toast.LENGTH_SHORT).show();
                activity.progressDialog.dismiss();
                return;
            }
                Toast.makeText(activity, "File Compressed Successfully", Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, Compressed_File_Acitivity.class));
                activity. finish();
                activity.progressDialog.dismiss();


        }
    }
}
