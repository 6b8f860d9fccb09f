// Stand-in for the IOMb measurement SDK's proof token clearing plugin (de.daltalix.lib.iomb.plugins.ClearProofToken): holds what it is built from; it records nothing itself.
package de.daltalix.lib.iomb.plugins;

import androidx.lifecycle.LifecycleOwner;

import de.daltalix.lib.iomb.measurements.common.ProofToken;

import io.reactivex.rxjava3.core.Scheduler;

public final class ClearProofToken {
    private final Scheduler scheduler;
    private final LifecycleOwner lifecycleOwner;
    private final ProofToken proofToken;

    public ClearProofToken(Scheduler scheduler, LifecycleOwner lifecycleOwner, ProofToken proofToken) {
        this.scheduler = scheduler;
        this.lifecycleOwner = lifecycleOwner;
        this.proofToken = proofToken;
    }
}
