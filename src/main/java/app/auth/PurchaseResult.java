package app.auth;

/**
 * A flow action of the subscription presenter: the outcome of a purchase or login
 * (PurchaseOutcome, PurchaseSuccess) or the error page to show (ShowErrorPage).
 */
public abstract class PurchaseResult {
}
