/*
 * Builds ClearProofToken objects from a Scheduler, a LifecycleOwner and a ProofToken, each reached
 * through its own provider. create stores the three providers, get resolves them and passes them
 * to newInstance, and newInstance calls the constructor with the arguments in the same order.
 */
package de.daltalix.lib.iomb.plugins;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;

import de.daltalix.lib.iomb.measurements.common.ProofToken;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ClearProofToken_Factory implements Factory<ClearProofToken> {
  public final Provider<Scheduler> schedulerProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public final Provider<ProofToken> proofTokenProvider;

  public ClearProofToken_Factory(Provider<Scheduler> schedulerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ProofToken> proofTokenProvider) {
    this.schedulerProvider = schedulerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.proofTokenProvider = proofTokenProvider;
  }

  @Override
  public ClearProofToken get() {
    // Each get resolves all three providers and returns a new ClearProofToken. The ProofToken it
    // receives is whatever its provider yields at that moment.
    return newInstance(schedulerProvider.get(), lifecycleOwnerProvider.get(), proofTokenProvider.get());
  }

  public static ClearProofToken_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ProofToken> proofTokenProvider) {
    return new ClearProofToken_Factory(schedulerProvider, lifecycleOwnerProvider, proofTokenProvider);
  }

  /**
   * Lets code that already holds the scheduler, the owner and the token build the object directly,
   * without going through providers.
   */
  public static ClearProofToken newInstance(Scheduler scheduler, LifecycleOwner lifecycleOwner,
      ProofToken proofToken) {
    return new ClearProofToken(scheduler, lifecycleOwner, proofToken);
  }
}
