package app.ui.fragments.zipfiles;

import android.content.Intent;
import android.view.View;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.DisplayAllFilesActivity;
import com.adapps.filecompressor.zipmaker.zipextrector.fragments.zipfiles.ZipFileFragment;

/**
 * Closes the extract dialog as Cancel does, then opens the storage browser to pick the folder
 * that the selected archive is extracted into.
 */
public class SelectLocationClickListener extends CancelClickListener {
    public SelectLocationClickListener(ZipFileFragment fragment, c.d.a.b.a_2 dialog) {
        super(fragment, dialog);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent = new Intent(fragment.getActivity(), DisplayAllFilesActivity.class);
        intent.putExtra("category", "Select Location");
        intent.putExtra("loc", "");
        intent.putExtra("zipPath", fragment.selectedPath);
        fragment.getActivity().startActivity(intent);
    }
}
