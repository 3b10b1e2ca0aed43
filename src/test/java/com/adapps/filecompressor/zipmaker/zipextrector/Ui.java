/*
 * Shared helpers for the Robolectric tests: they start activities, replay home-menu clicks as
 * intents, reach views by position, and pump the main looper until background work shows.
 */
package com.adapps.filecompressor.zipmaker.zipextrector;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.DisplayAllFilesActivity;
import com.adapps.filecompressor.zipmaker.zipextrector.activity.MainActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

final class Ui {
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs the full create, start and resume sequence before the activity is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent that a click on the home menu's row starts. */
    static Intent fromHome(int row) {
        // A new home activity on each call, so its queue of started intents holds only this
        // click's intent.
        MainActivity home = start(MainActivity.class, null);
        row((RecyclerView) content(home), row).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    static DisplayAllFilesActivity browse(Intent intent) throws InterruptedException {
        DisplayAllFilesActivity browser = start(DisplayAllFilesActivity.class, intent);
        // Returns once the file list has an adapter, which is set after background work.
        await(() -> browser.recyclerView.getAdapter() != null);
        return browser;
    }

    static View content(Activity activity) {
        // The first child of android.R.id.content is the root of the layout the activity set.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static View child(Activity activity, int index) {
        return ((ViewGroup) content(activity)).getChildAt(index);
    }

    static View row(RecyclerView list, int index) {
        // RecyclerView creates rows only in layout; measuring with 0 (unspecified) and laying out
        // 4000 pixels tall makes every row the tests use exist, indexed from the top.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(index);
    }

    /** Runs the main looper until done holds, for work that other threads post. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before the assertion below fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        // getBytes uses the platform charset, the same one read uses to decode.
        Files.write(file.toPath(), text.getBytes());
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }
}
