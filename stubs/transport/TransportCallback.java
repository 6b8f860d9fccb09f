// Stand-in for the Google datatransport (transport.TransportCallback): turns an event payload into the bytes sent.
package transport;

public interface TransportCallback {
    Object apply(Object value);
}
