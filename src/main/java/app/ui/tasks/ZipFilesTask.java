/*
 * Zips the activity's selected files under zipFileName, or builds a c.f.a.a.c_2 with "Zip Failed"
 * and "Please Select File " when nothing is selected. MyCompressedFiles opens and the activity
 * finishes only after zipSelected returns without an IOException. An IOException leaves the user
 * on the same screen with a short toast.
 */
package app.ui.tasks;

import android.content.Intent;
import android.widget.Toast;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.DisplayAllFilesActivity;
import com.adapps.filecompressor.zipmaker.zipextrector.activity.MyCompressedFiles;

import java.io.IOException;

public class ZipFilesTask implements Runnable {
    public final DisplayAllFilesActivity.ZipRunner owner;
    public ZipFilesTask(DisplayAllFilesActivity.ZipRunner owner) {

        this.owner = owner;
    }

    @Override
    public void run() {

        if (owner.activity.selectedFiles.size() > 0) {
            try {
                owner.activity.zipSelected(owner.activity.selectedFiles, owner.activity.zipFileName);
                owner.activity.startActivity(new Intent(owner.activity, MyCompressedFiles.class));
                owner.activity.finish();
            }
            catch (IOException e) {
                e.printStackTrace();
                // The toast requires the main thread, so this task must be posted there.
                Toast.makeText(owner.activity, "Zip Failed", Toast.LENGTH_SHORT).show();
            }

        }
        else {
            DisplayAllFilesActivity activity = owner.activity;
            c.f.a.b.a_2 dismissListener = new c.f.a.b.a_2() {
                @Override
                public void a(c.f.a.a.c_2 dialog) {
                    dialog.a.dismiss();
                }
            };
            c.f.a.a.c_2 dialog = new c.f.a.a.c_2(activity, "Zip Failed", "Please Select File ", null, null, false, true);
            dialog.h = dismissListener;
            dialog.a.dismiss();
            dialog.d.setText("OK");
            dialog.a();
        }

    }
}
