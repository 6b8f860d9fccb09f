package results;

import androidx.activity.result.ActivityResultCallback;

import app.tracking.SectionLabel;
import app.tracking.WeatherLocationPermissionMissingEvent;

import de.minetor.hd.feature.main.MainActivity;

/**
 * Receives an activity result; kind selects what is done with it. Kind 18 takes the answer to
 * the location permission request: when it is granted, the weather of the section that asked is
 * requested again.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 18: {
                // Kind 18 needs a MainActivity as owner; any other owner fails this cast with a
                // ClassCastException.
                MainActivity activity = (MainActivity) owner;
                WeatherLocationPermissionMissingEvent event = activity.locationPermissionEvent;
                // Boolean.TRUE.equals also rejects a null result, so a denied or cancelled request
                // posts nothing, as does a missing event.
                if (Boolean.TRUE.equals(result) && event != null) {
                    activity.eventBus.post(new SectionLabel(event.sectionGroupIndex, event.callbackMethodName));
                }
                return;
            }
            default:
                // Any kind other than 18 fails here, when the result arrives.
                throw new AssertionError(kind);
        }
    }
}
