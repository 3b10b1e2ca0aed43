/*
 * Swaps the loading view for the file list by hiding loadingView and attaching the activity's
 * adapter to its recyclerView, so that adapter must already be built when this runs, and the list
 * appears only then.
 */
package app.ui.tasks;

import android.view.View;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.DisplayAllFilesActivity;

public class ShowFilesListTask implements Runnable {
    public final DisplayAllFilesActivity.FileListLoader owner;
    public ShowFilesListTask(DisplayAllFilesActivity.FileListLoader owner) {

        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.loadingView.setVisibility(View.GONE);

        owner.activity.recyclerView.setAdapter(owner.activity.adapter);
    }
}
