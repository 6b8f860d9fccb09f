/*
 * Shows a titled checkbox row with a second value label beside it. The constructor inflates the
 * layout into this view, styles both labels from theme values, and routes row clicks and checkbox
 * toggles to dispatchers that are given this view. updateState keeps the checked field, the
 * checkbox widget and the value label in step. The listener fires only when updateState runs as a
 * user action with a value different from the stored one, so the constructor's initial call never
 * notifies. The lifecycle hooks are empty, and every size hint returns the measured height.
 */
package app.inspector;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.events.ClickDispatcher;
import app.inspector.core.InspectorController;
import app.inspector.core.InspectorView;
import com.pspdfkit.R;
import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.ll;

/**
 * CheckBox with a title.
 */
public final class CheckBoxView extends FrameLayout implements InspectorView {

    @NonNull public final CheckBox checkBox;
    @NonNull public final String onText, offText;
    @NonNull public final TextView label;
    /**
     * Last value applied by updateState; a user action notifies the listener only when its value
     * differs from this one.
     */
    public boolean checked = false;

    public final @Nullable CheckedChangeListener listener;

    /**
     * Creates a new CheckBox with the passed title.
     *
     * @param context current context.
     * @param title title of the checkbox.
     * @param checked initial value of the checkbox.
     * @param listener the listener that will be called when the selection changes.
     */
    public CheckBoxView(Context context, @NonNull String title, boolean checked, @Nullable CheckedChangeListener listener) {
        super(context);

        cl.a((Object) title, "label");
        cl.a((Object) "", "onValue");
        cl.a((Object) "", "offValue");

        this.onText = "";
        this.offText = "";
        this.listener = listener;

        ll theme = ll.a(getContext());

        // Passing this as root attaches the layout to this FrameLayout and returns this view, so
        // the minimum height and the click handler cover the whole row.
        View view = inflate(getContext(), R.layout.pspdf__check_box_view, this);
        view.setMinimumHeight(theme.c());
        view.setOnClickListener(new ClickDispatcher(8, this));

        TextView label = (TextView) findViewById(R.id.pspdf__content_item_label);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.f());
        label.setTextColor(theme.e());
        label.setText(title);

        // This field is the value text next to the title, not the title TextView found just above.
        this.label = (TextView) findViewById(R.id.pspdf__content_item_value);
        this.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.f());
        this.label.setTextColor(theme.e());


        this.checkBox = (CheckBox) findViewById(R.id.pspdf__check_box);
        this.checkBox.setOnCheckedChangeListener(new CheckChangeDispatcher(this, 1));

        // The field is set before updateState, and isUserAction is false, so construction never
        // calls the listener.
        this.checked = checked;
        updateState(checked, false);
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

    public void updateState(boolean checked, boolean isUserAction) {
        // Example: stored false, user toggles on, updateState(true, true) calls the listener with
        // true; a repeated updateState(true, true) calls nothing because the values already match.
        if (isUserAction && this.checked != checked && listener != null) {
            listener.onCheckedChanged(this, checked);
        }

        // The field changes only after the listener returns, so inside the callback the view still
        // reports the old value.
        this.checked = checked;
        this.checkBox.setChecked(checked);

        if (checked) {
            label.setText(onText);
        } else {
            label.setText(offText);
        }
    }
}
