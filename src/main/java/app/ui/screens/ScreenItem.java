package app.ui.screens;

/**
 * One page of ScreenPagerAdapter.
 */
public class ScreenItem {
}
