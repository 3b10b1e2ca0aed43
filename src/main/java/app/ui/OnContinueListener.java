package app.ui;

/**
 * Called when a home-menu navigation may go on.
 */
public interface OnContinueListener {
    void onContinue();
}
