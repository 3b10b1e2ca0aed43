/*
 * onCreate reads the intent extras, builds the action button, two loading views and the list in
 * code, and starts FileListLoader on a background thread. That thread creates the adapter and
 * hands display to ShowFilesListTask. Whether zipPath is null decides the button's action. Zip
 * asks for a name, copies the selected rows into selectedFiles and starts ZipRunner. Extract Here
 * shows busyIndicator, dims the list and starts UnzipRunner. Each nested Runnable holds the
 * activity and passes itself to a task posted with runOnUiThread.
 */
package com.adapps.filecompressor.zipmaker.zipextrector.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapps.filecompressor.zipmaker.zipextrector.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import app.ui.adapters.FileListAdapter;
import app.ui.model.FileItem;
import app.ui.tasks.HideProgressTask;
import app.ui.tasks.ShowFilesListTask;
import app.ui.tasks.UnzipSuccessTask;
import app.ui.tasks.ZipFilesTask;
import app.ui.views.LoadingView;

/**
 * Lists the entries of the folder "loc" under external storage, titled by the "category" extra.
 * Its action zips the selected entries or, when a "zipPath" extra names an archive, extracts that
 * archive into the selected folder (the shown folder when none is selected).
 */
public class DisplayAllFilesActivity extends Activity implements FileListAdapter.FileActionListener {
    /**
     * Rows of the shown folder in sorted path order. FileItem.selected marks the rows that the zip
     * and extract actions use.
     */
    public ArrayList<FileItem> fileItems = new ArrayList<>();
    public LoadingView loadingView;
    /**
     * Shown only while an extraction runs.
     */
    public LoadingView busyIndicator;
    public RecyclerView recyclerView;
    public FileListAdapter adapter;
    /**
     * Rebuilt from the selected rows each time a zip name is confirmed.
     */
    public ArrayList<File> selectedFiles = new ArrayList<>();
    public String zipFileName;
    public File folder;
    public String zipPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("category"));
        // The caller must send "loc": File(File, String) throws NullPointerException when the
        // child string is null.
        folder = new File(Environment.getExternalStorageDirectory(), getIntent().getStringExtra("loc"));
        zipPath = getIntent().getStringExtra("zipPath");
        Button actionButton = new Button(this);
        // A "zipPath" extra, as SelectLocationClickListener sends, switches the screen into
        // extracting that archive instead of zipping.
        actionButton.setText(zipPath == null ? "Zip" : "Extract Here");
        actionButton.setOnClickListener(view -> {
            if (zipPath == null) {
                askZipName();
            } else {
                busyIndicator.setVisibility(View.VISIBLE);
                // Dims the list while UnzipRunner works on its own thread.
                recyclerView.setAlpha(0.1F);
                new Thread(new UnzipRunner(this)).start();
            }
        });
        loadingView = new LoadingView(this);
        busyIndicator = new LoadingView(this);
        // Hidden at once, so during the first listing only loadingView shows.
        busyIndicator.hide();
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(actionButton);
        layout.addView(loadingView);
        layout.addView(busyIndicator);
        layout.addView(recyclerView);
        setContentView(layout);
        // The adapter does not exist yet. FileListLoader creates it on its thread, and
        // ShowFilesListTask is posted afterwards to show it.
        new Thread(new FileListLoader(this)).start();
    }

    private void askZipName() {
        EditText nameField = new EditText(this);
        new AlertDialog.Builder(this).setTitle("Zip File Name").setView(nameField)
                .setPositiveButton("Zip", (dialog, which) -> {
                    zipFileName = nameField.getText().toString();
                    // Cleared first, so a second confirmation does not carry over files chosen
                    // before.
                    selectedFiles.clear();
                    for (FileItem item : fileItems) {
                        if (item.selected) {
                            selectedFiles.add(new File(item.path));
                        }
                    }
                    // Shown again for the zip. LoadingRunner, called by ZipRunner, posts the task
                    // that hides it.
                    loadingView.setVisibility(View.VISIBLE);
                    new Thread(new ZipRunner(this)).start();
                })
                .setNegativeButton("Cancel", null).show();
    }

    /** Writes name.zip into the compressed-files folder: each file, and each folder with its contents. */
    public void zipSelected(ArrayList<File> files, String name) throws IOException {
        // FileOutputStream truncates an existing name.zip, so an archive of the same name is
        // overwritten. Closing the stream through try-with-resources finishes the archive.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(MyCompressedFiles.folder(), name + ".zip")))) {
            for (File file : files) {
                addToZip(out, file, file.getName());
            }
        }
    }

    private static void addToZip(ZipOutputStream out, File file, String entryName) throws IOException {
        if (file.isDirectory()) {
            // A trailing "/" marks a folder entry in the zip format. Child entries carry the
            // folder prefix, so folder docs holding b.txt gives docs/ then docs/b.txt.
            out.putNextEntry(new ZipEntry(entryName + "/"));
            for (File child : file.listFiles()) {
                addToZip(out, child, entryName + "/" + child.getName());
            }
            return;
        }
        out.putNextEntry(new ZipEntry(entryName));
        // Streams the file's bytes into the current entry. The next putNextEntry closes that entry
        // before opening a new one.
        Files.copy(file.toPath(), out);
    }

    /** Extracts every entry of the archive at zipPath into the folder target. */
    public static void unzip(String zipPath, File target) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                // Each entry name is resolved under target, which keeps the archive's folder
                // layout.
                File file = new File(target, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parents are created because an entry such as x/y.txt can come without its own x/
                // entry.
                file.getParentFile().mkdirs();
                // Copies only up to the end of the current entry. REPLACE_EXISTING overwrites a
                // file of the same name instead of throwing FileAlreadyExistsException.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Hides the loading view on the UI thread. */
    public static class LoadingRunner implements Runnable {
        public final DisplayAllFilesActivity activity;

        public LoadingRunner(DisplayAllFilesActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // run may execute on any thread. Only the hiding task is posted to the UI thread.
            activity.runOnUiThread(new HideProgressTask(this));
        }
    }

    /** Reads the folder's entries into fileItems off the UI thread, then shows the list. */
    public static class FileListLoader implements Runnable {
        public final DisplayAllFilesActivity activity;

        public FileListLoader(DisplayAllFilesActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // A null result (missing or unreadable folder) leaves fileItems empty, but the adapter
            // is still created and shown.
            File[] files = activity.folder.listFiles();
            if (files != null) {
                // Arrays.sort orders File objects by path, so rows follow name order within the
                // folder.
                Arrays.sort(files);
                for (File file : files) {
                    int icon = file.isDirectory() ? R.drawable.ic_folder : R.drawable.ic_file;
                    activity.fileItems.add(new FileItem(file, activity.getDrawable(icon)));
                }
            }
            // The adapter is built here on the background thread. Only showing it is left to the
            // UI-thread task.
            activity.adapter = new FileListAdapter(activity.fileItems, activity, activity, "file");
            activity.runOnUiThread(new ShowFilesListTask(this));
        }
    }

    /** Extracts the archive off the UI thread into the selected folder, else the shown one. */
    public static class UnzipRunner implements Runnable {
        public final DisplayAllFilesActivity activity;

        public UnzipRunner(DisplayAllFilesActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Defaults to the shown folder. The first selected row that is a folder, in list
            // order, replaces it, and selected plain files are skipped.
            File target = activity.folder;
            for (FileItem item : activity.fileItems) {
                if (item.selected && new File(item.path).isDirectory()) {
                    target = new File(item.path);
                    break;
                }
            }
            try {
                unzip(activity.zipPath, target);
                activity.runOnUiThread(new UnzipSuccessTask(this));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Zips the selection on the UI thread, then hides the loading view. */
    public static class ZipRunner implements Runnable {
        public final DisplayAllFilesActivity activity;

        public ZipRunner(DisplayAllFilesActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Both tasks go onto the UI thread's queue in this order. The zip task therefore runs
            // before the hide that LoadingRunner posts from this same thread.
            activity.runOnUiThread(new ZipFilesTask(this));
            new LoadingRunner(activity).run();
        }
    }
}
