/*
 * Stateless ConsentChoice used through its single shared instance; it keeps the inherited empty
 * vendor list.
 */
package app.analytics2;

public final class RejectedAll extends ConsentChoice {
    public static final RejectedAll instance = new RejectedAll();
}
