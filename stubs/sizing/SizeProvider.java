// Stand-in for Material Components' extended floating button size (sizing.SizeProvider): the sizes of the collapsed button.
package sizing;

import android.view.ViewGroup;

public interface SizeProvider {

    int collapsedWidth();

    int collapsedHeight();

    int collapsedPaddingStart();

    int collapsedPaddingEnd();

    ViewGroup.LayoutParams layoutParams();
}
