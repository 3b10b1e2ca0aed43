package c.c.a.l.w.e;

/**
 * Stand-in for the image loader's cross-fade transition; b() gives one.
 */
public class c_2 {
    public static c_2 b() {
        return new c_2();
    }
}
