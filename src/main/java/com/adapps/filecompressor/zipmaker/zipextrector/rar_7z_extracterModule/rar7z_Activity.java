package com.adapps.filecompressor.zipmaker.zipextrector.rar_7z_extracterModule;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapps.filecompressor.zipmaker.zipextrector.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.adapters.FileListAdapter;
import app.ui.model.FileItem;

/**
 * Lists the files under external storage whose names end in the "EXT" extra, titled by the
 * "Title" extra.
 */
public class rar7z_Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("Title"));
        ArrayList<FileItem> items = new ArrayList<>();
        for (File file : findFiles(Environment.getExternalStorageDirectory(), getIntent().getStringExtra("EXT"))) {
            items.add(new FileItem(file, getDrawable(R.drawable.ic_file)));
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FileListAdapter(items, this, null, "file"));
        setContentView(recyclerView);
    }

    /**
     * The files in dir and all its folders whose names end, in any case, in one of the extensions.
     */
    public static ArrayList<File> findFiles(File dir, String... extensions) {
        ArrayList<File> found = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return found;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                found.addAll(findFiles(file, extensions));
            } else if (Arrays.stream(extensions).anyMatch(file.getName().toLowerCase()::endsWith)) {
                found.add(file);
            }
        }
        return found;
    }
}
