/*
 * Returns one of three objects, chosen by a case index fixed at construction: values read from the
 * s_2 component and cast to Client or Settings, or the SessionManager singleton. Each result
 * passes a not-null check before it is returned.
 */
package app.provider;

import client.Client;

import com.google.firebase.messaging.s_2;
import com.google.firebase.perf.session.SessionManager;

import settings.Settings;
import inject.Factory;
import checks.NullChecks;

/** Configured provider */
public final class ManagerProvider implements Factory {

  public final int caseIndex;
  public final s_2 component;

  public ManagerProvider(s_2 component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  @Override
  public final Object get() {
    // caseIndex never changes after construction, so an instance always yields the same kind of
    // object; any value other than 0 or 1, negative ones included, falls to the default.
    switch (caseIndex) {
      case 0: {
        Client instance = (Client) component.c;
        NullChecks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      case 1: {
        Settings instance = (Settings) component.e;
        NullChecks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      default: {
        // The getClass() call matters only when component is null: it throws NullPointerException
        // before the singleton is fetched.
        component.getClass();
        SessionManager instance = SessionManager.getInstance();
        NullChecks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
    }
  }
}
