/*
 * Routes a compound button's checked change to one of four targets chosen by mode. Mode 0 sets
 * snapping on a SnappingSwitchView. Mode 1 updates a CheckBoxView. Mode 2 turns the state into a
 * screen-timeout value on a SettingsModeView. Any other mode forwards the event to the listener
 * held in a Chip's j field.
 */
package app.inspector;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.settings.SettingsModeView;
import com.google.android.material.chip.Chip;

public final class CheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final View target;
    public final int mode;

    public CheckChangeDispatcher(View target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The target is cast according to mode, so a target of the wrong type for its mode throws
        // ClassCastException.
        switch (mode) {
            case 0: 
                ((SnappingSwitchView) target).setSnappingEnabled(isChecked);
                break;
            case 1: 
                CheckBoxView cb = (CheckBoxView) target;
                cb.updateState(isChecked, true);
                break;
            case 2:
                SettingsModeView sv = (SettingsModeView) target;
                if (sv.modeListener != null) {
                    if (isChecked) {
                        sv.modeListener.OnScreenTimeoutChange(Long.MAX_VALUE);
                    } else {
                        sv.modeListener.OnScreenTimeoutChange(0);
                    }
                }
                break;
            default:
                Chip c = (Chip) target;
                if(c.j != null){
                    c.j.onCheckedChanged(buttonView, isChecked);
                }
                break;
        }
    }
}
