/*
 * Fixed set of stateless purchase results, with one shared instance per outcome, all created once
 * when the class loads.
 */
package app.auth;

public final class PurchaseOutcome extends PurchaseResult {
    public static final PurchaseOutcome idle;
    public static final PurchaseOutcome pending;
    public static final PurchaseOutcome cancelled;
    public static final PurchaseOutcome failed;
    public static final PurchaseOutcome restored;
    public static final PurchaseOutcome unknown;

    static {
        idle = new PurchaseOutcome();
        pending = new PurchaseOutcome();
        cancelled = new PurchaseOutcome();
        failed = new PurchaseOutcome();
        restored = new PurchaseOutcome();
        unknown = new PurchaseOutcome();

    }
}
