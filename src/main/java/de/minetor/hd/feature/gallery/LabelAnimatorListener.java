/*
 * Drives label visibility around each fade that ImageGalleryActivity.animateLabels starts. It
 * shows the labels as a fade begins. When the fade ends, it toggles labelsVisible and hides the
 * labels if they faded out.
 */
package de.minetor.hd.feature.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LabelAnimatorListener extends AnimatorListenerAdapter {

    private final ImageGalleryActivity activity;


    public LabelAnimatorListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.labelTopLayout.setVisibility(View.VISIBLE);
        activity.labelBottomLayout.setVisibility(View.VISIBLE);
        activity.scrollViewWithMaxHeight.setVisibility(View.VISIBLE);
    }


    @Override
    public void onAnimationEnd(Animator animation) {

        activity.isAnimating.set(false);

        ImageGalleryActivity gallery = activity;

        gallery.labelsVisible = !gallery.labelsVisible;

        // After a fade-out, labelsVisible is false, so the views become GONE. A fade-in, or a
        // finishing activity, leaves them unchanged.
        if (gallery.labelsVisible || gallery.isFinishing()) { return; }

        gallery.labelTopLayout.setVisibility(View.GONE);
        gallery.labelBottomLayout.setVisibility(View.GONE);
        gallery.scrollViewWithMaxHeight.setVisibility(View.GONE);
    }
}
