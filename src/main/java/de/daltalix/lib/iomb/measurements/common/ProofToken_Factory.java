/*
 * Builds a ProofToken for injection from the Context its provider supplies when get() runs; each
 * call creates a new ProofToken.
 */
package de.daltalix.lib.iomb.measurements.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProofToken_Factory implements Factory<ProofToken> {
  public final Provider<Context> contextProvider;

  public ProofToken_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProofToken get() {
    return newInstance(contextProvider.get());
  }

  public static ProofToken_Factory create(Provider<Context> contextProvider) {
    return new ProofToken_Factory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context.
   */
  public static ProofToken newInstance(Context context) {
    return new ProofToken(context);
  }
}
