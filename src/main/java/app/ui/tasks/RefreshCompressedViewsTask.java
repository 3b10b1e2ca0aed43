/*
 * Switches a Compressed_File_Acitivity from loading to content by hiding the loading helper and
 * showing the content layout; it changes views, so it must run on the main thread.
 */
package app.ui.tasks;

import android.view.View;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.Compressed_File_Acitivity;

public class RefreshCompressedViewsTask implements Runnable {
    public final Compressed_File_Acitivity.CompressedFilesLoader owner;

    public RefreshCompressedViewsTask(Compressed_File_Acitivity.CompressedFilesLoader owner) {

        this.owner = owner;
    }

    @Override
    public void run() {

        owner.activity.loadingHelper.hide();
        owner.activity.contentLayout.setVisibility(View.VISIBLE);
        // An empty selectedFiles shows the empty view and hides the list; one or more entries do
        // the reverse.
        if (owner.activity.selectedFiles.size() == 0) {
            owner.activity.loadingHelper.hide();
            owner.activity. emptyView.setVisibility(View.VISIBLE);
            owner.activity.fileListView.setVisibility(View.GONE);
        } else {
            owner.activity.  emptyView.setVisibility(View.GONE);
            owner.activity.fileListView.setVisibility(View.VISIBLE);
        }
    }
}
