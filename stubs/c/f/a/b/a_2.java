package c.f.a.b;

import c.f.a.a.c_2;

/**
 * Stand-in for the message dialog's button listener.
 */
public interface a_2 {
    void a(c_2 dialog);
}
