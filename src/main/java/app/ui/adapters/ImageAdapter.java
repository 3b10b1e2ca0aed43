/*
 * Binds each ImageItem path to a row of the rcv_files_item_list layout and loads the picture with
 * Glide. A tap passes the row's file path to Resize_Image_Activity in the "sourcePath" extra,
 * which that activity reads back.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adapps.filecompressor.zipmaker.zipextrector.R;
import com.adapps.filecompressor.zipmaker.zipextrector.activity.Resize_Image_Activity;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import app.ui.model.ImageItem;

/**
 * Album rows: the image and its name. A tap opens the image in Resize_Image_Activity, a long
 * press opens the share or delete dialog.
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<ImageItem> items;

    public ImageAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made. The holder
        // keeps no view references, so each bind looks its views up again with findViewById.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.rcv_files_item_list, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File file = new File(items.get(position).filePath);
        ((TextView) holder.itemView.findViewById(R.id.internal_foldername)).setText(file.getName());
        // thumbnail(0.1F) first shows a copy at a tenth of the full size while the full image
        // loads.
        Glide.with(context).load(file).thumbnail(0.1F).into(holder.itemView.<ImageView>findViewById(R.id.img));
        holder.itemView.setOnClickListener(view -> context.startActivity(
                new Intent(context, Resize_Image_Activity.class).putExtra("sourcePath", file.getPath())));
        // Both listeners are set again on every bind. A recycled row then acts on its new position
        // and file, not on those of the item it showed before.
        holder.itemView.setOnLongClickListener(new ImageLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
