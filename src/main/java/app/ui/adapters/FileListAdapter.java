/*
 * Shows FileItem rows in a RecyclerView and lets the user mark them selected by tapping.
 * onCreateViewHolder inflates a row into a FileViewHolder. onBindViewHolder fills in the title and
 * thumbnail, paints the background from the item's selected flag, and installs a
 * FileSelectClickListener. That listener flips the flag on the same items list and repaints the
 * row. Selection is kept in the FileItem objects, so a recycled row shows the right state after
 * each bind.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.adapps.filecompressor.zipmaker.zipextrector.R;
import com.adapps.filecompressor.zipmaker.zipextrector.activity.DisplayAllFilesActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.File;
import java.util.ArrayList;

import app.ui.model.FileItem;

public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FileActionListener listener;

    public Context context;
    /**
     * Chooses how thumbnails load: "image" loads the file at the item's path through Glide, and
     * any other value shows the item's stored icon. It must be non-null, because onBindViewHolder
     * calls equals on it.
     */
    public String mode;
    public ArrayList<FileItem> items;

    public interface FileActionListener {
    }

    public class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckBox checkBox;
        public FileActionListener listener;
        public TextView titleView;
        public ImageView thumbView;

        public FileViewHolder(View view, FileActionListener fileActionListener) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.internal_foldername);
            // A TextView's selected state is what lets a marquee-ellipsized title scroll; it has
            // an effect only if the row layout uses that ellipsize mode.
            this.titleView.setSelected(true);
            this.thumbView = (ImageView) view.findViewById(R.id.img);
            ImageView imageView = (ImageView) view.findViewById(R.id.imgPlayVidesdasd);
            this.listener = fileActionListener;
            this.checkBox = (CheckBox) view.findViewById(R.id.rcv_check);
            // A non-clickable checkbox does not consume the tap, so a tap on it reaches the row
            // instead.
            this.checkBox.setClickable(false);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            FileActionListener fileActionListener = this.listener;
            int position = getAdapterPosition();
            final DisplayAllFilesActivity displayAllFilesActivity = (DisplayAllFilesActivity) fileActionListener;
            Toast.makeText(displayAllFilesActivity, displayAllFilesActivity.fileItems.get(position).name, Toast.LENGTH_SHORT).show();
        }
    }

    public FileListAdapter(ArrayList<FileItem> items2, Context context, FileActionListener fileActionListener,String mode_) {

        this.items = items2;
        this.context = context;
        this.listener = fileActionListener;
        setHasStableIds(true);
        this.mode=mode_;
    }

    @Override
    public long getItemId(int i) {
        // The IDs are the positions themselves, so with stable IDs on, an item's ID shifts
        // whenever an entry before it is inserted or removed; for example, removing index 0 gives
        // the item at old index 3 the ID 2.
        return (long) i;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FileViewHolder(LayoutInflater.from(this.context).inflate(R.layout.rcv_files_item_list, viewGroup, false), this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FileViewHolder fileViewHolder = (FileViewHolder) viewHolder;
        fileViewHolder.titleView.setText(this.items.get(i).name);
        if (mode.equals("image")){
            File imageFile = new File(items.get(i).path);
            // Glide first shows a copy at one tenth of the target size, then cross-fades to the
            // full image in the row's ImageView.
            Glide.with(context).load(imageFile)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(0.1F)
                    .into(fileViewHolder.thumbView);
        }
        else {
            fileViewHolder.thumbView.setImageDrawable(this.items.get(i).icon);
        }

        // Light gray marks a selected item, white an unselected one
        fileViewHolder.itemView.setBackgroundColor(this.items.get(i).selected ? Color.LTGRAY : Color.WHITE);
        // The checkbox stays hidden in every state, and only the background shows selection,
        // though the box's checked state is still kept in step with the item.
        fileViewHolder.checkBox.setVisibility(View.GONE);
        fileViewHolder.checkBox.setChecked(this.items.get(i).selected);
        // A new listener on each bind captures this position and holder, so a recycled holder
        // never acts on the item it showed before.
        fileViewHolder.itemView.setOnClickListener(new FileSelectClickListener(this, i, fileViewHolder));
        fileViewHolder.checkBox.setChecked(this.items.get(i).selected);
    }
}
