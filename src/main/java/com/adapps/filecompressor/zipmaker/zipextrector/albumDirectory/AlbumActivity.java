/*
 * onCreate collects image files from all of external storage with rar7z_Activity.findFiles. It
 * wraps each path in an ImageItem and shows the list through ImageAdapter.
 */
package com.adapps.filecompressor.zipmaker.zipextrector.albumDirectory;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapps.filecompressor.zipmaker.zipextrector.rar_7z_extracterModule.rar7z_Activity;

import java.io.File;
import java.util.ArrayList;

import app.ui.adapters.ImageAdapter;
import app.ui.model.ImageItem;

/**
 * Lists the images (.jpg, .jpeg, .png) under external storage.
 */
public class AlbumActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ImageItem> items = new ArrayList<>();
        // The recursive scan runs on the UI thread before the list is set, so the screen appears
        // only after it ends. The order follows listFiles, which is not sorted here.
        for (File file : rar7z_Activity.findFiles(Environment.getExternalStorageDirectory(), ".jpg", ".jpeg", ".png")) {
            items.add(new ImageItem(file.getPath()));
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ImageAdapter(this, items));
        setContentView(recyclerView);
    }
}
