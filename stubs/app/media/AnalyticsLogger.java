// Stand-in for the measurement SDK's logger under its renamed name (app.media.AnalyticsLogger): keeps the messages it gets, sends nothing.
package app.media;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsLogger {
    public final List<String> messages = new ArrayList<>();

    public void log(String message) {
        messages.add(message);
    }
}
