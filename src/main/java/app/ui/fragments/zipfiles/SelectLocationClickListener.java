package app.ui.fragments.zipfiles;

import android.content.Intent;
import android.view.View;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.DisplayAllFilesActivity;
import com.adapps.filecompressor.zipmaker.zipextrector.fragments.zipfiles.ZipFileFragment;

/**
 * Closes the extract dialog and opens the storage browser to pick the folder that the selected
 * archive is extracted into.
 */
public class SelectLocationClickListener implements View.OnClickListener {
    public final ZipFileFragment fragment;
    public final c.d.a.b.a_2 dialog;

    public SelectLocationClickListener(ZipFileFragment fragment, c.d.a.b.a_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.rootView.setAlpha(1);
        Intent intent = new Intent(fragment.g(), DisplayAllFilesActivity.class);
        intent.putExtra("category", "Select Location");
        intent.putExtra("loc", "");
        intent.putExtra("zipPath", fragment.selectedPath);
        fragment.g().startActivity(intent);
    }
}
