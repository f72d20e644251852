// Stand-in for the TitleBar library's click listener: a is the title, b the left control
// (back, or search on the home page), c the right control. Each does nothing unless overridden.
package com.hjq.bar;

public interface OnTitleBarListener {

    default void a(TitleBar titleBar) {
    }

    default void b(TitleBar titleBar) {
    }

    default void c(TitleBar titleBar) {
    }
}
