/*
 * Returns one of four objects, chosen by a case index fixed at construction: the Registry or
 * RemoteConfigManager singleton, or values read from the s_2 component and cast to Tracker or
 * Settings. Each result passes a not-null check before it is returned.
 */
package app.provider;

import registry.Registry;

import com.google.firebase.messaging.s_2;
import com.google.firebase.perf.config.RemoteConfigManager;

import tracking.Tracker;
import settings.Settings;
import inject.Factory;
import checks.NullChecks;

/** Configured provider */
public final class ServiceProvider implements Factory {

  public final int caseIndex;
  public final s_2 component;

  public ServiceProvider(s_2 component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  @Override
  public final Object get() {
    // Cases 0 to 2 are explicit; 3 and every other int, negative ones included, reach the default.
    switch (caseIndex) {
      case 0:
      {
        // The getClass() call throws NullPointerException for a null component before the
        // singleton is fetched; case 2 repeats the same check.
        component.getClass();
        Registry instance = Registry.getInstance();
        NullChecks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      case 1:
      {
        Tracker instance = (Tracker) component.d;
        NullChecks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      case 2:
      {
        component.getClass();
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        NullChecks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      default:
      {
        // The cast throws ClassCastException if component.f holds an object that is not a
        // Settings.
        Settings instance = (Settings) component.f;
        NullChecks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
    }
  }
}
