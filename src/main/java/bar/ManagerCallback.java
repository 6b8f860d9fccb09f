package bar;

/**
 * What the bar manager (com.google.firebase.messaging.s_2) tells a message bar: show it now, or
 * take it away with the given dismiss event.
 */
public final class ManagerCallback {
    /**
     * Holds the bar strongly, while BarRecord holds this callback only weakly.
     */
    public final MessageBar bar;

    public ManagerCallback(final MessageBar bar) {
        this.bar = bar;
    }

    public void show() {
        bar.showView();
    }

    public void dismiss(final int event) {
        bar.hideView(event);
    }
}
