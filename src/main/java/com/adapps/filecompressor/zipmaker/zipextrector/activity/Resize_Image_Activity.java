/*
 * onCreate reads the source path, forms the output folder path under external storage, and builds
 * a quality spinner and a Compress button in code. A tap hands the whole activity to
 * CompressImageTask. The public fields are what it holds: the source, the output folder, the
 * spinner with the picked quality, and the progress dialog.
 */
package com.adapps.filecompressor.zipmaker.zipextrector.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.adapps.filecompressor.zipmaker.zipextrector.R;

import java.io.File;

import app.ui.tasks.CompressImageTask;

/**
 * Compresses the image at the "sourcePath" extra into the ImageConverter folder, at the quality
 * picked in the spinner.
 */
public class Resize_Image_Activity extends Activity {
    public ProgressDialog progressDialog;
    public Spinner qualitySpinner;
    public String sourcePath;
    public String outputFolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourcePath = getIntent().getStringExtra("sourcePath");
        // Only a path string is built here; the folder is not created.
        outputFolder = Environment.getExternalStorageDirectory() + File.separator + "ImageConverter";
        // Callers must send "sourcePath", as ImageAdapter does. new File(null) throws
        // NullPointerException.
        setTitle(new File(sourcePath).getName());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Compressing...");
        qualitySpinner = new Spinner(this);
        qualitySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.quality)));
        Button compressButton = new Button(this);
        compressButton.setText("Compress");
        // Clicks arrive on the UI thread, where runOnUiThread runs the task at once. The
        // compression therefore runs synchronously on the UI thread.
        compressButton.setOnClickListener(view -> runOnUiThread(new CompressImageTask(this)));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(qualitySpinner);
        layout.addView(compressButton);
        setContentView(layout);
    }
}
