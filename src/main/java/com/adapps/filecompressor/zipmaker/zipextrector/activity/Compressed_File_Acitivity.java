/*
 * Builds its views in code: a loading indicator above a hidden column that holds the empty text
 * and the list. onCreate starts CompressedFilesLoader on a new thread. The loader fills the
 * selectedFiles list that the list's adapter was given, then posts RefreshCompressedViewsTask to
 * the UI thread to update the views.
 */
package com.adapps.filecompressor.zipmaker.zipextrector.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.ui.adapters.FileListAdapter;
import app.ui.model.FileItem;
import app.ui.tasks.RefreshCompressedViewsTask;
import app.ui.views.LoadingView;

/**
 * Lists the compressed images of the ImageConverter folder with their thumbnails, or an empty
 * view when there are none.
 */
public class Compressed_File_Acitivity extends Activity {
    public LoadingView loadingHelper;
    public LinearLayout contentLayout;
    /**
     * This same list instance is handed to FileListAdapter, so the loader's additions reach the
     * list without a new adapter being built.
     */
    public ArrayList<FileItem> selectedFiles = new ArrayList<>();
    public TextView emptyView;
    public RecyclerView fileListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Compressed Images");
        loadingHelper = new LoadingView(this);
        emptyView = new TextView(this);
        emptyView.setText("No compressed images");
        fileListView = new RecyclerView(this);
        fileListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built before any file is loaded, over the still-empty selectedFiles.
        fileListView.setAdapter(new FileListAdapter(selectedFiles, this, null, "image"));
        // Hidden, so the list is not laid out before the loader has filled it
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setVisibility(View.GONE);
        contentLayout.addView(emptyView);
        contentLayout.addView(fileListView);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(loadingHelper);
        layout.addView(contentLayout);
        setContentView(layout);
        // The folder listing runs off the UI thread, so onCreate returns with only the loading
        // indicator laid out.
        new Thread(new CompressedFilesLoader(this)).start();
    }

    /**
     * Reads the folder's files into selectedFiles off the UI thread, then refreshes the views.
     */
    public static class CompressedFilesLoader implements Runnable {
        public final Compressed_File_Acitivity activity;

        public CompressedFilesLoader(Compressed_File_Acitivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // listFiles returns null when the folder is missing or unreadable. That case skips the
            // loop and leaves selectedFiles empty, but the refresh is still posted.
            File[] files = new File(Environment.getExternalStorageDirectory(), "ImageConverter").listFiles();
            if (files != null) {
                for (File file : files) {
                    activity.selectedFiles.add(new FileItem(file, null));
                }
            }
            // The refresh task gets this loader, whose activity field leads back to the screen and
            // its views.
            activity.runOnUiThread(new RefreshCompressedViewsTask(this));
        }
    }
}
