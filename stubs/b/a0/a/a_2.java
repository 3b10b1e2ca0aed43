package b.a0.a;

/**
 * Stand-in for the pager adapter base class: b() is the page count.
 */
public abstract class a_2 {
    public abstract int b();
}
