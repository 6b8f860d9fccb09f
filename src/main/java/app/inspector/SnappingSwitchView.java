/*
 * Presents a labelled switch that turns snapping on or off, as a fixed-height inspector row. A
 * toggle reaches setSnappingEnabled through CheckChangeDispatcher in mode 0. That method stores
 * the state, syncs the switch and reports the state to the SnappingListener.
 */
package app.inspector;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.propertyinspector.InspectorController;
import app.propertyinspector.InspectorView;
import com.pspdfkit.R;
import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.ll;
import com.pspdfkit.ui.LocalizedSwitch;

public final class SnappingSwitchView extends FrameLayout implements InspectorView {
    public final LocalizedSwitch switchView;
    public final SnappingListener listener;
    public boolean snappingEnabled;

    public SnappingSwitchView(Context context, String label, boolean enableSnapping, SnappingListener listener) {
        super(context);

        cl.a((Object) label, "label");
        // The boolean is boxed only so it can pass through the same check as the label.
        cl.a(Boolean.valueOf(enableSnapping), "defaultValue");

        this.listener = listener;
        this.snappingEnabled = enableSnapping;
        ll style = ll.a(this.getContext());
        // Inflated without a parent, then added below with match-parent width and wrap-content
        // height.
        View itemView = View.inflate(this.getContext(), R.layout.pspdf__dialog_inspector_snapping_switch_item, null);
        itemView.setMinimumHeight(style.c());
        View child = itemView.findViewById(R.id.pspdf__dialog_inspector_snapping_switch_label);
        TextView labelView = (TextView) child;
        labelView.setText(label);
        labelView.setTextColor(style.e());
        labelView.setTextSize(0, style.f());

        child = itemView.findViewById(R.id.pspdf__dialog_inspector_snapping_switch);
        this.switchView = (LocalizedSwitch) child;
        this.switchView.setOnCheckedChangeListener(new CheckChangeDispatcher(this, 0));
        this.addView(itemView, new LayoutParams(-1, -2));
        // Runs once during construction, so the switch shows the initial state and the listener
        // receives it straight away.
        this.setSnappingEnabled(this.snappingEnabled);
    }

    public void setSnappingEnabled(boolean isSnappingEnabled) {
        this.snappingEnabled = isSnappingEnabled;
        // When the switch already holds this state, setChecked does not fire its listener again,
        // so the round trip that starts with a user toggle ends here.
        this.switchView.setChecked(isSnappingEnabled);
        if (this.listener != null) {
            this.listener.onSnappingChanged(isSnappingEnabled);
        }
    }

    @Override
    public int getSuggestedHeight() {
        return this.getMeasuredHeight();
    }

    /**
     * Minimum and maximum both equal the measured height, so the row asks for exactly its measured
     * height.
     */
    @Override
    public int getPropertyInspectorMinHeight() {
        return this.getMeasuredHeight();
    }

    @Override
    public int getPropertyInspectorMaxHeight() {
        return this.getMeasuredHeight();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void bindController(InspectorController controller) {

    }

    @Override
    public void unbindController() {

    }

    @Override
    public boolean isViewStateRestorationEnabled() {
        return false;
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onHidden() {

    }
}
