package billing;

import com.prirovan.connector.sdk.controller.PurchaseResultHandler;
import com.prirovan.connector.sdk.logging.C1Logger;

/**
 * Passes the outcome of a purchase on to the partner's result handler.
 */
public class PurchaseResultNotifier {

    public final PurchaseResultHandler handler;

    public PurchaseResultNotifier(PurchaseResultHandler handler) {
        this.handler = handler;
    }

    public void onPurchaseSuccess() {
        handler.onPurchaseSuccess();
    }

    /**
     * register tells whether the backend registration failed rather than the store; the handler
     * gets the code and message either way.
     */
    public void onPurchaseFailure(int errorCode, String errorMessage, boolean register) {
        // register is only logged. The handler gets no such flag, so both kinds of failure look
        // the same there.
        C1Logger.verbose("[PurchaseResultNotifier] failure " + errorCode + " (registration: " + register + "): " + errorMessage);
        handler.onPurchaseFailure(errorCode, errorMessage);
    }
}
