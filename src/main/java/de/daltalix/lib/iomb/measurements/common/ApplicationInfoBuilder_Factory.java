/*
 * Produces an ApplicationInfoBuilder for injection from a Context fetched from its provider each
 * time get() runs, so every call builds a new builder.
 */
package de.daltalix.lib.iomb.measurements.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationInfoBuilder_Factory implements Factory<ApplicationInfoBuilder> {
  public final Provider<Context> contextProvider;

  public ApplicationInfoBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationInfoBuilder get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create keeps only the provider; no Context is requested until get() is called.
   */
  public static ApplicationInfoBuilder_Factory create(Provider<Context> contextProvider) {
    return new ApplicationInfoBuilder_Factory(contextProvider);
  }

  public static ApplicationInfoBuilder newInstance(Context context) {
    return new ApplicationInfoBuilder(context);
  }
}
