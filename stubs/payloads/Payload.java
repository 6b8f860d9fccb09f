// Stand-in for the Firebase messaging events (payloads.Payload): the data of a messaging event as it is logged.
package payloads;

public class Payload {
    public final String data;

    public Payload(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return data;
    }
}
