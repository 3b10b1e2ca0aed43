package b.r.u;

import android.app.Activity;

import app.ui.OnContinueListener;

/**
 * Stand-in for the step that runs before each home navigation in the full app, whose code is not
 * here. It continues at once.
 */
public class f_2 {
    public static void x(Activity activity, OnContinueListener listener) {
        listener.onContinue();
    }
}
