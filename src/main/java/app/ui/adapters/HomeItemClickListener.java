/*
 * Opens a screen for a tapped heading row. onClick records the row's position in the adapter's
 * selectedIndex and hands an OnContinueListener to b.r.u.f_2.x. A screen starts only when that
 * listener's onContinue runs, and the index is read back from the adapter at that moment rather
 * than from this listener's own field.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.DisplayAllFilesActivity;
import com.adapps.filecompressor.zipmaker.zipextrector.activity.MainActivity;
import com.adapps.filecompressor.zipmaker.zipextrector.activity.MyCompressedFiles;
import com.adapps.filecompressor.zipmaker.zipextrector.albumDirectory.AlbumActivity;
import com.adapps.filecompressor.zipmaker.zipextrector.rar_7z_extracterModule.rar7z_Activity;

import app.ui.OnContinueListener;

public class HomeItemClickListener implements View.OnClickListener {
    public final HeadingAdapter adapter;
    public final int position;

    public HomeItemClickListener(HeadingAdapter adapter2, int position2) {

        this.adapter = adapter2;
        this.position = position2;
    }


    @Override
    public void onClick(View view) {
        // Stored on the adapter rather than kept local, so if another row is tapped before
        // onContinue runs, the later position decides the screen.
        this.adapter.selectedIndex = this.position;
        b.r.u.f_2.x(this.adapter.activity, new OnContinueListener() {
            @Override
            public void onContinue() {
                int selectedIndex = HomeItemClickListener.this.adapter.selectedIndex;
                // Index mapping: 0 opens MainActivity, 1 MyCompressedFiles, 2 and 3 rar7z_Activity
                // for ".7z" and ".rar" files, 4 AlbumActivity, and 5 DisplayAllFilesActivity on
                // internal storage; any other index starts nothing.
                if (selectedIndex != 0) {
                    String str = "WinRar Files";
                    String str2 = "Title";
                    if (selectedIndex == 1) {
                        Intent intent = new Intent(HomeItemClickListener.this.adapter.context, MyCompressedFiles.class);
                        // Only this branch also finishes the current screen after starting the
                        // next one, and the cast requires the adapter's context to be an Activity.
                        HomeItemClickListener.this.adapter.context.startActivity(intent);
                        ((Activity) HomeItemClickListener.this.adapter.context).finish();
                        return;
                    }else if (selectedIndex == 2) {
                        Intent intent2 = new Intent(HomeItemClickListener.this.adapter.context, rar7z_Activity.class);
                        // Passes the extension under "EXT" and a heading under "Title"; index 3
                        // below sends ".rar" with "WinRar Files".
                        intent2.putExtra("EXT", ".7z");
                        intent2.putExtra(str2, "7z Files");
                        HomeItemClickListener.this.adapter.context.startActivity(intent2);
                    } else if (selectedIndex == 3) {
                        Intent intent2 = new Intent(HomeItemClickListener.this.adapter.context, rar7z_Activity.class);
                        intent2.putExtra("EXT", ".rar");
                        intent2.putExtra(str2, str);
                        HomeItemClickListener.this.adapter.context.startActivity(intent2);
                    } else if (selectedIndex == 4) {
                        HomeItemClickListener.this.adapter.context.startActivity(new Intent(HomeItemClickListener.this.adapter.context, AlbumActivity.class));
                    } else if (selectedIndex == 5) {
                        Intent intent3 = new Intent(HomeItemClickListener.this.adapter.context, DisplayAllFilesActivity.class);
                        intent3.putExtra("category", "Internal Storage");
                        intent3.putExtra("loc", "");
                        HomeItemClickListener.this.adapter.context.startActivity(intent3);
                    }
                } else {
                    HomeItemClickListener.this.adapter.context.startActivity(new Intent(HomeItemClickListener.this.adapter.context, MainActivity.class));
                }
            }
        });
    }
}
