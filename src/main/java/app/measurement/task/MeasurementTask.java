/*
 * Runs one of fourteen small jobs, chosen by an integer type code, against three untyped fields
 * whose meaning depends on that code. run() switches on the code. Its branches include scheduling
 * a runnable and registering the result, storing default event parameters, rewriting events before
 * they go to the service, fetching a URL, and reading an app instance id under analytics storage
 * consent. The default branch sends a report and then sleeps for a back-off delay. HTTP results
 * return through notifyUploadResult. A caller must build the task with the constructor whose
 * argument order fits the chosen branch, since run() casts the fields without checks.
 */
package app.measurement.task;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.p0_2;

import com.google.android.gms.internal.measurement.H0_2;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.measurement.z0_2;

import app.media.A0_2;
import app.media.C0_2;
import app.media.O0;
import app.media.Q_2;
import app.media.S0_2;
import app.media.X_2;
import app.media.b0_2;
import app.media.c0_2;
import app.media.c1_2;
import app.media.e1;
import app.media.f1_2;
import app.media.h0_2;
import app.media.i1_2;
import app.media.k1;
import app.media.l0_2;
import app.media.n0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementTask implements Runnable {
  /**
   * Selects the branch of run(); it is final, so a task always performs the same job.
   */
  public final int taskType;
  /**
   * owner, payload and data carry no fixed meaning; each branch of run() casts them to the types
   * it expects.
   */
  public Object owner;
  public Object payload;
  public Object data;

  /**
   * Stores the arguments in order: owner, then payload, then extra as data.
   */
  public MeasurementTask(int taskType, Object owner, Object payload, Object extra) {
    this.taskType = taskType;
    this.owner = owner;
    this.payload = payload;
    this.data = extra;
  }

  /**
   * Argument order differs from the other four-argument constructor: the Parcelable becomes owner,
   * the first argument becomes payload and the second becomes data.
   */
  public MeasurementTask(Object owner, Object payload, Parcelable extra, int type) {
    this.taskType = type;
    this.owner = extra;
    this.payload = owner;
    this.data = payload;
  }

  /**
   * Builds a type 1 task with all fields null; owner, payload and data must be assigned before
   * run(), which casts them to Handler, Callable and callback.
   */
  public MeasurementTask() {
    this.taskType = 1;
  }

  /**
   * Builds a type 8 fetch: data holds the uploader, payload the URL and owner the callback; appId
   * goes only to N1.A_2.d and is not kept.
   */
  public MeasurementTask(C0_2 uploader, String appId, URL url, X7.g_2 callback) {
    this.taskType = 8;
    this.data = uploader;
    N1.A_2.d(appId);
    this.payload = url;
    this.owner = callback;
  }

  @Override
  public final void run() {
    switch (this.taskType) {
      case 0: {
        // Runs data through owner's schedule and then hands the returned disposable, with the
        // container in payload, to v7.d_2.c.
        r7.c_2 disposable = ((k_2) this.owner).schedule((Runnable) this.data);
        v7.h container = (v7.h) this.payload;
        // getClass() throws NullPointerException at this point if the container is null, before
        // any registration happens.
        container.getClass();
        v7.d_2.c(container, disposable);
        return;
      }
      case 1: {
        // A failing callable delivers a null result.
        Object result = null;
        try {
          result = ((Callable) this.payload).call();
        } catch (Exception e) {
        }
        P.a_2 callback = (P.a_2) this.data;
        // The result and callback are wrapped in a runnable and posted to the Handler in owner, so
        // the callback runs on that Handler's thread, not the caller's.
        A7.G_2 reply = new A7.G_2(19, callback, result, false);
        ((Handler) this.owner).post(reply);
        return;
      }
      case 2: {
        // Same shape as case 0, using owner.a to schedule and T7.b_2.d to register the result in
        // the payload container.
        Q7.b_2 disposable = ((c8.i_2) this.owner).a((Runnable) this.data);
        T7.e_2 container = (T7.e_2) this.payload;
        container.getClass();
        T7.b_2.d(container, disposable);
        return;
      }
      case 3: {
        // Stores default event parameters for one app: payload gives the database, data the appId
        // and owner the Bundle of parameters.
        e2.j_2 database = ((h0_2) this.payload).c.c;
        e1.H(database);
        database.i();
        database.j();
        String appId = (String) this.data;
        N1.A_2.d(appId);
        N1.A_2.d("dep");
        TextUtils.isEmpty("");
        Bundle params = (Bundle) this.owner;
        c0_2 measurement = (c0_2) database.a;
        e2.p eventParams;
        // A null or empty Bundle still leads to a row being written, holding an event with no
        // parameters.
        if (params != null && !params.isEmpty()) {
          // Drop parameters with a null name or an unusable value.
          Bundle bundle = new Bundle(params);
          // Removing through the iterator of the copied Bundle's key set leaves the caller's
          // Bundle intact and avoids ConcurrentModificationException.
          Iterator<String> iterator = bundle.keySet().iterator();
          while (iterator.hasNext()) {
            String name = iterator.next();
            if (name == null) {
              app.media.I_2 logger = measurement.i;
              c0_2.k(logger);
              logger.f.e("Param name can't be null");
              iterator.remove();
              continue;
            }
            i1_2 utils = measurement.l;
            c0_2.i(utils);
            // utils.m converts the raw value; a null result marks it unusable, and any other
            // result is written back under the same name by z.
            Object value = utils.m(bundle.get(name), name);
            if (value == null) {
              app.media.I_2 logger = measurement.i;
              c0_2.k(logger);
              logger.i.f(measurement.m.e(name), "Param value can't be null");
              iterator.remove();
              continue;
            }
            i1_2 bundleUtils = measurement.l;
            c0_2.i(bundleUtils);
            bundleUtils.z(bundle, name, value);
          }
          eventParams = new e2.p(bundle);
        } else {
          eventParams = new e2.p(new Bundle());
        }
        app.media.L_2 converter = database.b.g;
        e1.H(converter);
        // The parameters are packed into an event message with its field set to 0 through I0_2.F,
        // one parameter entry per Bundle key, then serialized to bytes.
        H0_2 eventBuilder = I0_2.u();
        eventBuilder.e();
        I0_2.F(0L, (I0_2) eventBuilder.c);
        BaseBundle paramBundle = eventParams.b;
        for (String name : paramBundle.keySet()) {
          K0_2 paramBuilder = L0_2.u();
          paramBuilder.g(name);
          Object value = paramBundle.get(name);
          N1.A_2.g(value);
          converter.L(paramBuilder, value);
          eventBuilder.h(paramBuilder);
        }
        byte[] serialized = ((I0_2) eventBuilder.c()).c();
        app.media.I_2 logger = measurement.i;
        c0_2.k(logger);
        logger.n.g(measurement.m.d(appId), Integer.valueOf(serialized.length), "Saving default event parameters, appId, data size");
        ContentValues contentValues = new ContentValues();
        contentValues.put("app_id", appId);
        contentValues.put("parameters", serialized);
        try {
          // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting existing row
          // is replaced; a return of -1 means the insert failed and is only logged.
          if (database.A().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
            c0_2.k(logger);
            logger.f.f(app.media.I_2.p(appId), "Failed to insert default event parameters (got -1). appId");
          }
        } catch (SQLiteException e) {
          c0_2.k(logger);
          // An SQLiteException is logged with the appId and not rethrown, so the caller sees no
          // failure.
          logger.f.g(app.media.I_2.p(appId), e, "Error storing default event parameters. appId");
        }
        return;
      }
      case 4: {
        // Calls engine.n when the property's value is null and engine.q otherwise, after
        // service.c.e().
        h0_2 service = (h0_2) this.owner;
        service.c.e();
        e2.c_2 property = (e2.c_2) this.payload;
        Object value = property.d.a();
        e1 engine = service.c;
        k1 app = (k1) this.data;
        if (value == null) {
          engine.n(property, app);
        } else {
          engine.q(property, app);
        }
        return;
      }
      case 5: {
        // Event passes through the referrer filter and then, when configured, the EES step before
        // reaching service.c.
        h0_2 service = (h0_2) this.owner;
        service.getClass();
        e2.q_2 event = (e2.q_2) this.payload;
        boolean isCampaign = "_cmp".equals(event.b);
        e1 engine = service.c;
        if (isCampaign) {
          e2.p eventParams = event.c;
          if (eventParams != null) {
            BaseBundle bundle = eventParams.b;
            if (bundle.size() != 0) {
              // Campaign events from the install referrer are renamed so they are not counted twice.
              String source = bundle.getString("_cis");
              // For example, a "_cmp" event whose "_cis" is "referrer API" becomes "_cmpx" with
              // the same params, origin and time; other sources pass unchanged.
              if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                app.media.I_2 logger = engine.d();
                logger.l.f(event.toString(), "Event has been filtered ");
                event = new e2.q_2("_cmpx", event.c, event.d, event.e);
              }
            }
          }
        }
        String eventName = event.b;
        X_2 configStore = engine.a;
        app.media.L_2 converter = engine.g;
        e1.H(configStore);
        k1 app = (k1) this.data;
        String appId = app.b;
        // EES runs only when the appId is non-empty, its config exists with q() non-zero, and a
        // loaded instance is present; otherwise the event goes on unchanged.
        if (!TextUtils.isEmpty(appId)) {
          z0_2 config = (z0_2) configStore.h.getOrDefault(appId, null);
          if (config != null && config.q() != 0) {
            app.media.G_2 verbose = engine.d().n;
            String configAppId = app.b;
            verbose.f(configAppId, "EES config found for");
            X_2 loadedStore = engine.a;
            e1.H(loadedStore);
            com.google.android.gms.internal.measurement.G_2 ees = null;
            if (!TextUtils.isEmpty(configAppId)) {
              ees = (com.google.android.gms.internal.measurement.G_2) loadedStore.j.get(configAppId);
            }
            if (ees != null) {
              com.google.android.gms.internal.measurement.c_2 state = null;
              boolean applied = false;
              try {
                state = ees.c;
                e1.H(converter);
                HashMap params = app.media.L_2.K(event.c.a(), true);
                String mappedName = n0_2.f(eventName, n0_2.c, n0_2.a);
                // When n0_2.f finds no mapping it returns null and the original event name is
                // used.
                String name = mappedName == null ? eventName : mappedName;
                applied = ees.b(new com.google.android.gms.internal.measurement.b_2(name, event.e, params));
              } catch (com.google.android.gms.internal.measurement.X_2 e) {
                app.media.I_2 logger = engine.d();
                logger.f.g(app.c, eventName, "EES error. appId, eventName");
              }
              // If evaluation returned false or threw, the original event is forwarded as is.
              if (!applied) {
                engine.d().n.f(eventName, "EES was not applied to event");
                service.c(event, app);
                return;
              }
              // When state.b differs from state.a, the edited form is converted back and forwarded
              // instead of the original.
              if (!state.b.equals(state.a)) {
                engine.d().n.f(eventName, "EES edited event");
                e1.H(converter);
                service.c(app.media.L_2.E(state.b), app);
              } else {
                service.c(event, app);
              }
              // Events created during evaluation are forwarded one by one after the main event, in
              // list order.
              if (!state.c.isEmpty()) {
                for (com.google.android.gms.internal.measurement.b_2 created : (ArrayList<com.google.android.gms.internal.measurement.b_2>) state.c) {
                  app.media.I_2 logger = engine.d();
                  logger.n.f(created.a, "EES logging created event");
                  e1.H(converter);
                  service.c(app.media.L_2.E(created), app);
                }
              }
              return;
            }
            engine.d().n.f(configAppId, "EES not loaded for");
            service.c(event, app);
            return;
          }
        }
        service.c(event, app);
        return;
      }
      case 6: {
        // Forwards the event in payload and the string in data to engine.j after service.c.e().
        h0_2 service = (h0_2) this.owner;
        service.c.e();
        service.c.j((e2.q_2) this.payload, (String) this.data);
        return;
      }
      case 7: {
        h0_2 service = (h0_2) this.owner;
        service.c.e();
        f1_2 attribute = (f1_2) this.payload;
        // A null attribute value sends only attribute.c to engine.o; a non-null one sends the
        // whole attribute to engine.s.
        Object value = attribute.a();
        e1 engine = service.c;
        k1 app = (k1) this.data;
        if (value == null) {
          engine.o(attribute.c, app);
        } else {
          engine.s(attribute, app);
        }
        return;
      }
      case 8: {
        // Fetch the URL and report code, headers and body back through the worker.
        C0_2 uploader = (C0_2) this.data;
        c0_2 measurement = (c0_2) uploader.a;
        b0_2 worker = measurement.j;
        c0_2.k(worker);
        worker.m();
        Map<String, List<String>> headers = null;
        HttpURLConnection connection = null;
        int responseCode = 0;
        byte[] body;
        try {
          URLConnection urlConnection = ((URL) this.payload).openConnection();
          if (!(urlConnection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
          }
          connection = (HttpURLConnection) urlConnection;
          // Caching is off, connect and read time out after 60 and 61 seconds, and redirects are
          // not followed, so a 3xx is reported as its own status.
          connection.setDefaultUseCaches(false);
          measurement.getClass();
          connection.setConnectTimeout(60000);
          measurement.getClass();
          connection.setReadTimeout(61000);
          connection.setInstanceFollowRedirects(false);
          connection.setDoInput(true);
          // Status and headers are read before the body, so they still reach the callback if
          // reading the body fails. For example, a 404 makes getInputStream throw, giving
          // notifyUploadResult(404, error, null, headers).
          responseCode = connection.getResponseCode();
          headers = connection.getHeaderFields();
          InputStream inputStream = null;
          try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
              int read = inputStream.read(buffer);
              // read() returns -1 at end of stream; a return of 0 also ends the loop here.
              if (read <= 0) {
                break;
              }
              outputStream.write(buffer, 0, read);
            }
            body = outputStream.toByteArray();
          } finally {
            if (inputStream != null) {
              inputStream.close();
            }
          }
        } catch (IOException e) {
          if (connection != null) {
            connection.disconnect();
          }
          // IOException ends the task normally after reporting the error with a null body.
          notifyUploadResult(responseCode, e, null, headers);
          return;
        } catch (Throwable t) {
          if (connection != null) {
            connection.disconnect();
          }
          // Any other Throwable is reported with neither error nor body and then rethrown to the
          // thread running the task.
          notifyUploadResult(responseCode, null, null, headers);
          throw t;
        }
        connection.disconnect();
        // Only on success does the body reach the callback, after the connection is closed.
        notifyUploadResult(responseCode, null, body, headers);
        return;
      }
      case 9: {
        AtomicReference instanceIdRef = (AtomicReference) this.payload;
        // The waiting thread holds this AtomicReference as its lock, and notify() is legal only
        // while holding that monitor, so all work stays inside this block.
        synchronized (instanceIdRef) {
          try {
            Q_2 storage = ((c0_2) ((O0) this.owner).a).h;
            c0_2.i(storage);
            // Without analytics storage consent, the cached id in properties and storage and the
            // reference are all set to null.
            if (!storage.o().f(l0_2.ANALYTICS_STORAGE)) {
              c0_2 measurement = (c0_2) ((O0) this.owner).a;
              app.media.I_2 logger = measurement.i;
              c0_2.k(logger);
              logger.k.e("Analytics storage consent denied; will not get app instance id");
              A0_2 properties = ((c0_2) ((O0) this.owner).a).p_2;
              c0_2.j(properties);
              properties.g.set(null);
              Q_2 cachedStorage = ((c0_2) ((O0) this.owner).a).h;
              c0_2.i(cachedStorage);
              cachedStorage.f.h(null);
              ((AtomicReference) this.payload).set(null);
              return;
            }
            O0 client = (O0) this.owner;
            app.media.A_2 remote = client.d;
            // With no remote service the reference keeps its former value; the finally block still
            // wakes the waiter.
            if (remote == null) {
              app.media.I_2 logger = ((c0_2) client.a).i;
              c0_2.k(logger);
              logger.f.e("Failed to get app instance id");
              return;
            }
            N1.A_2.g((k1) this.data);
            ((AtomicReference) this.payload).set(remote.k((k1) this.data));
            String instanceId = (String) ((AtomicReference) this.payload).get();
            if (instanceId != null) {
              A0_2 properties = ((c0_2) ((O0) this.owner).a).p_2;
              c0_2.j(properties);
              properties.g.set(instanceId);
              Q_2 cachedStorage = ((c0_2) ((O0) this.owner).a).h;
              c0_2.i(cachedStorage);
              cachedStorage.f.h(instanceId);
            }
            ((O0) this.owner).t();
          } catch (RemoteException e) {
            app.media.I_2 logger = ((c0_2) ((O0) this.owner).a).i;
            c0_2.k(logger);
            logger.f.f(e, "Failed to get app instance id");
          } finally {
            // Wake the thread waiting for the instance id.
            ((AtomicReference) this.payload).notify();
          }
        }
        return;
      }
      case 10: {
        // Same consent and remote logic as case 9, but without a lock; the answer goes to the
        // receiver in data instead.
        k1 app = (k1) this.payload;
        com.google.android.gms.internal.measurement.L_2 receiver = (com.google.android.gms.internal.measurement.L_2) this.data;
        O0 client = (O0) this.owner;
        String instanceId = null;
        try {
          Q_2 storage = ((c0_2) client.a).h;
          c0_2.i(storage);
          boolean consented = storage.o().f(l0_2.ANALYTICS_STORAGE);
          c0_2 measurement = (c0_2) client.a;
          if (!consented) {
            app.media.I_2 logger = measurement.i;
            c0_2.k(logger);
            logger.k.e("Analytics storage consent denied; will not get app instance id");
            A0_2 properties = measurement.p_2;
            c0_2.j(properties);
            properties.g.set(null);
            Q_2 cachedStorage = measurement.h;
            c0_2.i(cachedStorage);
            cachedStorage.f.h(null);
          } else {
            app.media.A_2 remote = client.d;
            if (remote == null) {
              app.media.I_2 logger = measurement.i;
              c0_2.k(logger);
              logger.f.e("Failed to get app instance id");
            } else {
              N1.A_2.g(app);
              instanceId = remote.k(app);
              if (instanceId != null) {
                A0_2 properties = measurement.p_2;
                c0_2.j(properties);
                properties.g.set(instanceId);
                Q_2 cachedStorage = measurement.h;
                c0_2.i(cachedStorage);
                cachedStorage.f.h(instanceId);
              }
              client.t();
            }
          }
        } catch (RemoteException e) {
          app.media.I_2 logger = ((c0_2) client.a).i;
          c0_2.k(logger);
          logger.f.f(e, "Failed to get app instance id");
        } finally {
          // The receiver always gets an answer, null when no id is available.
          i1_2 utils = ((c0_2) client.a).l;
          c0_2.i(utils);
          // instanceId stays null on denied consent, a missing remote or a RemoteException.
          utils.G(instanceId, receiver);
        }
        return;
      }
      case 11: {
        k1 app = (k1) this.payload;
        O0 client = (O0) this.owner;
        // Sends the Bundle in data as default event parameters through remote.t; a missing remote
        // or a RemoteException is only logged.
        app.media.A_2 remote = client.d;
        c0_2 measurement = (c0_2) client.a;
        if (remote == null) {
          app.media.I_2 logger = measurement.i;
          c0_2.k(logger);
          logger.f.e("Failed to send default event parameters to service");
        } else {
          try {
            N1.A_2.g(app);
            remote.t((Bundle) this.data, app);
          } catch (RemoteException e) {
            app.media.I_2 logger = measurement.i;
            c0_2.k(logger);
            logger.f.f(e, "Failed to send default event parameters to service");
          }
        }
        return;
      }
      case 12: {
        T1.b_2 jobCallback = (T1.b_2) this.payload;
        jobCallback.getClass();
        app.media.I_2 logger = (app.media.I_2) this.data;
        logger.n.e("AppMeasurementJobService processed last upload request.");
        ((S0_2) jobCallback.a).c((JobParameters) this.owner);
        return;
      }
      case 13:
        // Type 13 builds and logs an error event; see logErrorEvent.
        logErrorEvent();
        return;
      default: {
        l3.b_2 reportQueue = (l3.b_2) this.owner;
        f3.a_2 report = (f3.a_2) this.payload;
        // Sends the report through reportQueue.b, then resets the counter in reportQueue.i.d to 0
        // before waiting.
        reportQueue.b(report, (i2.i_2) this.data);
        ((AtomicInteger) reportQueue.i.d).set(0);
        // Back off exponentially before the next send, capped at one hour.
        double interval = 60000.0 / reportQueue.a;
        double exponent = reportQueue.a();
        // Example: with field a = 1, b = 2 and a() = 3, the interval is 60000 ms and the delay is
        // min(3600000, 8 × 60000) = 480000 ms, eight minutes.
        double delay = Math.min(3.6E06, Math.pow(reportQueue.b, exponent) * interval);
        String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0));
        String reportId = report.b;
        Log.isLoggable("FirebaseCrashlytics", 3);
        try {
          // The sleep runs on the task's own thread; an interruption ends the wait early and the
          // task returns.
          Thread.sleep((long) delay);
        } catch (InterruptedException e) {
        }
        return;
      }
    }
  }

  /**
   * Builds an "_err" event from the Bundle in data with origin "auto" and the current wall-clock
   * time, checks it with N1.A_2.g, then passes it with the string in payload to the engine's j
   * method.
   */
  private void logErrorEvent() {
    c1_2 source = (c1_2) this.owner;
    i1_2 utils = source.b.P();
    e1 engine = source.b;
    engine.a().getClass();

    e2.q_2 errorEvent = utils.q0(
        "_err",
        (Bundle) this.data,
        "auto",
        System.currentTimeMillis(),
        false);

    N1.A_2.g(errorEvent);
    engine.j(errorEvent, (String) this.payload);
  }

  /**
   * Wraps this task with the status, error, body and headers in a p0_2 and hands it to q on the
   * worker held by the uploader's measurement object, rather than calling back on the current
   * thread.
   */
  public void notifyUploadResult(int responseCode, IOException error, byte[] body, Map headers) {
    b0_2 worker = ((c0_2) ((C0_2) this.data).a).j;
    c0_2.k(worker);
    worker.q(new p0_2(this, responseCode, error, body, headers));
  }
}
