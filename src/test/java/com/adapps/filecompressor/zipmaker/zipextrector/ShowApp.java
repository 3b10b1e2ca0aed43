/*
 * Builds the home activity and prints its title and every visible non-empty text, depth first, so
 * the screen can be read as console output without a device.
 */
package com.adapps.filecompressor.zipmaker.zipextrector;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app and prints what its window shows: mvn -q test -Dtest=ShowApp (not a test run by mvn test). */
@RunWith(RobolectricTestRunner.class)
public class ShowApp {
    @Test
    public void show() {
        // setup drives the activity through create, start and resume, so the window has its views
        // when it is printed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible view stops the walk, so its children are skipped even when they are
        // themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
