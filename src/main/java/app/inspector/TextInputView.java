/*
 * A labelled text row that shows its value as underlined text and has an edit box that can be
 * revealed. The constructor inflates the layout, styles the label, the underlined value and the
 * edit field from theme values, and wires focus, text-change and hit-area click handlers, each
 * given this view. bindController stores the controller and unbindController clears it;
 * setEditorVisible uses it when the editor opens. Saving records whether the edit box is visible,
 * and restoring schedules a LayoutCallback through xr.a rather than reopening the editor at once.
 */
package app.inspector;

import android.content.Context;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dispatch.DispatchRunnable;
import app.events.ClickDispatcher;
import app.inspector.core.InspectorController;
import app.inspector.core.InspectorView;
import app.inspector.core.LayoutCallback;
import app.inspector.core.TagItem;
import app.ui.editor.TextChangeWatcher;
import com.pspdfkit.R;
import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.ll;
import com.pspdfkit.internal.ui.views.UnderlinedTextView;
import com.pspdfkit.internal.xr;

/**
 * Editable Text View.
 */
public final class TextInputView extends FrameLayout implements InspectorView {

    public final EditText editText;
    public final FrameLayout editContainer;
    public final UnderlinedTextView underlinedValue;
    public final @NonNull TextView label;
    public final @Nullable TextChangeListener listener;

    /**
     * Null until bindController and again after unbindController; setEditorVisible skips its
     * controller step while it is null.
     */
    public InspectorController controller;

    public TextInputView(Context context, @NonNull String label, @NonNull String defaultValue, @Nullable TextChangeListener listener) {
        super(context);

        cl.a((Object) label, "label");
        cl.a((Object) defaultValue, "defaultValue");


        ll theme = ll.a(getContext());

        // attachToRoot is true, so the inflated children become children of this view, which the
        // findViewById calls below rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.pspdf__text_input_view, this, true);

        this.label = (TextView) findViewById(R.id.pspdf__content_item_label);
        this.label.setText(label);
        this.label.setTextColor(theme.e());
        this.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.f());

        underlinedValue = (UnderlinedTextView) findViewById(R.id.pspdf__text_input_view_underlined_value);
        underlinedValue.setTextColor(theme.e());
        underlinedValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.f());
        underlinedValue.setUnderLineColor(theme.a());

        editContainer = (FrameLayout) findViewById(R.id.pspdf__text_input_view_edit_box);
        editText = (EditText) findViewById(R.id.pspdf__text_input_view_edit_text);
        // The label text also serves as the edit field's hint.
        editText.setHint(label);
        editText.setTextColor(theme.e());
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.f());

        editText.setOnFocusChangeListener(new FocusKeyboardListener(this));
        editText.addTextChangedListener(new TextChangeWatcher(2, this));

        View hitAreaView = findViewById(R.id.pspdf__text_input_view_hit_area);
        hitAreaView.setMinimumHeight(theme.c());
        hitAreaView.setOnClickListener(new ClickDispatcher(7, this));

        // The text watcher is already attached when this default text is set, while the listener
        // field is assigned only afterwards.
        editText.setText(defaultValue);
        underlinedValue.setText(defaultValue);

        this.listener = listener;
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onHidden() {

    }

    @Override
    public void bindController(@NonNull InspectorController controller) {
        this.controller = controller;
    }

    @Override
    public void unbindController() {
        this.controller = null;
    }

    @Override
    public int getSuggestedHeight() {
        return getMeasuredHeight();
    }

    @Override
    public boolean isViewStateRestorationEnabled() {
        return true;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getPropertyInspectorMaxHeight() {
        // Returns zero, unlike the measured height that the other inspector views in this package
        // return.
        return 0;
    }

    @Override
    public int getPropertyInspectorMinHeight() {
        return 0;
    }

    @Override
    public void onRestoreInstanceState(@Nullable Parcelable state) {
        // Any other state, including null, goes straight to the superclass.
        if (!(state instanceof ToggleSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        ToggleSavedState toggleSavedState = (ToggleSavedState) state;
        // The superclass must receive its own nested state, not the wrapper.
        super.onRestoreInstanceState(toggleSavedState.getSuperState());

        // Nothing is done for a false flag.
        if (toggleSavedState.checked) {
            // The work is passed to xr.a as a LayoutCallback of kind 1 carrying this view and the
            // saved state, not done here.
            xr.a(this, new LayoutCallback(1, this, toggleSavedState));
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        ToggleSavedState toggleSavedState = new ToggleSavedState(super.onSaveInstanceState());
        // Saved as checked whenever the edit box is visible, so the editor reopens after a
        // restore.
        toggleSavedState.checked = editContainer.getVisibility() == View.VISIBLE;

        return toggleSavedState;
    }

    /**
     * Example: (true, false) shows the box, sets the edit field's alpha to 0 and fades it to 1,
     * then runs DispatchRunnable(5, this) and posts LayoutCallback(0, item, this) if a controller
     * is bound. (true, true) only shows the box. (false, any value) sets it to GONE.
     */
    public void setEditorVisible(boolean visible, boolean isRestored) {
        if (visible) {
            editContainer.setVisibility(View.VISIBLE);
            if (!isRestored) {
                // Alpha is reset first so the fade always starts from fully transparent, even if a
                // previous animation left it visible.
                editText.setAlpha(0);
                editText.animate()
                    .alpha(1)
                    .withEndAction(new DispatchRunnable(5, this));
                InspectorController controller = this.controller;
                if (controller != null) {
                    // The cast assumes the bound controller is a TagItem; any other controller
                    // throws here.
                    TagItem item = (TagItem) controller;
                    View view = getView();
                    xr.a(item, new LayoutCallback(0, item, view));
                }
            }
        } else {
            editContainer.setVisibility(View.GONE);
        }
    }
}
