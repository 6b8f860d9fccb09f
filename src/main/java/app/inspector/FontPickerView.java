/*
 * Builds a property inspector row that shows the current font's name and, when tapped, asks the
 * bound controller to show a detail list of fonts. The list's adapter receives showFont as its
 * callback. A pick made through it updates the header and, when asked, reports the font through
 * FontSelectionListener. The controller reference is set only between bindController and
 * unbindController, and taps or restore callbacks outside that window do nothing. Saved state
 * records whether the font list was the visible detail view, so it can be reopened after a
 * restore.
 */
package app.inspector;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pspdfkit.R;
import com.pspdfkit.internal.ll;
import com.pspdfkit.internal.n9_2;
import com.pspdfkit.internal.ul;
import com.pspdfkit.internal.xr;
import com.pspdfkit.internal.ze;

import fonts.FontInfo;
import propertyinspector.InspectorController;
import propertyinspector.InspectorCoordinator;
import propertyinspector.InspectorView;

import java.util.ArrayList;
import java.util.List;

public final class FontPickerView extends FrameLayout implements InspectorView {

    public final FontSelectionListener listener;
    public final TextView title;
    public final InspectorRecyclerView list;

    /**
     * Null unless bound. It is read by the header click, by state saving and by the deferred
     * restore callback.
     */
    public InspectorController controller = null;

    public FontPickerView(
            @NonNull final Context context,
            @NonNull final List<FontInfo> fonts,
            @NonNull final FontInfo defaultFont,
            @NonNull final FontSelectionListener listener) {
        super(context);

        // The copy keeps the caller's list unchanged when a font is added. A default font with no
        // typeface is appended, so it still appears as an entry in the list.
        final List<FontInfo> availableFonts = new ArrayList<>(fonts);
        if (defaultFont.typeface == null) {
            availableFonts.add(defaultFont);
        }

        this.listener = listener;

        final ll dimens = ll.a(getContext());

        final View view = View.inflate(getContext(), R.layout.pspdf__property_inspector_section_font_picker_header, null);
        view.setMinimumHeight(dimens.c());
        title = view.findViewById(R.id.pspdf__inspector_font_picker_title);
        // false: showing the starting font must not call the listener.
        showFont(defaultFont, false);
        final ViewGroup.LayoutParams headerViewParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, headerViewParams);

        // The detail list is built here but not added to this view. It appears only when passed to
        // setVisibleDetailView.
        list = new InspectorRecyclerView(getContext(), null);
        list.setAdapter(new n9_2(list.getContext(), list, availableFonts, defaultFont, this::showFont));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.addItemDecoration(new ul(list.getContext()));

        view.setOnClickListener(v -> {
            if (controller != null) {
                controller.setVisibleDetailView(list);
            }
        });
    }

    public final void showFont(final FontInfo fontInfo, final boolean notifyOnChange) {
        final Typeface typeface = fontInfo.typeface;
        title.setTypeface(typeface);
        final String name = fontInfo.name;
        // With a null typeface, the title falls back to the default face and shows the
        // missing-font string formatted with the name. Otherwise it shows the plain name.
        if (typeface == null) {
            title.setText(ze.a(getContext(), R.string.pspdf__inspector_font_picker_missing_font, title, name));
        } else {
            title.setText(name);
        }
        if (notifyOnChange) {
            listener.onFontSelected(fontInfo);
        }
    }

    @Override
    public final void bindController(@NonNull final InspectorController controller) {
        this.controller = controller;
    }

    @Override
    public final void unbindController() {
        controller = null;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public final boolean isViewStateRestorationEnabled() {
        return true;
    }

    @Override
    public final void onShown() {
        // No-op
    }

    @Override
    public final void onHidden() {
        // No-op
    }

    @Nullable
    @Override
    public final Parcelable onSaveInstanceState() {
        final VisibleDetailSavedState ss = new VisibleDetailSavedState(super.onSaveInstanceState());
        // Set to true only when a controller is bound and its visible detail view is this list.
        // The controller is cast to InspectorCoordinator for that query.
        ss.detailVisible = controller != null && ((InspectorCoordinator) controller).getVisibleDetailView() == list;
        return ss;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // A state of any other type goes straight to the superclass.
        if (!(state instanceof VisibleDetailSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        final VisibleDetailSavedState ss = (VisibleDetailSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        if (ss.detailVisible) {
            // Reopening is handed to xr.a as a callback rather than done at once. The callback
            // checks controller again when it runs, so nothing happens if the view is unbound by
            // then.
            xr.a(this, () -> {
                if (controller != null) {
                    controller.setVisibleDetailView(list);
                }
            });
        }
    }

    @Override
    public int getSuggestedHeight() {
        return getMeasuredHeight();
    }

    @Override
    public int getPropertyInspectorMinHeight() {
        // The minimum, maximum and suggested heights are all the measured height, so the three are
        // always equal.
        return getMeasuredHeight();
    }

    @Override
    public int getPropertyInspectorMaxHeight() {
        return getMeasuredHeight();
    }
}
