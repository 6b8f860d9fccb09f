// Stand-in for the IOMb measurement SDK's application info builder (de.daltalix.lib.iomb.measurements.common.ApplicationInfoBuilder).
package de.daltalix.lib.iomb.measurements.common;

import android.content.Context;

public final class ApplicationInfoBuilder {
    private final Context context;

    public ApplicationInfoBuilder(Context context) {
        this.context = context;
    }

    public String getPackageName() {
        return context.getPackageName();
    }
}
