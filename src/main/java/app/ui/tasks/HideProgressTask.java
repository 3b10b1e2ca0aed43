package app.ui.tasks;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.DisplayAllFilesActivity;

/**
 * Runnable built for a LoadingRunner. It only calls hide() on the activity's loadingView.
 */
public class HideProgressTask implements Runnable {
    public final DisplayAllFilesActivity.LoadingRunner owner;
    public HideProgressTask(DisplayAllFilesActivity.LoadingRunner owner) {

        this.owner = owner;
    }

    @Override
    public void run() {

        owner.activity.loadingView.hide();

    }
}
