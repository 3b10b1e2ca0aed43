/*
 * Builds the home list in code and gives HeadingAdapter two parallel lists, titles and icons,
 * together with this activity.
 */
package com.adapps.filecompressor.zipmaker.zipextrector.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapps.filecompressor.zipmaker.zipextrector.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.adapters.HeadingAdapter;

/**
 * Home menu: one row per destination of HomeItemClickListener's index map, in that order.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index i of titles pairs with index i of icons, so both lists must keep the same length
        // and order. For example, index 1 is My Compressed Files with ic_compressed, and index 5
        // is Internal Storage with ic_storage.
        ArrayList<String> titles = new ArrayList<>(Arrays.asList("Home", "My Compressed Files", "7z Files",
                "RAR Files", "Image Album", "Internal Storage"));
        ArrayList<Integer> icons = new ArrayList<>(Arrays.asList(R.drawable.ic_home, R.drawable.ic_compressed,
                R.drawable.ic_7z, R.drawable.ic_rar, R.drawable.ic_album, R.drawable.ic_storage));
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new HeadingAdapter(this, titles, icons, this));
        setContentView(recyclerView);
    }
}
