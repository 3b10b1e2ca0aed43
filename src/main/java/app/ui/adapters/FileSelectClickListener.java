/*
 * Toggles the selected flag of one FileItem in the adapter's list when its row is tapped, and
 * repaints that row at once without a rebind. The row turns light gray once selected and white
 * once cleared, with the checkbox kept hidden and checked to match.
 */
package app.ui.adapters;

import android.graphics.Color;
import android.view.View;

public class FileSelectClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final FileListAdapter.FileViewHolder holder;
    /**
     * Fixed at bind time; if the list changes without a rebind, the tap toggles whichever item now
     * sits at this index.
     */
    public final int position;

    public FileSelectClickListener(FileListAdapter fileListAdapter, int i, FileListAdapter.FileViewHolder fileViewHolder) {

        this.adapter = fileListAdapter;
        this.position = i;
        this.holder = fileViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (!this.adapter.items.get(this.position).selected) {
            this.adapter.items.get(this.position).selected = true;
            this.holder.checkBox.setVisibility(View.GONE);
            this.holder.checkBox.setChecked(this.adapter.items.get(this.position).selected);
            this.holder.itemView.setBackgroundColor(this.adapter.items.get(this.position).selected ? Color.LTGRAY : Color.WHITE);
            return;
        }
        this.adapter.items.get(this.position).selected = false;
        this.holder.itemView.setBackgroundColor(this.adapter.items.get(this.position).selected ? Color.LTGRAY : Color.WHITE);
        this.holder.checkBox.setVisibility(View.GONE);
        this.holder.checkBox.setChecked(this.adapter.items.get(this.position).selected);
    }
}
