/*
 * A shared singleton listener whose apply casts its input to D0_2 and returns that object's b().
 */
package app.core;

import com.google.android.gms.internal.play_billing.D0_2;

public final class PurchaseResultMapper implements event.CompleteListener {
    public static final PurchaseResultMapper INSTANCE = new PurchaseResultMapper();

    @Override
    public final Object apply(Object obj) {
        return ((D0_2) obj).b();
    }
}
