// Stand-in for a renamed RxJava error consumer (errorhandling.ErrorConsumer): hands an error that nobody handles to the RxJava error hook.
package errorhandling;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
