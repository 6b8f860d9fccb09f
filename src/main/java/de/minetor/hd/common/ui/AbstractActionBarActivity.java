/*
 * Lazily builds one ActivityComponent per activity instance from the application's component plus
 * an ActivityModule bound to this activity, then caches it for later calls.
 */
package de.minetor.hd.common.ui;

import de.minetor.hd.ActivityModule;
import de.minetor.hd.ApplicationWeltHD;

public abstract class AbstractActionBarActivity extends BaseAbstractActionBarActivity {

    public ActivityComponent activityComponent;

    public ActivityComponent component() {
        if (activityComponent == null) {
            activityComponent = initActivityComponent();
        }
        return activityComponent;
    }

    public ActivityComponent initActivityComponent() {
        // The cast expects the application object to be an ApplicationWeltHD; component() calls
        // this only while the cached field is null.
        return DaggerActivityComponent.builder().applicationComponent(((ApplicationWeltHD) this.getApplication()).component())
                .activityModule(new ActivityModule(this)).build();
    }
}
