/*
 * Builds a log message lazily, when the logger invokes it, choosing a text prefix by the type code
 * given at construction.
 */
package app.cleanup;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import pdf.model.PdfUtils2;

public final class LogMessageSupplier extends Lambda implements Function0
{
    public final int type;
    public final String message;
    
    /**
     * Lambda arity 0 matches Function0. The message is stored unchanged and read only in invoke().
     */
    public LogMessageSupplier(final String message, final int type) {
        super(0);
        this.type = type;
        this.message = message;
    }
    
    @Override
    public final Object invoke() {
        final int type = this.type;
        // Types 0 to 4 have fixed prefixes, and any other value falls through to the default text.
        switch (type) {
            default: {
                return "Failed to log out: " + this.message;
            }
            case 4: {
                return "loadUrl -> " + this.message;
            }
            case 3: {
                return "trackInstallationCampaign: " + this.message;
            }
            case 2: {
                return "onConversionDataFail: " + this.message;
            }
            case 1: {
                return "onAttributionFailure: " + this.message;
            }
            case 0: {
                // For example, the message "RETRY_COUNT" yields Legacy value deleted. Used key
                // 'RETRY_COUNT'.
                final String s = "Legacy value deleted. Used key '";
                final String message = this.message;
                return PdfUtils2.appendStrings(new StringBuilder(s), message, "'");
            }
        }
    }
}
