/*
 * SelectLocationClickListener reuses this onClick before opening the picker. Setting alpha back to
 * 1 makes the list fully opaque again after the dialog is closed.
 */
package app.ui.fragments.zipfiles;

import android.view.View;

import com.adapps.filecompressor.zipmaker.zipextrector.fragments.zipfiles.ZipFileFragment;

/**
 * Closes the extract dialog and restores the list's opacity.
 */
public class CancelClickListener implements View.OnClickListener {
    public final ZipFileFragment fragment;
    public final c.d.a.b.a_2 dialog;

    public CancelClickListener(ZipFileFragment fragment, c.d.a.b.a_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.rootView.setAlpha(1);
    }
}
