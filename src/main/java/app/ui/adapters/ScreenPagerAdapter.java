/*
 * Backs a ViewPager with the ScreenItem list passed in, whose size sets how many pages it offers.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.ui.screens.ScreenItem;

/**
 * Pager adapter over ScreenItem pages. getCount() returns the page count.
 */
public class ScreenPagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<ScreenItem> pages;

    /**
     * The raw list is stored unchecked, so every element must be a ScreenItem, or reading one as a
     * ScreenItem throws ClassCastException.
     */
    public ScreenPagerAdapter(Context context2, ArrayList pages2) {

        this.context = context2;
        this.pages = pages2;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, so the key object given for each page must be that page's view itself.
        return view == object;
    }

}
