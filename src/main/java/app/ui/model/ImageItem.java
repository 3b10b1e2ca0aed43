package app.ui.model;

/**
 * One image of the album.
 */
public class ImageItem {
    public String filePath;

    public ImageItem(String filePath) {
        this.filePath = filePath;
    }
}
