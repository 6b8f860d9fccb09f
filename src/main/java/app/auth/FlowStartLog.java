/*
 * Builds one of two lazy log messages. The constructor that is used fixes mode, and mode decides
 * how value is cast and formatted.
 */
package app.auth;

import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;
import constants.ConstantNames;
import kotlin.jvm.internal.Lambda;

public final class FlowStartLog extends Lambda implements Function0 {

    /**
     * Holds a UserData in mode 0 or a WebViewClient in mode 1; the cast in invoke matches the
     * constructor that set it.
     */
    public final Object value;
    public final int position;
    public final int mode;

    public FlowStartLog(int entryPoint, UserData userData) {
        super(0);
        this.mode = 0;
        this.position = entryPoint;
        this.value = userData;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 1:
                return "setWebViewClient[client=" + (WebViewClient) this.value + "] saving as " + this.position;
            default:
                StringBuilder sb = new StringBuilder("startFlow with ");
                // The entry point is shown by its name from ConstantNames, not as a number.
                sb.append(ConstantNames.entryPointName(this.position));
                sb.append(" for ");
                sb.append((UserData) this.value);
                return sb.toString();
        }
    }

    public FlowStartLog(final int position, final WebViewClient webViewClient) {
        super(0);
        this.mode = 1;
        this.value = webViewClient;
        this.position = position;
    }
}
