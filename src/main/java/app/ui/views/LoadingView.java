package app.ui.views;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Progress indicator that a() hides.
 */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
    }

    public void a() {
        setVisibility(GONE);
    }
}
