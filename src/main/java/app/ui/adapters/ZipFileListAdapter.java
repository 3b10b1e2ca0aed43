/*
 * Lists FileItems in a RecyclerView and opens a choice dialog when a row is tapped.
 * onBindViewHolder only sets each row's name and icon; the click work is in ZipFileViewHolder. It
 * treats the listener as a ZipFileFragment, stores the tapped file's path on that fragment, dims
 * the fragment's root view, and shows a c.d.a.b.a_2 with "Extract At File location", "Select
 * Location to Extract" and "Cancel". ExtractAtLocationClickListener, SelectLocationClickListener
 * and CancelClickListener each receive the fragment and that object, so the fields set here are
 * shared with them.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adapps.filecompressor.zipmaker.zipextrector.R;
import com.adapps.filecompressor.zipmaker.zipextrector.fragments.zipfiles.ZipFileFragment;

import java.io.File;
import java.util.ArrayList;

import app.ui.fragments.zipfiles.CancelClickListener;
import app.ui.fragments.zipfiles.ExtractAtLocationClickListener;
import app.ui.fragments.zipfiles.SelectLocationClickListener;
import app.ui.model.FileItem;

public class ZipFileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ZipActionListener listener;

    public Context context;
    public String mode;
    public ArrayList<FileItem> items;

    public interface ZipActionListener {
    }

    public class ZipFileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ZipActionListener listener;
        public TextView titleView;
        public ImageView thumbView;

        public ZipFileViewHolder(View view, ZipActionListener fileActionListener) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.internal_foldername);
            this.titleView.setSelected(true);
            this.thumbView = (ImageView) view.findViewById(R.id.img);
            ImageView imageView = (ImageView) view.findViewById(R.id.imgPlayVidesdasd);
            this.listener = fileActionListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // Throws ClassCastException if the listener given to the adapter is anything other
            // than a ZipFileFragment.
            final ZipFileFragment zipFileFragment = (ZipFileFragment) this.listener;
            // Dims the fragment's root view to 10% opacity behind the choices; this method does
            // not restore it.
            zipFileFragment.rootView.setAlpha(0.1F);
            // Reads the fragment's zipFiles, not this adapter's items, at the adapter position, so
            // the two lists must be in the same order; for example, tapping row 2 selects
            // zipFiles.get(2).
            zipFileFragment.selectedFile=new File(zipFileFragment.zipFiles.get(position).path);
            zipFileFragment.selectedPath = zipFileFragment.zipFiles.get(position).path;
            // The parent folder is kept beside the full path; for /sdcard/a/b.zip it is /sdcard/a.
            zipFileFragment.selectedParentPath=zipFileFragment.selectedFile.getParent();
            c.d.a.b.a_2 actionDialog = new c.d.a.b.a_2(zipFileFragment.getActivity());
            actionDialog.c.setVisibility(View.VISIBLE);
            actionDialog.c.setText("Please Select");
            actionDialog.i(zipFileFragment.getResources().getColor(R.color.grayas));
            actionDialog.e.setVisibility(View.VISIBLE);
            actionDialog.e.setText("Extract At File location");
            actionDialog.f.setVisibility(View.VISIBLE);
            actionDialog.f.setText("Select Location to Extract");
            actionDialog.g.setVisibility(View.VISIBLE);
            actionDialog.g.setText("Cancel");
            actionDialog.c(zipFileFragment.getResources().getColor(R.color.white));
            actionDialog.d(zipFileFragment.getResources().getColor(R.color.grayd));
            actionDialog.h(zipFileFragment.getResources().getColor(R.color.grayd));
            actionDialog.g.setVisibility(View.VISIBLE);
            actionDialog.a(actionDialog.g.getBackground(), zipFileFragment.getResources().getColor(R.color.grayd));
            // Only the extract-here listener gets the position; the select-location and cancel
            // listeners work from the fragment and the dialog object alone.
            ExtractAtLocationClickListener clickListener = new ExtractAtLocationClickListener(zipFileFragment, position, actionDialog);
            actionDialog.e.setVisibility(View.VISIBLE);
            actionDialog.e.setOnClickListener(clickListener);

            SelectLocationClickListener clickListener_select_location = new SelectLocationClickListener(zipFileFragment, actionDialog);
            actionDialog.f.setVisibility(View.VISIBLE);
            actionDialog.f.setOnClickListener(clickListener_select_location);
            CancelClickListener clickListener2 = new CancelClickListener(zipFileFragment, actionDialog);
            actionDialog.g.setVisibility(View.VISIBLE);
            actionDialog.g.setOnClickListener(clickListener2);
            actionDialog.show();
        }
    }

    public ZipFileListAdapter(ArrayList<FileItem> items2, Context context, ZipActionListener fileActionListener) {

        this.items = items2;
        this.context = context;
        this.listener = fileActionListener;
        setHasStableIds(true);
        this.mode=mode;
    }

    @Override
    public long getItemId(int i) {
        // Positions double as stable IDs, so an ID moves with its index when entries are added or
        // removed.
        return (long) i;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ZipFileViewHolder(LayoutInflater.from(this.context).inflate(R.layout.rcv_zipfiles_item_list, viewGroup, false), this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ZipFileViewHolder fileViewHolder = (ZipFileViewHolder) viewHolder;
        fileViewHolder.titleView.setText(this.items.get(i).name);
        fileViewHolder.thumbView.setImageDrawable(this.items.get(i).icon);

    }
}
