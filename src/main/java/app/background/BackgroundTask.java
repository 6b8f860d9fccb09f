/*
 * Packages a numbered job with two untyped arguments as a Callable, so one class can carry many
 * unrelated background jobs. call dispatches on kind and casts first and second to whatever types
 * that job expects, so a mismatch fails with ClassCastException. Jobs include writing fetched
 * config to a private file and forwarding a messaging intent to the app's own service with a
 * status code. Others copy an export into a cache file for sharing, run form lookups, and resolve
 * annotation entries against a document's form elements.
 */
package app.background;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import annotation.model.Annotation;

import annotations.AnnotationCache;

import com.google.firebase.messaging.B_2;
import com.google.firebase.messaging.s_2;
import com.pspdfkit.document.sharing.DocumentSharingProvider;
import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.h4_2;
import com.pspdfkit.internal.j7_2;
import com.pspdfkit.internal.jni.NativeLicenseFeatures;
import com.pspdfkit.internal.ng;
import com.pspdfkit.internal.ob;
import com.pspdfkit.internal.r1_2;
import com.tealium.library.r_2;

import de.daltalix.lib.iomb.a0_2;
import de.daltalix.lib.iomb.measurements.common.LibraryInfoBuilder;
import de.daltalix.lib.iomb.measurements.common.config.ConfigData;
import de.daltalix.lib.iomb.measurements.iomb.config.IOMBConfigData;
import de.daltalix.lib.iomb.q0_2;
import de.daltalix.lib.iomb.s0_2;
import de.daltalix.lib.iomb.u0_2;

import export.ExportableFile;

import files.CacheFiles;

import forms.FormController;
import forms.FormElement;

import io.reactivex.Single;
import io.reactivex.Observable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import pdf.model.Document;
import pdf.model.DocumentSource;

public final class BackgroundTask implements Callable {
    /**
     * Selects the job in call; any value outside 0 to 12 runs the annotation lookup in the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Writes the fetched parameters as UTF-8 JSON text, replacing the storage file in private
     * mode. Locking the storage object keeps writers that lock the same storage from interleaving.
     * The stream is closed on success and on failure, and any error is rethrown to the caller.
     */
    private Object writeConfigFile() throws IOException {
        ConfigFetcher configFetcher = (ConfigFetcher) first;
        ConfigValues configValues = (ConfigValues) second;
        ConfigStorage configStorage = configFetcher.store;
        synchronized (configStorage) {
            FileOutputStream openFileOutput = configStorage.context.openFileOutput(configStorage.fileName, Context.MODE_PRIVATE);
            try {
                openFileOutput.write(configValues.parameters.toString().getBytes("UTF-8"));
                openFileOutput.close();
            } catch (Throwable th) {
                openFileOutput.close();
                throw th;
            }
        }
        return null;
    }

    /**
     * Queues the intent, then starts this package's messaging-event service and turns the outcome
     * into a status. It returns -1 when the service started, 404 when nothing matched, 401 on
     * SecurityException and 402 on IllegalStateException.
     */
    private Object deliverMessage() {
        int i;
        Context context = (Context) first;
        Intent intent = (Intent) second;
        s_2 m = s_2.m();
        m.getClass();
        Log.isLoggable("FirebaseMessaging", 3);
        ((ArrayDeque) m.f).offer(intent);
        Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Restricting the intent to this package keeps it from resolving to another app's service.
        intent2.setPackage(context.getPackageName());
        String str = null;
        // the resolved service class name is cached after the first lookup
        synchronized (m) {
            String str2 = (String) m.c;
            if (str2 != null) {
                str = str2;
            } else {
                ResolveInfo resolveService = context.getPackageManager().resolveService(intent2, 0);
                if (resolveService != null && resolveService.serviceInfo != null) {
                    ServiceInfo serviceInfo = resolveService.serviceInfo;
                    // A service from another package, or one without a name, caches nothing; the
                    // intent then goes out by action and package only, and the next call resolves
                    // again.
                    if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                        Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                    } else {
                        // A manifest name such as .MyService is relative, so the package name is
                        // prefixed: app.pkg plus .MyService gives app.pkg.MyService.
                        if (serviceInfo.name.startsWith(".")) {
                            m.c = context.getPackageName() + serviceInfo.name;
                        } else {
                            m.c = serviceInfo.name;
                        }
                        str = (String) m.c;
                    }
                } else {
                    Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                }
            }
        }
        if (str != null) {
            Log.isLoggable("FirebaseMessaging", 3);
            intent2.setClassName(context.getPackageName(), str);
        }
        try {
            // A null result from starting the service means no component matched the intent.
            if ((m.p(context) ? B_2.d(context, intent2) : context.startService(intent2)) == null) {
                Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                i = 404;
            } else {
                i = -1;
            }
        } catch (SecurityException e) {
            Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
            i = 401;
        } catch (IllegalStateException e2) {
            Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
            i = 402;
        }
        return Integer.valueOf(i);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                return writeConfigFile();
            case 1:
                Context context = (Context) this.first;
                cl.a(context, "context", null);
                DocumentSource documentSource = (DocumentSource) this.second;
                cl.a(documentSource, "documentSource", null);
                return ob.a(j7_2.a(context, documentSource));
            case 2:
                Context context2 = (Context) this.first;
                cl.a(context2, "context", null);
                Uri uri = (Uri) this.second;
                cl.a(uri, "imageUri", null);
                return h4_2.a(context2, uri);
            case 3:
                return deliverMessage();
            case 4:
                return LibraryInfoBuilder.b((ConfigData) this.first, (LibraryInfoBuilder) this.second);
            case 5:
                return q0_2.b((q0_2) this.first, (List) this.second);
            case 6:
                return s0_2.e((s0_2) this.first, (s0_2.a_2) this.second);
            case 7:
                return u0_2.d((IOMBConfigData) this.first, (a0_2) this.second);
            case 8:
                Context context3 = (Context) this.first;
                cl.a(context3, "context", null);
                List list = (List) this.second;
                cl.a(list, "intents", null);
                ArrayList arrayList = new ArrayList();
                // Results for every intent are gathered into one list and emitted as a single
                // Observable item; an empty intent list emits an empty list.
                for (Intent intent : (List<Intent>) list) {
                    arrayList.addAll(r_2.G(context3, intent));
                }
                return Observable.just(arrayList);
            case 9:
                ExportableFile exportableFile = (ExportableFile) this.second;
                // The export is written into a new cache file first. The finally block closes the
                // stream even when writing fails, and only after a successful write is the file
                // passed to the sharing provider and wrapped in a Single.
                File cacheExportFile = CacheFiles.createExportFile((Context) this.first, exportableFile.getFileName());
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(cacheExportFile));
                try {
                    exportableFile.writeToStream(bufferedOutputStream);
                } finally {
                    bufferedOutputStream.close();
                }
                return Single.just(DocumentSharingProvider.j((Context) this.first, cacheExportFile));
            case 10:
                // Same sharing step as case 9, but on an existing file and without wrapping.
                return DocumentSharingProvider.j((Context) this.first, (File) this.second);
            case 11:
                return ((FormController) this.first).getFormElementForAnnotation((Annotation) this.second);
            case 12:
                return ((FormController) this.first).removeFormElementFromPage((FormElement) this.second);
            default:
                AnnotationCache annotationCache = (AnnotationCache) this.first;
                Document document = (Document) this.second;
                // A cached result is returned at once; the lock guards only this read, and the
                // lookup below runs outside it.
                synchronized (annotationCache) {
                    List list2 = annotationCache.cachedResult;
                    if (list2 != null) {
                        return Observable.just(list2);
                    }
                }
                // One set holds resolved annotations; the other collects c() of each entry whose
                // name is empty, so those are fetched from the annotation provider in one call.
                HashSet hashSet = new HashSet(annotationCache.annotations.size());
                // Named entries are matched only when the license includes the forms feature;
                // otherwise they add nothing.
                boolean a = ng.j().a(NativeLicenseFeatures.ACRO_FORMS);
                HashSet hashSet2 = new HashSet(annotationCache.annotations.size());
                for (r1_2 entry : (List<r1_2>) annotationCache.annotations) {
                    String a2 = entry.a();
                    if (TextUtils.isEmpty(a2)) {
                        hashSet2.add(entry.c());
                    } else if (a) {
                        // entries with a name are matched against the form elements
                        for (FormElement formElement : (List<FormElement>) document.getFormProvider().getFormElements()) {
                            // An element matches if its field name, field qualified name, element
                            // name or element qualified name equals the entry name, ignoring case;
                            // one entry can match several elements.
                            if (formElement.getFormField().name.equalsIgnoreCase(a2) || formElement.getFormField().fullyQualifiedName.equalsIgnoreCase(a2) || formElement.getName().equalsIgnoreCase(a2) || formElement.getFullyQualifiedName().equalsIgnoreCase(a2)) {
                                hashSet.add(formElement.annotation);
                            }
                        }
                    }
                }
                if (!hashSet2.isEmpty()) {
                    hashSet.addAll(document.getAnnotationProvider().getAnnotations(hashSet2));
                }
                // The set drops duplicates, so an annotation found both by name and through the
                // provider appears once; list order is not defined.
                return Observable.just(new ArrayList(hashSet));
        }
    }
}
