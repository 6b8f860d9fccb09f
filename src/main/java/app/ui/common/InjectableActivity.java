package app.ui.common;

import app.function.ContextSupplier;

import presenter.LazyPresenter;

import de.minetor.hd.ApplicationComponent;
import de.minetor.hd.ApplicationWeltHD;

// Filename: InjectableActivity.java - Injectable activity providing a presenter for dependency injection
public abstract class InjectableActivity extends BaseActivity {
    public LazyPresenter presenter;

    // Provide activity-specific presenter via lazy initialization
    public final LazyPresenter getPresenter() {
        // The presenter is built on first call and reused afterwards; this assumes the Application
        // object is an ApplicationWeltHD, otherwise the cast throws.
        if (presenter == null) {
            final ApplicationWeltHD app = (ApplicationWeltHD) getApplication();
            final ApplicationComponent appComponent = app.component();
            // ContextSupplier gets 15 as its kind selector and this activity as the context it
            // supplies.
            presenter = new LazyPresenter(new ContextSupplier(15, this), appComponent);
        }
        return presenter;
    }
}
