package c.f.a.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the message dialog: Dialog a shows the title and message, its button d calls
 * h.a(this), and a() shows it. The two texts and the flag after the message are not used here;
 * the last flag makes it cancelable.
 */
public class c_2 {
    public final Dialog a;
    public final Button d;
    public c.f.a.b.a_2 h;

    public c_2(Context context, String title, String message, String unused1, String unused2, boolean unused3,
               boolean cancelable) {
        a = new Dialog(context);
        a.setTitle(title);
        a.setCancelable(cancelable);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        d = new Button(context);
        d.setOnClickListener(v -> h.a(this));
        layout.addView(d);
        a.setContentView(layout);
    }

    public void a() {
        a.show();
    }
}
