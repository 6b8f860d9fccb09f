/*
 * Runs one deferred action after a layout pass, chosen by kind, against the stored target view.
 * Each case casts target to the type that kind expects, so a kind paired with the wrong view
 * throws ClassCastException. Kinds 0 and 1 call notifyChanged on the target's controller with a
 * view, a title and false. Kind 2 refreshes an overlay.
 */
package app.inspector;

import android.view.View;
import android.view.ViewTreeObserver;

import app.inspector.core.InspectorController;
import app.inspector.core.TagItem;
import com.pspdfkit.R;
import com.pspdfkit.internal.ze;

public final class DeferredAction implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final View target;

    public DeferredAction(View target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                InspectorItemView item = (InspectorItemView) this.target;
                InspectorController controller = item.controller;
                // The controller may be unbound, and so null, by the time layout finishes; the
                // notification is then skipped.
                if (controller != null) {
                    ((TagItem) controller).notifyChanged(item.inspectorView.getView(), item.label, false);
                }
                break;
            case 1:
                FontPickerView view = (FontPickerView) this.target;
                controller = view.controller;
                if (controller != null) {
                    ((TagItem) controller).notifyChanged(view.list, ze.a(view.getContext(), R.string.pspdf__inspector_item_font, null), false);
                }
                break;
            case 2:
                ((OverlayTextView) this.target).updateOverlay();
                break;
            // Any kind other than 0 to 2, including negative values, ends up here.
            default:
                com.pspdfkit.internal.views.forms.c_2.b((com.pspdfkit.internal.views.forms.c_2) this.target);
        }
    }
}
