/*
 * A ProgressBar built in code. hide() sets it GONE, so it also gives up its layout space.
 */
package app.ui.views;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Progress indicator that hide() hides.
 */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
