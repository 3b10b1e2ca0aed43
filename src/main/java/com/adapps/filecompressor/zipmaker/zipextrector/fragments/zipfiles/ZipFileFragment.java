/*
 * onCreateView lists the compressed-files folder, keeps names ending in .zip, sorts them and gives
 * each the zip icon. ZipFileListAdapter shows them, with this fragment as its listener. The
 * dialog's click listeners read the public fields. ExtractAtLocationClickListener takes zipFiles
 * and selectedParentPath, SelectLocationClickListener passes selectedPath, and the listeners reset
 * rootView's alpha.
 */
package com.adapps.filecompressor.zipmaker.zipextrector.fragments.zipfiles;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapps.filecompressor.zipmaker.zipextrector.R;
import com.adapps.filecompressor.zipmaker.zipextrector.activity.MyCompressedFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.adapters.ZipFileListAdapter;
import app.ui.model.FileItem;

/**
 * Lists the .zip files of the compressed-files folder. A tap opens the extract dialog; the
 * selected archive's path and folder are kept here for its buttons.
 */
public class ZipFileFragment extends Fragment implements ZipFileListAdapter.ZipActionListener {
    public View rootView;
    public File selectedFile;
    public ArrayList<FileItem> zipFiles;
    public String selectedPath;
    public String selectedParentPath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilt on each view creation, so archives added since then appear when the view is
        // recreated.
        zipFiles = new ArrayList<>();
        // The suffix test is case-sensitive: pack.zip matches, while notes.txt and a name ending
        // in .ZIP do not.
        File[] files = MyCompressedFiles.folder().listFiles((dir, name) -> name.endsWith(".zip"));
        Arrays.sort(files);
        for (File file : files) {
            zipFiles.add(new FileItem(file, getActivity().getDrawable(R.drawable.ic_zip)));
        }
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new ZipFileListAdapter(zipFiles, getActivity(), this));
        rootView = recyclerView;
        return rootView;
    }
}
