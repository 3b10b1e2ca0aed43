package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the alert dialog's parameters, under the names the app sets: title d, message f,
 * cancelable m, positive button g with listener h, negative button k with listener l.
 */
public class AlertController {
    public static class b_2 {
        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public boolean m;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence k;
        public DialogInterface.OnClickListener l;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
