package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;

import app.ui.screens.ScreenItem;

/**
 * Pager adapter over ScreenItem pages. b() returns the page count.
 */
public class ScreenPagerAdapter extends b.a0.a.a_2 {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<ScreenItem> pages;

    /**
     * The raw list is stored unchecked, so every element must be a ScreenItem.
     */
    public ScreenPagerAdapter(Context context2, ArrayList pages2) {

        this.context = context2;
        this.pages = pages2;
    }

    @Override
    public int b() {
        return this.pages.size();
    }

}
