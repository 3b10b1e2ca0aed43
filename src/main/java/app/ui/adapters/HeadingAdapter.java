/*
 * Fills heading rows from two parallel lists, holding a title and an icon resource per position,
 * and gives each row a HomeItemClickListener. That listener stores its position in selectedIndex
 * and reads it back later to choose the screen to open, so selectedIndex is state shared between
 * the adapter and its listeners.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adapps.filecompressor.zipmaker.zipextrector.R;

import java.util.ArrayList;

public class HeadingAdapter extends RecyclerView.Adapter<HeadingAdapter.HeadingViewHolder> {
    public Activity activity;

    public Context context;
    /**
     * Parallel to titleList, which sets the row count, so this list needs at least as many entries
     * or binding a row throws IndexOutOfBoundsException.
     */
    public ArrayList<Integer> iconList;
    /**
     * Position of the last tapped row, set by HomeItemClickListener before it reads the value back
     * in its onContinue callback.
     */
    public int selectedIndex;
    public ArrayList<String> titleList;

    public HeadingAdapter(Context context, ArrayList<String> titles, ArrayList<Integer> icons, Activity mActivity) {

        this.context = context;
        this.titleList = titles;
        this.iconList = icons;
        this.activity = mActivity;
    }

    @Override
    public HeadingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HeadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rowlayout, parent, false));
    }

    /**
     * The lint check is suppressed because the bound position is captured in the click listener
     * instead of being read with getAdapterPosition at click time.
     */
    @Override
    public void onBindViewHolder(HeadingViewHolder headingViewHolder, @SuppressLint({"RecyclerView"}) int position) {

        headingViewHolder.titleView.setText(this.titleList.get(position));
        headingViewHolder.thumbView.setImageResource(this.iconList.get(position).intValue());
        headingViewHolder.itemView.setOnClickListener(new HomeItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.titleList.size();
    }

    public class HeadingViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;
        public TextView titleView;

        public HeadingViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.heading_title);
            this.thumbView = (ImageView) itemView.findViewById(R.id.heading_thumb);
        }
    }


}
