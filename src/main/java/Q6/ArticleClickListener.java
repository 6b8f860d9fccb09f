/*
 * Serves all three buttons of the article screen. The index given at binding picks the activity
 * method that a click calls, and the debouncing base class ignores a click that follows another
 * too closely.
 */
package Q6;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import de.minetor.hd.feature.article.ArticleActivity;

/**
 * A button of the article screen, by index: 0 the font size dialog, 1 share, 2 close.
 */
public final class ArticleClickListener extends DebouncingOnClickListener {
    public final ArticleActivity target;
    public final int index;

    public ArticleClickListener(final ArticleActivity target, final int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(final View view) {
        switch (index) {
            case 0:
                target.showFontSelectionDialog();
                break;
            case 1:
                target.shareArticle();
                break;
            case 2:
                target.closeButtonClick();
                break;
            // An unknown index does nothing rather than throwing.
            default:
                break;
        }
    }
}
