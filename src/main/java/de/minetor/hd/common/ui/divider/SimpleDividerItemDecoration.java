/*
 * Draws a horizontal divider drawable under every child the RecyclerView has laid out, spanning
 * the list width inside its left and right padding. The drawable is loaded once and reused, with
 * its bounds moved before each draw.
 */
package de.minetor.hd.common.ui.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltalor.axelspringer.tablet.welt.R;

/**
 * This class simply draws a divider below every list item
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable dividerDrawable;

    public SimpleDividerItemDecoration(final Context context) {

        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_list);
    }

    /**
     * As an item decoration's onDraw, this paints before the item views, so item content that
     * overlaps a divider covers it.
     */
    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {

        final int leftMargin = parent.getPaddingLeft();
        final int rightMargin = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The divider starts below the child's bottom margin. A child ending at 200 px with an
            // 8 px bottom margin and a 2 px tall drawable gets the vertical bounds 208 to 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerDrawable.getIntrinsicHeight();

            dividerDrawable.setBounds(leftMargin, top, rightMargin, bottom);
            dividerDrawable.draw(c);
        }
    }
}
