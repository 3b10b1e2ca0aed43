package c.c.a;

import android.content.Context;

/**
 * Stand-in for the image loader's entry point: d(context) gives its request manager.
 */
public class b_2 {
    public static h_2 d(Context context) {
        return new h_2();
    }
}
