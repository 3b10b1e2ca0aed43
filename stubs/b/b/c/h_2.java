package b.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for the alert dialog: its builder a_2 fills the params a, and a() makes an
 * android.app.AlertDialog from them.
 */
public class h_2 {
    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            this.a = new AlertController.b_2(context);
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(a.a).setTitle(a.d).setMessage(a.f).setCancelable(a.m)
                    .setPositiveButton(a.g, a.h).setNegativeButton(a.k, a.l).create();
        }
    }
}
