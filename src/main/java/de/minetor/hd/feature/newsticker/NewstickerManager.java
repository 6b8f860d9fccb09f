/*
 * Fetches newsticker content over HTTP and turns it into model objects. getArticle requests an
 * article as JSON and maps selected fields into a NewstickerArticle, while getFeed reads an RSS
 * XML document into an Rss object. Both wrap a blocking OkHttp call in a Single that runs on the
 * io scheduler and delivers on the Android main thread, so nothing is requested until someone
 * subscribes. The constructor pulls the HTTP client and network status from the application's
 * component and prepares the XML persister with a date transformer for feed dates.
 */
package de.minetor.hd.feature.newsticker;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.feature.newsticker.model.article.NewstickerArticle;
import de.minetor.hd.feature.newsticker.model.feed.DateFormatTransformer;
import de.minetor.hd.feature.newsticker.model.feed.Rss;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;

public class NewstickerManager {
 public Persister persister;
 @Inject
 public OkHttpClient okHttpClient;
 @Inject
 public NetworkStatus networkStatus;

 @Inject
 public NewstickerManager(final Context context) {
  // Throws ClassCastException if the application context is not an ApplicationWeltHD.
  ApplicationWeltHD application = (ApplicationWeltHD)context.getApplicationContext();
  application.component().inject(this);
  // The English locale keeps day and month names parseable whatever the device language is; every
  // Date the persister reads goes through this format.
  SimpleDateFormat pubDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
  RegistryMatcher registryMatcher = new RegistryMatcher();
  registryMatcher.bind(Date.class, new DateFormatTransformer(pubDateFormat));
  persister = new Persister(registryMatcher);
 }

 /**
  * Returns the text of strings, numbers and booleans, and an empty string for a missing key, JSON
  * null, an object or an array.
  */
 public static String asStringOrEmpty(final JsonElement element) {
  if (element != null && element.isJsonPrimitive()) {
   return element.getAsString();
  } else {
   return "";
  }
 }

 /**
  * For example, a URL with no query gets ?config=jsn appended, one ending in ?id=7 gets
  * &config=jsn, and one already ending in config=jsn is returned unchanged.
  */
 public static String withJsonConfig(final String url) {
  // Appends the parameter to the query string the URL may already have.
  return url.endsWith("config=jsn") ? url : url + (url.contains("?") ? "&" : "?") + "config=jsn";
 }

 public Single<NewstickerArticle> getArticle(final String href) {
  return Single
          .fromCallable(
                  () -> {
                   final Request request =
                           new Request.Builder().url(withJsonConfig(href)).build();
                   Response response = null;
                   try {
                    response = okHttpClient.newCall(request).execute();
                    return parseArticle(response.body().string());
                   } finally {
                    if (response != null) {
                     response.close();
                    }
                   }
                  })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());
 }

 /**
  * Expects the root to hold a widgets array whose entry at index 1 has a config object. If any
  * step is absent or of another type, an exception is thrown and the Single fails, while missing
  * keys inside config only yield empty strings.
  */
 private NewstickerArticle parseArticle(final String responseString) {
  JsonObject json =
          (JsonObject) new JsonParser()
                  .parse(responseString)
                  .getAsJsonObject()
                  .get("widgets")
                  .getAsJsonArray()
                  .get(1)
                  .getAsJsonObject()
                  .get("config");

  NewstickerArticle article = new NewstickerArticle();
  article.setPlainTitle(asStringOrEmpty(json.get("plainTitle")));
  article.setTextTeaser(asStringOrEmpty(json.get("textTeaser")));
  article.setUpdated(asStringOrEmpty(json.get("updated")));
  article.setContributor(asStringOrEmpty(json.get("contributor")));
  // The article body comes from the text key of config.
  article.setBody(asStringOrEmpty(json.get("text")));
  return article;
 }

 public Single<Rss> getFeed(final String href) {

  return Single
          .fromCallable(
                  () -> {
                   final Request request = new Request.Builder().url(href).build();
                   Response response = null;
                   try {
                    response = okHttpClient.newCall(request).execute();
                    // Date fields in the XML are converted through the transformer bound in the
                    // constructor.
                    return persister.read(Rss.class, response.body().string());
                   } finally {
                    if (response != null) {
                     response.close();
                    }
                   }
                  })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());
 }
}
