package web;

/**
 * A web view that the consent bridge (CMPManager) tells about consent changes: the event goes to
 * the page's event broadcast.
 */
public interface CmpWebView {

    /**
     * Called on every consent change; a no-op view is accepted.
     */
    void sendEvent(String event);
}
