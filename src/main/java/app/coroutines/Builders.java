package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * launch with default arguments as Java calls it: bit 1 of defaults takes the empty context,
 * bit 2 the default start.
 */
public final class Builders {

    private Builders() {
    }

    public static Job launch(final CoroutineScope scope, final CoroutineContext context, final Function2 block, final int defaults) {
        // With bit 1 set, the given context is ignored and the coroutine runs in the scope's
        // context alone.
        final CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // No start is taken, so the coroutine is always started with DEFAULT.
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }
}
