package c.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

/**
 * Stand-in for an image request: w(view) loads the file H into the view, scaled by the factor
 * given to y. L (the model is set) and the transition given to z change nothing here.
 */
public class g_2 {
    public File H;
    public boolean L;
    private float scale = 1;

    public g_2 z(Object transition) {
        return this;
    }

    public g_2 y(float scale) {
        this.scale = scale;
        return this;
    }

    public void w(ImageView view) {
        Bitmap bitmap = BitmapFactory.decodeFile(H.getPath());
        if (bitmap != null) {
            view.setImageBitmap(Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true));
        }
    }
}
