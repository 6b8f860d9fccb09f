/*
 * Maps a throwable to a failed Single. UnknownHostException becomes a ConnectionException, which
 * ErrorHandlerLambda variant 0 treats as offline; any other throwable is re-emitted unchanged.
 */
package app.archive;

import errors.ConnectionException;
import functions.PurchaseCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;

import java.net.UnknownHostException;

public final class NetworkErrorMapper extends Lambda<Object> implements PurchaseCallback {
    /**
     * The two shared instances differ only in variant, and both branches of invoke behave the
     * same.
     */
    public static final NetworkErrorMapper unknownHostMapper = new NetworkErrorMapper(1, 0);
    public static final NetworkErrorMapper defaultMapper = new NetworkErrorMapper(1, 1);
    public final int variant;

    public NetworkErrorMapper(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                // A null throwable fails this check before the type test.
                Intrinsics.checkNotNullParameter(th, "it");
                if (th instanceof UnknownHostException) {
                    return Single.error(new ConnectionException(1, th));
                }
                return Single.error(th);
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                if (th2 instanceof UnknownHostException) {
                    return Single.error(new ConnectionException(1, th2));
                }
                return Single.error(th2);
        }
    }
}
