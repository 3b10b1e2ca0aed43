package c.e.b.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Stand-in for the bitmap helper: d(file, w, h) decodes the image scaled down to fit w x h.
 */
public class a_2 {
    public static Bitmap d(File file, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        float scale = Math.min(1, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
