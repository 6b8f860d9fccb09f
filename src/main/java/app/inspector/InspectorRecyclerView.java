/*
 * Adapts a RecyclerView to the inspector view interface so it can be shown as a detail view, as
 * FontPickerView does with its font list. It ignores binding, unbinding, and show or hide events,
 * and restores no view state.
 */
package app.inspector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import propertyinspector.InspectorController;
import propertyinspector.InspectorView;

public final class InspectorRecyclerView extends RecyclerView implements InspectorView {

    public InspectorRecyclerView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void bindController(@NonNull final InspectorController controller) {
        // No-op.
    }

    @Override
    public final void unbindController() {
        // No-op.
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public final boolean isViewStateRestorationEnabled() {
        return false;
    }

    @Override
    public final void onShown() {
        // No-op.
    }

    @Override
    public final void onHidden() {
        // No-op.
    }

    @Override
    public int getSuggestedHeight() {
        return getMeasuredHeight();
    }

    @Override
    public int getPropertyInspectorMinHeight() {
        // The minimum is the view's minimum height setting, which stays 0 unless set. The maximum
        // and suggested heights follow the last measure pass.
        return getMinimumHeight();
    }

    @Override
    public int getPropertyInspectorMaxHeight() {
        return getMeasuredHeight();
    }
}
