package c.c.a;

/**
 * Stand-in for the image loader's request manager: k() starts a request.
 */
public class h_2 {
    public g_2 k() {
        return new g_2();
    }
}
