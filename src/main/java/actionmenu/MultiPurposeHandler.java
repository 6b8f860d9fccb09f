/*
 * Packs many small callbacks into one class: the int type chosen at construction decides what each
 * interface method does, and each method handles its own set of type values and sends every other
 * value to its default branch. Most error consumers log, search-input actions show, hide or clear,
 * app-property lookups report SDK levels, device form factor or installer, mappers sort, query or
 * serialize data, and component factories build registrar objects. A caller must pick a type that
 * matches the interface it calls through, or it gets that method's default behaviour.
 */
package actionmenu;

import app.archive.NetworkErrorMapper;
import app.archive.VoidCallbackType;
import app.ui.common.LegalDialogs;

import components.ComponentContainer;
import factories.ComponentFactory;
import functions.Consumer;
import functions.Mapper;
import listeners.CompleteListener;
import persistence.DatabaseFunction;
import presenters.LazyPresenter;
import priorities.PriorityMapping;
import proto.PersistedMessage;
import search.SearchHandler;
import search.SearchInputTarget;
import tasks.Task;
import tasks.TaskContinuation;
import taskutil.NullChecks;
import transform.Transformer;
import transport.TransportContext;
import useragent.LibraryVersion;
import useragent.UserAgentPublisher;
import useragent.VersionRegistry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.protobuf.q_2;
import com.pspdfkit.internal.ke;
import com.pspdfkit.internal.ob;
import com.pspdfkit.utils.PdfLog;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

public final class MultiPurposeHandler implements Consumer, Mapper, DatabaseFunction, Func1, Transformer, ComponentFactory, CompleteListener, ke.a_2, TaskContinuation {

    public final int type;

    public MultiPurposeHandler(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object target) {
        // Types 0 and 13 log the error, and any type other than 0, 13 and 22 logs the thumbnail
        // warning.
        switch (type) {
            case 0:
                Throwable error = (Throwable) target;
                PdfLog.e("PSPDFKit.SharingMenu", error, "Error while refreshing sharing targets.");
                break;
            case 13:
                Throwable error2 = (Throwable) target;
                LegalDialogs.LOG.d(error2.getMessage());
                break;
            case 22:
                Throwable error4 = (Throwable) target;
                // Only reads the static field, which makes sure the class is initialized.
                int state = SearchHandler.state;
                break;
            default:
                Throwable error3 = (Throwable) target;
                PdfLog.w("PSPDFKit", error3, "Failed to invalidate the image thumbnail.");
                break;
        }
    }

    @Override
    public void apply_2(Object target) {
        // The cast happens before the switch, so every type needs a SearchInputTarget argument.
        SearchInputTarget searchTarget = (SearchInputTarget) target;
        switch (type) {
            case 23:
                searchTarget.show();
                break;
            case 24:
                searchTarget.hide();
                break;
            case 25:
                searchTarget.clearDocument();
                break;
            default:
                searchTarget.clearSearch();
                break;
        }
    }

    public String getAppProperty(Context context) {
        switch (type) {
            case 16: {
                ApplicationInfo info = context.getApplicationInfo();
                // A missing ApplicationInfo yields an empty string instead of a version.
                return info != null ? String.valueOf(info.targetSdkVersion) : "";
            }
            case 17: {
                ApplicationInfo info = context.getApplicationInfo();
                // minSdkVersion exists on ApplicationInfo only from API 24, so older devices
                // report an empty string.
                return info != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(info.minSdkVersion) : "";
            }
            case 18:
                int device = Build.VERSION.SDK_INT;
                // The checks run in order, so a device that reports several features gets the
                // first match; automotive is queried only from API 23 and embedded only from API
                // 26, the levels where those feature names were added.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                } else if (device >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                } else if (device >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    return "embedded";
                } else {
                    return "";
                }
            default:
                // The installer name is null when it is unknown, which gives an empty string;
                // otherwise it is passed through FirebaseCommonRegistrar.a.
                String name = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return name != null ? FirebaseCommonRegistrar.a(name) : "";
        }
    }

    @Override
    public Object apply(Object target) {
        switch (type) {
            case 1: {
                List events = (List) target;
                // Sorts the given list in place with SortComparator(0) and returns the same list
                // object.
                Collections.sort(events, new SortComparator(0));
                return events;
            }
            case 2: {
                // Selects each transport context that at least one event refers to, once thanks to
                // DISTINCT; columns 1 to 3 are name, priority and Base64 extras.
                Cursor cursor = ((SQLiteDatabase) target).rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                ArrayList result;
                try {
                    result = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        LazyPresenter builder = TransportContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
                        String extras = cursor.getString(3);
                        // Null extras stay null; otherwise they are decoded with Base64 flag 0,
                        // the default alphabet.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        result.add(builder.build());
                    }
                } finally {
                    // The cursor is closed even if building a context throws.
                    cursor.close();
                }
                return result;
            }
            case 3:
                Cursor cursor2 = (Cursor) target;
                // True when the query behind the cursor returned at least one row.
                return cursor2.getCount() > 0;
            case 4:
                // Turns a failure into a failed Single carrying the error mapped by
                // VoidCallbackType.mapError.
                return Single.error(VoidCallbackType.mapError((Throwable) target));
            case 7:
                return (SingleSource) NetworkErrorMapper.unknownHostMapper.invoke(target);
            case 11:
                return (SingleSource) NetworkErrorMapper.defaultMapper.invoke(target);
            case 15: {
                q_2 header = (PersistedMessage) target;
                try {
                    // Serializes into an array sized to the message's computed length; if size
                    // minus output.f is not zero afterwards, an IllegalStateException reports the
                    // short write.
                    int size = header.i(null);
                    byte[] bytes = new byte[size];
                    com.google.protobuf.f_2 output = new com.google.protobuf.f_2(bytes, size);
                    header.j(output);
                    if (size - output.f != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return bytes;
                } catch (IOException e) {
                    throw new RuntimeException("Serializing " + PersistedMessage.class.getName()
                            + " to a byte array threw an IOException (should never happen).", e);
                }
            }
            default:
                // Unknown types pass the target through, cast to ob.
                return (ob) target;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (type) {
            case 12:
                return FirebasePerfRegistrar.a(container);
            case 20:
                return AbtRegistrar.a(container);
            default: {
                // Collects every registered LibraryVersion component for the publisher.
                Set versions = container.getAll(LibraryVersion.class);
                VersionRegistry registry = VersionRegistry.instance;
                // Lazily creates the shared VersionRegistry: the second null check inside the
                // class lock stops two racing threads from each installing a new instance.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new UserAgentPublisher(versions, registry);
            }
        }
    }

    @Override
    public Object call(Object target) {
        // Every type maps the throwable with VoidCallbackType.mapError and returns an Observable
        // that fails with it.
        Throwable t = (Throwable) target;
        Observable observable;
        switch (type) {
            case 5:
                observable = Observable.error(VoidCallbackType.mapError(t));
                break;
            case 6:
                observable = Observable.error(VoidCallbackType.mapError(t));
                break;
            case 8:
                observable = Observable.error(VoidCallbackType.mapError(t));
                break;
            case 9:
                observable = Observable.error(VoidCallbackType.mapError(t));
                break;
            default:
                observable = Observable.error(VoidCallbackType.mapError(t));
                break;
        }
        return observable;
    }

    @Override
    public Task then(Object target) {
        return NullChecks.forResult(null);
    }
}
