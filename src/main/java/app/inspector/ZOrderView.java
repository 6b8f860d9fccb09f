/*
 * A labelled row of four buttons that request z-order changes for the listener. Each button has
 * this view as its click handler, and onClick maps the clicked button to a ZOrderOperation, which
 * it passes to q0_2.j together with two fields read from the listener. The listener is used by
 * casting it to E3_2, so a listener that is not an E3_2 throws ClassCastException on the first
 * button click. A null listener makes every click a no-op. The lifecycle hooks are empty and every
 * size hint returns the measured height.
 */
package app.inspector;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.model.ZOrderOperation;
import app.inspector.core.InspectorController;
import app.inspector.core.InspectorView;
import com.pspdfkit.R;
import com.pspdfkit.internal.E3_2;
import com.pspdfkit.internal.ll;
import com.pspdfkit.internal.q0_2;

/**
 * Z-order manager.
 */
public final class ZOrderView extends FrameLayout implements InspectorView, View.OnClickListener {

    /**
     * ZOrderListener declares no methods, so onClick reaches its data only through the E3_2 cast.
     */
    public final @Nullable ZOrderListener listener;
    /**
     * All four are assigned once in the constructor; onClick tells them apart with equals, which
     * for views compares identity.
     */
    public final ImageButton toFrontButton, forwardButton, backwardButton, toBackButton;

    public ZOrderView(Context context, @NonNull String label, @Nullable ZOrderListener listener) {
        super(context);

        this.listener = listener;

        ll theme = ll.a(getContext());

        // With this as root the inflated layout is attached here and this view is returned, so the
        // minimum height applies to the whole row.
        View view = inflate(getContext(), R.layout.pspdf__z_order_inspector_view, this);
        view.setMinimumHeight(theme.c());

        TextView labelView = (TextView) findViewById(R.id.pspdf__content_item_label);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.f());
        labelView.setTextColor(theme.e());
        labelView.setText(label);

        toFrontButton = (ImageButton) findViewById(R.id.pspdf__z_order_to_front);
        toFrontButton.setOnClickListener(this);
        forwardButton = (ImageButton) findViewById(R.id.pspdf__z_order_forward);
        forwardButton.setOnClickListener(this);
        backwardButton = (ImageButton) findViewById(R.id.pspdf__z_order_backward);
        backwardButton.setOnClickListener(this);
        toBackButton = (ImageButton) findViewById(R.id.pspdf__z_order_to_back);
        toBackButton.setOnClickListener(this);
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onHidden() {

    }

    @Override
    public void bindController(@NonNull InspectorController controller) {

    }

    @Override
    public void unbindController() {

    }

    @Override
    public int getSuggestedHeight() {
        return getMeasuredHeight();
    }

    @Override
    public boolean isViewStateRestorationEnabled() {
        return false;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getPropertyInspectorMaxHeight() {
        return getMeasuredHeight();
    }

    @Override
    public int getPropertyInspectorMinHeight() {
        return getMeasuredHeight();
    }

    @Override
    public void onClick(View v) {
        // With no listener there is nothing to cast, so every click is ignored.
        if (listener == null) return;

        // Example: a tap on the forward button fails the first check, matches the second and sends
        // MOVE_FORWARD. A view that is none of the four buttons falls through every branch and
        // triggers no call.
        if (toFrontButton.equals(v)) {
            q0_2.j(((E3_2) listener).c, ((E3_2) listener).d, this, ZOrderOperation.MOVE_TO_FRONT);
        } else if (forwardButton.equals(v)) {
            q0_2.j(((E3_2) listener).c, ((E3_2) listener).d, this, ZOrderOperation.MOVE_FORWARD);
        } else if (backwardButton.equals(v)) {
            q0_2.j(((E3_2) listener).c, ((E3_2) listener).d, this, ZOrderOperation.MOVE_BACKWARD);
        } else if (toBackButton.equals(v)) {
            q0_2.j(((E3_2) listener).c, ((E3_2) listener).d, this, ZOrderOperation.MOVE_TO_BACK);
        }
    }

}
