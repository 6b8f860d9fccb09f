package app.inspector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.ll;
import handlers.ViewClickListener;
import measurement.DecimalPrecision;
import propertyinspector.InspectorController;
import propertyinspector.InspectorView;

/**
 * Inspector view for configuring the floating point decimal precision.
 */
public final class DecimalPrecisionView extends FrameLayout implements InspectorView {

    /**
     * Label to show the current selected value.
     */
    public final TextView valueLabel;

    /**
     * Spinner to select the value.
     */
    public final Spinner spinner;

    /**
     * Adapter for the spinner.
     */
    public final ArrayAdapter<String> adapter;

    /**
     * Notified when the selected precision changes.
     */
    public final DecimalPrecisionListener listener;

    /**
     * Constructor.
     *
     * @param context The context to use for this view.
     * @param label The label to use for this view.
     * @param defaultValue The initially selected precision.
     * @param listener Optional listener to register.
     */
    public DecimalPrecisionView(final Context context,
            final String label,
            final DecimalPrecision defaultValue,
            final DecimalPrecisionListener listener) {
        super(context);
        // label and defaultValue are required; listener may be null.
        cl.a((Object) label, "label");
        cl.a(defaultValue, "defaultValue");
        this.listener = listener;

        final ll sizes = ll.a(getContext());
        @SuppressLint("InflateParams") final View layout = View.inflate(getContext(), 2131558694, null);
        layout.setMinimumHeight(sizes.c());
        TextView labelTextView = (TextView) layout.findViewById(2131362668);
        labelTextView.setText(label);
        labelTextView.setTextColor(sizes.e());
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) sizes.f());

        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        spinner = layout.findViewById(2131362779);
        valueLabel = layout.findViewById(2131362780);
        // Labels are listed in DecimalPrecision order because the selection listener maps spinner
        // position straight to values()[position].
        adapter = new ArrayAdapter<>(getContext(), 2131558620,
                new String[]{toLabel(DecimalPrecision.WHOLE), toLabel(DecimalPrecision.ONE_DP), toLabel(DecimalPrecision.TWO_DP), toLabel(DecimalPrecision.THREE_DP),
                        toLabel(DecimalPrecision.FOUR_DP)});
        spinner.setAdapter(adapter);
        spinner.setDropDownHorizontalOffset(getContext().getResources().getDimensionPixelSize(2131166050));
        // Setting the selection before the listener is attached avoids a change callback for the
        // initial value.
        spinner.setSelection(adapter.getPosition(toLabel(defaultValue)));
        // Type 0 routes selections back into this view's label and listener.
        spinner.setOnItemSelectedListener(new SpinnerItemListener(0, this));

        valueLabel.setOnClickListener(new ViewClickListener(5, this));

        // The default is selected again after the listener is attached, so a selection event
        // carrying it may reach the listener.
        spinner.setSelection(adapter.getPosition(toLabel(defaultValue)));
    }

    @NonNull
    public static String toLabel(@NonNull final DecimalPrecision precision) {
        switch (precision) {
            case WHOLE:
                return "1";
            case ONE_DP:
                return "0.1";
            case TWO_DP:
                return "0.01";
            case THREE_DP:
                return "0.001";
            case FOUR_DP:
                return "0.0001";
            default:
                return "";
        }
    }

    @Override
    public void bindController(@NonNull InspectorController controller) {
        // We don't need a controller for this.
    }

    @Override
    public void unbindController() {
        // We don't need a controller for this.
    }

    @Override
    public int getPropertyInspectorMinHeight() {
        // Fixed-size view: min, max and suggested heights are all the measured height.
        return getMeasuredHeight();
    }

    @Override
    public int getPropertyInspectorMaxHeight() {
        return getMeasuredHeight();
    }

    @Override
    public int getSuggestedHeight() {
        return getMeasuredHeight();
    }

    @Override
    public void onShown() {
        // Nothing to do here
    }

    @Override
    public void onHidden() {
        // Nothing to do here
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isViewStateRestorationEnabled() {
        // Selection comes from the constructor argument, not from saved state.
        return false;
    }
}
