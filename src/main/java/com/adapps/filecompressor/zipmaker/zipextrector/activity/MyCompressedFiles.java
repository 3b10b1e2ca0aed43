package com.adapps.filecompressor.zipmaker.zipextrector.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

import com.adapps.filecompressor.zipmaker.zipextrector.fragments.zipfiles.ZipFileFragment;

import java.io.File;

/**
 * Hosts ZipFileFragment, the list of the app's zip files.
 */
public class MyCompressedFiles extends Activity {
    /**
     * The app's one compressed-files folder: zips are written there and listed from there.
     */
    public static File folder() {
        File folder = new File(Environment.getExternalStorageDirectory(), "ZipExtractor");
        folder.mkdirs();
        return folder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("My Compressed Files");
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new ZipFileFragment()).commit();
        }
    }
}
