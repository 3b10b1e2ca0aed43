/*
 * Checks the home screen's menu and the archive lists it leads to, driving the real activities
 * under Robolectric. One test clicks each of the six rows and compares the started intent's target
 * class and extra with a fixed table, another fills external storage with archives and counts what
 * the 7z and rar lists show, and a last one checks the pager's page count.
 */
package com.adapps.filecompressor.zipmaker.zipextrector;

import static com.adapps.filecompressor.zipmaker.zipextrector.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.DisplayAllFilesActivity;
import com.adapps.filecompressor.zipmaker.zipextrector.activity.MainActivity;
import com.adapps.filecompressor.zipmaker.zipextrector.activity.MyCompressedFiles;
import com.adapps.filecompressor.zipmaker.zipextrector.albumDirectory.AlbumActivity;
import com.adapps.filecompressor.zipmaker.zipextrector.rar_7z_extracterModule.rar7z_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.adapters.ScreenPagerAdapter;
import app.ui.screens.ScreenItem;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    @Test
    public void eachRowOpensItsScreen() {
        MainActivity home = start(MainActivity.class, null);
        RecyclerView menu = (RecyclerView) content(home);
        // Entry i is the activity that row i must start; rows 2 and 3 both open the same archive
        // list and differ only by their extra.
        Class<?>[] screens = {MainActivity.class, MyCompressedFiles.class, rar7z_Activity.class,
                rar7z_Activity.class, AlbumActivity.class, DisplayAllFilesActivity.class};
        // Row 5 carries its extra under "loc" and the others under "EXT", so an expected null
        // means that the extra is absent.
        String[] extras = {null, null, ".7z", ".rar", null, ""};
        // Pins the row count, so the loop's bound of six matches both tables.
        assertEquals(6, menu.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            row(menu, i).performClick();
            // Robolectric removes the intent from its queue when it returns it, so each pass reads
            // only the intent that its own click started.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(extras[i], next.getStringExtra(i == 5 ? "loc" : "EXT"));
            // Only the compressed-files row finishes the home screen
            assertEquals(i >= 1, home.isFinishing());
        }
    }

    @Test
    public void archiveListsShowOnlyTheirOwnFiles() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Three archive types are written so each list has one kind to skip; the zip file must
        // appear in neither list.
        write(new File(root, "a.7z"), "7z");
        write(new File(root, "deep/B.7Z"), "7z");
        write(new File(root, "c.rar"), "rar");
        write(new File(root, "d.zip"), "zip");
        // The intent comes from a real click on home row 2, so the test uses the ".7z" extra that
        // the menu itself sends.
        rar7z_Activity sevenZip = start(rar7z_Activity.class, fromHome(2));
        assertEquals("7z Files", sevenZip.getTitle());
        // Two files count here: a.7z at the root and deep/B.7Z, so the list must search subfolders
        // and match the extension in any case.
        assertEquals(2, ((RecyclerView) content(sevenZip)).getAdapter().getItemCount());
        rar7z_Activity rar = start(rar7z_Activity.class, fromHome(3));
        assertEquals(1, ((RecyclerView) content(rar)).getAdapter().getItemCount());
    }

    @Test
    public void pagerCountsItsPages() {
        ArrayList<ScreenItem> pages = new ArrayList<>(Arrays.asList(new ScreenItem(), new ScreenItem()));
        // No context is passed; the test expects the count to equal the size of the page list
        // alone.
        assertEquals(2, new ScreenPagerAdapter(null, pages).getCount());
    }
}
