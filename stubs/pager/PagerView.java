// Stand-in for AndroidX's ViewPager2 as its accessibility actions reach it (pager.PagerView): the current page and moving to another one.
package pager;

import android.content.Context;
import android.widget.FrameLayout;

public class PagerView extends FrameLayout {
    public int currentItem;
    public boolean userInputEnabled = true;

    public PagerView(Context context) {
        super(context);
    }

    /**
     * Index stored unclamped, unlike ViewPager2.
     */
    public void scrollToItem(int item, boolean smoothScroll) {
        currentItem = item;
    }
}
