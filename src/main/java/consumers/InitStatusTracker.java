/*
 * Shows a loaded value on screen, chosen by kind: kind 6 treats the value as an HTML string and
 * shows it in a dialog titled with the licences string; any other kind throws when a value
 * arrives.
 */
package consumers;

import android.content.Context;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.common.ui.Dialogs;

import io.reactivex.functions.Consumer;

/**
 * Takes a loaded page to the screen by kind: 6 the licences page in an HTML dialog.
 */
public final class InitStatusTracker implements Consumer<Object> {
    public final Context context;
    public final int kind;

    public InitStatusTracker(final Context context, final int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(final Object value) {
        switch (kind) {
            case 6:
                // If the value is not a String, the cast throws a ClassCastException before any
                // dialog is shown.
                Dialogs.showHtmlDialog(context, context.getString(R.string.licenses), (String) value);
                return;
            default:
                throw new IllegalStateException("No consumer of kind " + kind);
        }
    }
}
