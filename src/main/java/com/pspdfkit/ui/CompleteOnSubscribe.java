/*
 * Completable source that completes at once on each subscription, with no error.
 */
package com.pspdfkit.ui;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class CompleteOnSubscribe implements CompletableOnSubscribe {
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        emitter.onComplete();
    }
}
