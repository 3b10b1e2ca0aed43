/*
 * Ends an unzip in a DisplayAllFilesActivity. It hides the busy indicator and builds a c.f.a.a.c_2
 * with the text "Successfully UnZipped". It then returns the recycler view to full opacity, hides
 * the loading view, shows a toast and finishes the activity. It changes views, so it must run on
 * the main thread.
 */
package app.ui.tasks;

import android.view.View;
import android.widget.Toast;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.DisplayAllFilesActivity;

public class UnzipSuccessTask implements Runnable {
    public final DisplayAllFilesActivity.UnzipRunner owner;
    public UnzipSuccessTask(DisplayAllFilesActivity.UnzipRunner owner) {

        this.owner = owner;
    }

    @Override
    public void run() {

        owner.activity.busyIndicator.hide();
        DisplayAllFilesActivity activity = owner.activity;
        c.f.a.b.a_2 dismissListener = new c.f.a.b.a_2() {
            @Override
            public void a(c.f.a.a.c_2 dialog) {
                dialog.a.dismiss();
            }
        };
        c.f.a.a.c_2 dialog = new c.f.a.a.c_2(activity, "Successfully UnZipped", null, null, null, true, true);
        dialog.h = dismissListener;
        dialog.a.dismiss();
        dialog.d.setText("OK");
        dialog.a();
        owner.activity.recyclerView.setAlpha((float) 1);
        owner.activity.loadingView.setVisibility(View.GONE);
        Toast.makeText(owner.activity,"Successfull Unziped",Toast.LENGTH_LONG).show();
        owner.activity. finish();
    }
}
