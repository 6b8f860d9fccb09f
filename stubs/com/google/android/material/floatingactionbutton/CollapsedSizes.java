// Stand-in helper in Material Components' package (com.google.android.material.floatingactionbutton.CollapsedSizes): reads the collapsed size and padding of an extended floating button, which the library keeps package-private.
package com.google.android.material.floatingactionbutton;

public final class CollapsedSizes {

    private CollapsedSizes() {
    }

    public static int collapsedSize(ExtendedFloatingActionButton button) {
        return button.getCollapsedSize();
    }

    public static int collapsedPadding(ExtendedFloatingActionButton button) {
        return button.getCollapsedPadding();
    }
}
