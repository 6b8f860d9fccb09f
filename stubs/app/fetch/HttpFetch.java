// Stand-in for the Firebase Remote Config realtime HTTP client (renamed as app.fetch.HttpFetch): keeps the stream state; it opens no connection itself.
package app.fetch;

import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public class HttpFetch {
    public final FetchBackoff backoff = new FetchBackoff();
    /** Where the current time comes from (the system clock). */
    public final Object timestamp = new Object();
    public final SharedPreferences prefs;
    public int fetchState;
    public boolean fetching;
    public boolean failed;

    public HttpFetch(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public synchronized void setFetching(boolean fetching) {
        this.fetching = fetching;
    }

    public void saveFetchTime(Date date) {
        prefs.edit().putLong("last_fetch_time_in_millis", date.getTime()).apply();
    }

    public synchronized void markFailed() {
        failed = true;
    }

    public synchronized void markSuccess() {
        failed = false;
    }

    /** The task that reads the opened stream; the stand-in's task reads nothing. */
    public Thread newFetchTask(HttpURLConnection connection) {
        return new Thread(() -> closeConnection(connection));
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static boolean isRetryableStatus(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    /** The body of an error response, or a fixed text when it can't be read. */
    public static String readErrorBody(InputStream stream) {
        if (stream == null) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
        } catch (IOException e) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        return body.toString();
    }
}
