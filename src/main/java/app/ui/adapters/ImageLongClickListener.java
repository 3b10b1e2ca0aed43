/*
 * Offers share or delete for one image row on a long press. onLongClick builds the File from the
 * adapter's item at the captured position and shows a cancelable dialog. The positive button sends
 * the file through a share chooser, and the negative button deletes it and drops the entry from
 * the adapter's list; cancelling does nothing.
 */
package app.ui.adapters;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.adapps.filecompressor.zipmaker.zipextrector.R;

import java.io.File;

public class ImageLongClickListener implements View.OnLongClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageLongClickListener(ImageAdapter imageAdapter, int i) {

        this.adapter = imageAdapter;
        this.position = i;
    }


    @Override
    public boolean onLongClick(View view) {
        // Resolved once here, so both buttons act on the file the row held when pressed, even if
        // the list changes while the dialog is open.
        final File file = new File(this.adapter.items.get(this.position).filePath);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        builder.setTitle("Action");
        builder.setMessage("Share or Delete");
        builder.setCancelable(true);
        DialogInterface.OnClickListener shareListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent("android.intent.action.SEND");
                ImageAdapter imageAdapter = ImageLongClickListener.this.adapter;
                // A file removed since the dialog opened makes the share button do nothing.
                if (file.exists()) {
                    intent.setType("image/jpeg");
                    // FileProvider turns the path into a content URI. The authority, package name
                    // plus ".files", must match a provider declared for the app, or getUriForFile
                    // throws IllegalArgumentException.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(imageAdapter.context, imageAdapter.context.getPackageName() + ".files", file));
                    // Lets the receiving app read the content URI without a storage permission of
                    // its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.SUBJECT", "Sharing Image...");
                    imageAdapter.context.startActivity(Intent.createChooser(intent, "Share Image"));
                }
            }
        };
        builder.setPositiveButton(R.string.share, shareListener);
        DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Deletes the file, removes the item at the captured position, then notifies
                // the adapter. That position must still index this image, or another entry is
                // removed.
                file.delete();
                ImageLongClickListener.this.adapter.items.remove(ImageLongClickListener.this.position);
                ImageLongClickListener.this.adapter.notifyDataSetChanged();
            }
        };
        builder.setNegativeButton(R.string.Delete, deleteListener);
        builder.create().show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
