/*
 * Runs one of two pre-draw actions on the given FrameLayout, chosen by classId. With id 0 the
 * layout must be a FormEditingBar: its c view is pushed down by its own measured height, and an
 * animation back to translation 0 is set up over 250 ms with deceleration. Any other id casts the
 * layout to c_2, hands it to c_2.b and returns that result.
 */
package app.cynotix;

import animation.ViewAnimation;
import animation.ViewAnimator;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.pspdfkit.ui.forms.FormEditingBar;

public final class CynoTixPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final FrameLayout layout;
    public final int classId;

    public CynoTixPreDrawListener(FrameLayout frameLayout, int i) {
        this.classId = i;
        this.layout = frameLayout;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.classId) {
            case 0:
                FormEditingBar formEditingBar = (FormEditingBar) this.layout;
                // Removing itself first means the slide is set up only on the first pre-draw pass
                // after registration.
                formEditingBar.getViewTreeObserver().removeOnPreDrawListener(this);
                View content = formEditingBar.c;
                content.setTranslationY(content.getMeasuredHeight());
                ViewAnimation animation = ViewAnimator.animate(formEditingBar.c);
                animation.translationY(0.0f);
                animation.setDuration(250L);
                animation.setInterpolator(new DecelerateInterpolator());
                return true;
            default:
                return com.pspdfkit.internal.views.inspector.bottomsheet.c_2.b((com.pspdfkit.internal.views.inspector.bottomsheet.c_2) this.layout);
        }
    }
}
