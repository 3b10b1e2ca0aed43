package c.d.a.b;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the action dialog: title c over the buttons e, f and g. i colours its background,
 * c the title's text, d and h the backgrounds of e and f; a(drawable, colour) tints a drawable.
 */
public class a_2 extends Dialog {
    public final LinearLayout layout;
    public final TextView c;
    public final Button e;
    public final Button f;
    public final Button g;

    public a_2(Context context) {
        super(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        c = add(new TextView(context));
        e = add(new Button(context));
        f = add(new Button(context));
        g = add(new Button(context));
        setContentView(layout);
    }

    private <T extends TextView> T add(T view) {
        layout.addView(view);
        return view;
    }

    public void i(int color) {
        layout.setBackgroundColor(color);
    }

    public void c(int color) {
        c.setTextColor(color);
    }

    public void d(int color) {
        e.setBackgroundColor(color);
    }

    public void h(int color) {
        f.setBackgroundColor(color);
    }

    public void a(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
