package app.callbacks;

import android.webkit.WebResourceRequest;

import java.util.Map;

import app.auth.CloseEvent;
import app.auth.SubscriptionWebViewClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A callback about a web request; kind 6 closes the subscription page after its session was
 * closed, kind 7 is the log message of a page load with extra headers.
 */
public final class RequestCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RequestCallback(int kind, Object target, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6: {
                SubscriptionWebViewClient client = (SubscriptionWebViewClient) target;
                // tryEmit does not suspend, which this non-suspending lambda needs; its result is
                // ignored.
                client.events.tryEmit(new CloseEvent(((WebResourceRequest) argument).getUrl()));
                return Unit.INSTANCE;
            }
            case 7:
                // The cast only checks the argument's type; the map's own toString prints the
                // headers.
                return "loadUrl(" + target + ", " + (Map) argument + ")";
            default:
                // Only kinds 6 and 7 are handled; any other kind fails when invoked, not when
                // constructed.
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
