package com.pspdfkit.ui;

/**
 * Emits completion at once on subscribe, without emitting anything else.
 */
public final class CompleteOnSubscribe implements io.reactivex.g_2 {
    @Override
    public final void b(io.reactivex.e_2 emitter) {
        emitter.onComplete();
    }
}
