package archive;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * An RxJava function over a Kotlin one: kind 11 maps a value to the stream to go on with
 * (concatMap), kinds 12 to 16 map an error to the result that replaces it (onErrorReturn).
 */
public final class CallbackAdapter implements Function {
    public final int kind;
    public final Function1 function;

    public CallbackAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 11:
                return (ObservableSource) function.invoke(value);
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return function.invoke(value);
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
