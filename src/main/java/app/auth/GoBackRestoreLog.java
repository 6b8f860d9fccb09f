/*
 * Lazy log message naming the client-stack position that a back navigation tries to restore, built
 * only when the logger evaluates it.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoBackRestoreLog extends Lambda implements Function0 {

    public final int position;

    public GoBackRestoreLog(int i) {
        super(0);
        this.position = i;
    }

    public final Object invoke() {
        StringBuilder sb = new StringBuilder("goBack -> try restore client from position ");
        sb.append(this.position);
        return sb.toString();
    }
}
