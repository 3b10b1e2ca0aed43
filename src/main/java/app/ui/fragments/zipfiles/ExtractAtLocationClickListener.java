/*
 * Takes the archive path from the fragment's zipFiles at the stored position and the target folder
 * from the fragment's selectedParentPath, hands both to DisplayAllFilesActivity.unzip and reports
 * the outcome with a toast.
 */
package app.ui.fragments.zipfiles;

import android.view.View;
import android.widget.Toast;

import com.adapps.filecompressor.zipmaker.zipextrector.activity.DisplayAllFilesActivity;
import com.adapps.filecompressor.zipmaker.zipextrector.fragments.zipfiles.ZipFileFragment;

import java.io.File;
import java.io.IOException;

/**
 * Extracts the archive at the clicked position into its own folder, then closes the dialog and
 * restores the list's opacity.
 */
public class ExtractAtLocationClickListener implements View.OnClickListener {
    public final ZipFileFragment fragment;
    public final int position;
    public final c.d.a.b.a_2 dialog;

    public ExtractAtLocationClickListener(ZipFileFragment fragment, int position, c.d.a.b.a_2 dialog) {
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // The extraction runs inside the click handler on the UI thread, so the toast and the
            // dismissal come only after every entry is written.
            DisplayAllFilesActivity.unzip(fragment.zipFiles.get(position).path, new File(fragment.selectedParentPath));
            Toast.makeText(fragment.getActivity(), "Extracted to " + fragment.selectedParentPath, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(fragment.getActivity(), "Unzip Failed", Toast.LENGTH_SHORT).show();
        }
        // These steps follow the try, so the dialog closes whether unzip succeeded or threw
        // IOException.
        dialog.dismiss();
        fragment.rootView.setAlpha(1);
    }
}
