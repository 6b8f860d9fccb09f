/*
 * Stateless analytics event, used through its single shared instance.
 */
package app.analytics2;

public final class Idle extends AnalyticsEvent {


    public static final Idle instance = new Idle();
}
