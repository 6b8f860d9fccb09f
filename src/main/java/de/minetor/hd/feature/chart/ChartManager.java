/*
 * Fetches chart data over HTTP off the main thread and passes the raw response text to the section
 * group adapter on the Android main thread. loadCharts wraps a blocking OkHttp call in an RxJava
 * Observable that is subscribed on a new thread and observed on the main thread. Its subscriber
 * forwards the body string, with the caller's index and title, to evaluateScript. An IOException
 * from the call is only logged, so the adapter is not called in that case.
 */
package de.minetor.hd.feature.chart;

import de.minetor.hd.feature.main.SectionGroupPagerAdapter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class ChartManager {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final SectionGroupPagerAdapter sectionGroupAdapter;

    public final OkHttpClient okHttpClient;

    public ChartManager(SectionGroupPagerAdapter sectionGroupAdapter, OkHttpClient okHttpClient) {
        this.sectionGroupAdapter = sectionGroupAdapter;
        this.okHttpClient = okHttpClient;
    }

    public void loadCharts(final int index, final String method, final String url, final String json, final String title) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public final void call(Subscriber<? super String> observer) {
                final Request.Builder request = new Request.Builder();
                // Only "GET" and "POST" set a URL. The switch has no default, so with any other
                // method string the builder reaches build() without one.
                switch (method) {
                    case "GET":
                        // GET turns the JSON text into a query string. It deletes quotes, braces
                        // and spaces, then maps ':' to '=' and ',' to '&'. For example, {"a": 1,
                        // "b": "x"} becomes a:1,b:x, then a=1,b=x, then a=1&b=x. Nothing is
                        // URL-encoded, so only flat objects with plain values map cleanly.
                        String jsonToUrlParam = json.replaceAll("[\"{} ]", "").replaceAll(":", "=").replaceAll(",", "&");
                        request.url(String.format("%s?%s", url, jsonToUrlParam)).get();
                        break;
                    case "POST":
                        RequestBody body = RequestBody.create(JSON, json);
                        request.url(url).post(body);
                }
                try {
                    // execute() blocks until the response arrives, which is why the Observable is
                    // subscribed on a new thread. The body is read into a string here, before
                    // observeOn hands it to the main thread.
                    ResponseBody responseBody = okHttpClient.newCall(request.build()).execute().body();
                    observer.onNext(responseBody.string());
                    observer.onCompleted();
                } catch (IOException e) {
                    observer.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public final void onCompleted() {
                        // do nothing
                    }

                    @Override
                    public final void onError(Throwable e) {
                        logger.error(e.getMessage());
                    }

                    @Override
                    public final void onNext(String responseJSON) {
                        sectionGroupAdapter.evaluateScript(index, title, responseJSON);
                    }
                });
    }

    /**
     * Static logger shared by all instances; only the subscriber's onError uses it.
     */
    public static final Logger logger = LoggerFactory.getLogger(ChartManager.class);
}
