package loading;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;

/**
 * Runs the request of a page script when subscribed and emits the response body. GET sends the
 * JSON body flattened into the query string, POST sends it as the request body.
 */
public final class LoadFunction implements Observable.OnSubscribe<String> {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public final SectionLoader loader;
    public final String url;
    public final String method;
    public final String body;

    public LoadFunction(SectionLoader loader, String url, String method, String body) {
        this.loader = loader;
        this.url = url;
        this.method = method;
        this.body = body;
    }

    @Override
    public final void call(Subscriber<? super String> subscriber) {
        Request.Builder request = new Request.Builder();
        // Only GET and POST give the request a URL; with any other method, build() finds none and
        // throws.
        switch (method) {
            case "GET":
                // {"a": 1, "b": "x"} becomes a=1&b=x
                String query = body.replaceAll("[\"{} ]", "").replaceAll(":", "=").replaceAll(",", "&");
                request.url(String.format("%s?%s", url, query)).get();
                break;
            case "POST":
                request.url(url).post(RequestBody.create(JSON, body));
                break;
        }
        try {
            // execute() blocks the subscribing thread until the answer arrives. Any status counts
            // as an answer, so an error page's body is emitted too. Only an IOException reaches
            // onError.
            ResponseBody responseBody = loader.httpClient.newCall(request.build()).execute().body();
            subscriber.onNext(responseBody.string());
            subscriber.onCompleted();
        } catch (IOException e) {
            subscriber.onError(e);
        }
    }
}
