/*
 * Binds the overlay view of the launcher into coordinatorLayoutView and clears it on unbind. A
 * second unbind throws, because target is nulled after the first.
 */
package de.minetor.hd.feature.epaper;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import de.minetor.hd.R;

public class EpaperLauncherActivity_ViewBinding implements Unbinder {
    public EpaperLauncherActivity target;

    public EpaperLauncherActivity_ViewBinding(EpaperLauncherActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks overlay_view or if that view is not a ViewGroup.
        target.coordinatorLayoutView = (ViewGroup) Utils.findRequiredViewAsType(source, R.id.overlay_view, "field 'coordinatorLayoutView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        EpaperLauncherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayoutView = null;
    }
}
