// Stand-in for lifecycle's saved-state helpers under their renamed short name (androidx.lifecycle.Z): g the owner's view model of saved state handles.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Z {

    private Z() {
    }

    /** The view model that keeps the owner's saved state handles by key. */
    public static a g(k0_2 owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get("androidx.lifecycle.internal.SavedStateHandlesVM", a.class);
    }

    public static final class a extends ViewModel {
        public final Map b = new LinkedHashMap<>();

        public a() {
        }
    }
}
