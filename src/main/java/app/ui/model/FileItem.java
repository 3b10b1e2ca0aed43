package app.ui.model;

import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * One row of a file list: the file's name and path, its icon and whether it is selected.
 */
public class FileItem {
    public String name;
    public String path;
    public Drawable icon;
    public boolean selected;

    public FileItem(File file, Drawable icon) {
        this.name = file.getName();
        this.path = file.getPath();
        this.icon = icon;
    }
}
