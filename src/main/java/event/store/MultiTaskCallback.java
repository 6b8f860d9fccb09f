/*
 * Packs one tag and up to three captured objects into a single callback that implements many
 * unrelated callback interfaces. Each interface method casts the captured objects to the types it
 * needs and forwards them, and methods shared by several uses switch on the tag to pick a branch.
 * The largest branches serve an SQLite event store: tag 0 inserts an event with its transport
 * context, chunked payload and metadata, tag 1 reads event rows back, and tag 2 builds a
 * drop-count and storage report. execute() stores an event through a tag-0 instance and then
 * schedules its transport context. Other branches start native PDF generation or search, chain
 * remote config tasks, or clean up after a failed download, and a tag or field type that does not
 * match the branch shows up only as a ClassCastException at call time.
 */
package event.store;

import annotations.AnnotationModel;

import annotationtools.ToolSelection;
import annotationtools.ToolVariantSelection;

import app.auth.EpaperSessionManager;
import app.auth.FlowHolder;
import app.auth.LoginEmitCoroutine;

import builders.EventBuilder;

import config.ConfigError;
import config.ConfigUpdateCallback;
import config.ConfigUpdater;

import app.background.BackgroundTask;
import app.background.CallbackAdapter;
import app.background.ConfigFetcher;
import configstore.ConfigListener;
import configstore.ConfigValue;

import configuration.ViewerConfiguration;
import configuration.ViewerSettings;

import coroutines.Builders;
import coroutines.LaunchedJob;

import disposables.AtomicHelper;
import disposables.FlowConsumer;

import document.OpenDocument;
import pdf.model.SaveOptions;

import downloads.ArchiveLogs;

import elements.ElementState;

import emitters.ResultEmitter;

import emitting.CreateEmitter;

import eventapi.EventPriority;
import eventapi.PayloadEncoding;

import functions.Mapper;
import functions.ValueConsumer;

import generation.GenerationCallback;

import app.support.NullChecks;

import installations.InstallationToken;

import logging.LogWriter;

import mapping.PriorityMapper;

import metrics.DropReason;
import metrics.EventDropped;
import metrics.GlobalLogState;
import metrics.LogEventGroup;
import metrics.LogMetrics;
import metrics.StorageLimits;
import metrics.StorageUsage;

import parsing.LicenseXmlParser;

import app.processor.PdfProcessorBuilder;

import rendering.AnnotationSettings;

import app.work.InstallationWorker;

import search.LazyPresenter;

import searchcallbacks.SearchResultCallback;

import searchmodel.SearchRequest;

import app.pdf.settings.FeatureState;

import synchronization.Listener;

import tasks.ChainedTask;
import tasks.TaskContinuation;
import tasks.TaskHandle;
import tasks.TaskRunnable;

import transport.EventRecord;
import transport.PayloadData;
import transport.TransportInfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Base64;
import android.util.Log;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.IInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.s_2;
import com.google.firebase.messaging.t_2;
import com.pspdfkit.datastructures.Range;
import com.pspdfkit.internal.annotations.note.ui.NoteReplyStatusDialogView;
import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.co;
import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.eh;
import com.pspdfkit.internal.f9_2;
import com.pspdfkit.internal.ji;
import com.pspdfkit.internal.jni.NativeCompareOptionsFlags;
import com.pspdfkit.internal.jni.NativeDocumentSaveFlags;
import com.pspdfkit.internal.jni.NativeDocumentSaveOptions;
import com.pspdfkit.internal.jni.NativeDocumentSearcher;
import com.pspdfkit.internal.jni.NativeDocumentSearcherQuery;
import com.pspdfkit.internal.jni.NativeLicenseFeatures;
import com.pspdfkit.internal.jni.NativeProcessor;
import com.pspdfkit.internal.jni.NativeProcessorConfiguration;
import com.pspdfkit.internal.ke;
import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.mc;
import com.pspdfkit.internal.ng;
import com.pspdfkit.internal.ph;
import com.pspdfkit.internal.r9;
import com.pspdfkit.internal.s1_2;
import com.pspdfkit.internal.sh;
import com.pspdfkit.internal.t1_2;
import com.pspdfkit.internal.v9_2;
import com.pspdfkit.internal.views.document.DocumentView;
import com.pspdfkit.internal.xc;
import com.pspdfkit.internal.xi;
import com.pspdfkit.internal.zg;
import com.pspdfkit.internal.zi;
import com.pspdfkit.ui.PdfOutlineView;
import com.pspdfkit.ui.d0_2;
import com.pspdfkit.ui.k0_2;

import de.minetor.hd.backend.model.root.PdfFileInfo;

import io.reactivex.w_2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class MultiTaskCallback implements Transform, ValueConsumer, TaskRunnable, TaskContinuation, NoteReplyStatusDialogView.b_2, io.reactivex.f_2, Mapper, t1_2.a_2, dk.c_2, ke.a_2, io.reactivex.l_2, IWebViewClientStateListener, w_2, Listener {
    /**
     * Selects the branch in apply, b, chainInstallationTask and accept; the methods with no switch
     * ignore it.
     */
    public final int tag;

    /**
     * Captured arguments whose meaning depends on the tag and on which interface method runs;
     * every use casts them without a type check.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public MultiTaskCallback(final int tag, Object first, Object second, Object third) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the tag at 20 for execute(); the record goes into second and the context into third,
     * the same slots the tag-0 insert branch reads, so execute can pass them on unchanged.
     */
    public MultiTaskCallback(InstallationWorker installationWorker, TransportInfo transportContext, EventRecord eventInternal) {
        this.tag = 20;
        this.first = installationWorker;
        this.third = transportContext;
        this.second = eventInternal;
    }

    /**
     * Forwards the three captured objects to t1_2.k, with first as the t1_2 instance and third as
     * the listener.
     */
    @Override
    public void a() {
        t1_2.k((t1_2)this.first, (List)this.second, (t1_2.a_2)this.third);
    }

    /**
     * Dispatches by tag: 0 inserts an event and returns its row id or -1, 1 fills a list from an
     * event cursor and returns null, 2 returns a LogMetrics report, and any other tag goes to
     * s1_2.b.
     */
    @Override
    public Object apply(Object o) {
        // Held outside the switch because both the insert branch and the drop-reason mapping in
        // tag 2 use it.
        DropReason cacheFull = DropReason.CACHE_FULL;
        switch (this.tag) {
            case 0: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase)o;
                EventDatabase eventStore = (EventDatabase)this.first;
                long pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Database size in bytes is page_size times page_count; for example 4096-byte
                // pages and 250 pages give 1,024,000 bytes.
                long dbSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreConfig storeConfig = eventStore.config;
                long maxStorageSize = storeConfig.maxStorageSizeInBytes;
                EventRecord eventRecord = (EventRecord)this.second;
                Long result;
                // The size is measured before this insert, so a store just under the cap still
                // accepts the event and can end up above it; at or over the cap one drop is
                // counted under CACHE_FULL for this transport name and -1 is returned with nothing
                // written.
                if (dbSize >= maxStorageSize) {
                    eventStore.recordLogEventDropped(1L, cacheFull, eventRecord.transportName);
                    result = -1L;
                } else {
                    TransportInfo transportContext = (TransportInfo)this.third;
                    // An existing transport_contexts row for this context is reused; only when
                    // none is found is a new row inserted, and its id becomes the event's
                    // context_id.
                    Long existingId = EventDatabase.getTransportContextId(sQLiteDatabase, transportContext);
                    long contextId;
                    if (existingId != null) {
                        contextId = existingId;
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.backendName);
                        contentValues.put("priority", Integer.valueOf(PriorityMapper.toInt(transportContext.priority)));
                        // A newly created context starts with next_request_ms set to 0.
                        contentValues.put("next_request_ms", Integer.valueOf(0));
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            // Extras are stored as Base64 text with default flags; when extras is
                            // null the column is left out of the insert.
                            contentValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                    }
                    byte[] bArr = eventRecord.encodedPayload.bytes;
                    int maxBlobByteSizePerRow = storeConfig.maxBlobByteSizePerRow;
                    // Payloads up to maxBlobByteSizePerRow bytes stay in the events row; for
                    // example with a limit of 1000, a 1000-byte payload is inline and a 2500-byte
                    // one is not.
                    boolean inline = bArr.length <= maxBlobByteSizePerRow;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", Long.valueOf(contextId));
                    contentValues2.put("transport_name", eventRecord.transportName);
                    contentValues2.put("timestamp_ms", Long.valueOf(eventRecord.eventMillis));
                    contentValues2.put("uptime_ms", Long.valueOf(eventRecord.uptimeMillis));
                    contentValues2.put("payload_encoding", eventRecord.encodedPayload.encoding.name);
                    contentValues2.put("code", eventRecord.code);
                    contentValues2.put("num_attempts", Integer.valueOf(0));
                    contentValues2.put("inline", Boolean.valueOf(inline));
                    // Chunked events keep an empty array in the payload column; readers use the
                    // inline flag, not the payload length, to tell the two layouts apart.
                    contentValues2.put("payload", inline ? bArr : new byte[0]);
                    // The returned row id links the chunk rows and metadata rows written below to
                    // this event.
                    long eventId = sQLiteDatabase.insert("events", null, contentValues2);
                    if (!inline) {
                        // Payloads too large for one row are stored in numbered chunks.
                        int chunkCount = (int) Math.ceil((double) bArr.length / maxBlobByteSizePerRow);
                        // Chunk i covers bytes from (i-1)*max up to min(i*max, length); with 2500
                        // bytes and max 1000 that gives three chunks, 0–1000, 1000–2000 and
                        // 2000–2500, numbered 1 to 3 so the reader can restore their order.
                        for (int i2 = 1; i2 <= chunkCount; i2++) {
                            byte[] bArr2 = Arrays.copyOfRange(bArr, (i2 - 1) * maxBlobByteSizePerRow, Math.min(i2 * maxBlobByteSizePerRow, bArr.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(eventId));
                            contentValues3.put("sequence_num", Integer.valueOf(i2));
                            contentValues3.put("bytes", bArr2);
                            sQLiteDatabase.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row keyed by the new event
                    // id, with key and value cast to String.
                    Iterator metadata = Collections.unmodifiableMap(eventRecord.metadata).entrySet().iterator();
                    while (metadata.hasNext()) {
                        Map.Entry map_s = (Map.Entry)metadata.next();
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(eventId));
                        contentValues4.put("name", (String)map_s.getKey());
                        contentValues4.put("value", (String)map_s.getValue());
                        sQLiteDatabase.insert("event_metadata", null, contentValues4);
                    }
                    result = eventId;
                }
                return result;
            }
            // Expects cursor columns in the order id, transport name, event millis, uptime millis,
            // payload encoding, payload, code, inline flag; each row becomes a StoredEvent tagged
            // with the context in third and appended to the list in second.
            case 1: {
                Cursor cursor = (Cursor)o;
                EventDatabase eventStore = (EventDatabase)this.first;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder eventBuilder = new EventBuilder();
                    // The metadata map starts empty; this branch does not read event_metadata.
                    eventBuilder.metadata = new HashMap<>();
                    String string = cursor.getString(1);
                    // A null transport name aborts the whole loop, leaving the rows already
                    // appended in the list.
                    if (string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    eventBuilder.transportName = string;
                    eventBuilder.eventMillis = cursor.getLong(2);
                    eventBuilder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String string2 = cursor.getString(4);
                        // A null encoding column falls back to EventDatabase.DEFAULT_ENCODING.
                        PayloadEncoding encoding = string2 == null ? EventDatabase.DEFAULT_ENCODING : new PayloadEncoding(string2);
                        byte[] blob = cursor.getBlob(5);
                        eventBuilder.setEncodedPayload(new PayloadData(encoding, blob));
                    } else {
                        String string4 = cursor.getString(4);
                        PayloadEncoding encoding2 = string4 == null ? EventDatabase.DEFAULT_ENCODING : new PayloadEncoding(string4);
                        // Chunks are read in sequence_num order, so joining them restores the byte
                        // order the insert branch split them in.
                        Cursor payloadCursor = eventStore.getDb().query("event_payloads", new String[] { "bytes" }, "event_id = ?", new String[] { String.valueOf(id) }, null, null, "sequence_num");
                        byte[] bytes;
                        try {
                            ArrayList arrayList2 = new ArrayList<>();
                            int totalLength = 0;
                            // The first pass sums chunk lengths so the result array is allocated
                            // once; the second copies each chunk at a running offset, so chunks of
                            // 1000, 1000 and 500 bytes land at offsets 0, 1000 and 2000 of a
                            // 2500-byte array, and no chunks give an empty array.
                            while (payloadCursor.moveToNext()) {
                                byte[] blob = payloadCursor.getBlob(0);
                                arrayList2.add(blob);
                                totalLength += blob.length;
                            }
                            bytes = new byte[totalLength];
                            int offset = 0;
                            for (int i = 0; i < arrayList2.size(); i++) {
                                byte[] bArr = (byte[])arrayList2.get(i);
                                System.arraycopy(bArr, 0, bytes, offset, bArr.length);
                                offset += bArr.length;
                            }
                        }
                        finally {
                            // Closed in finally so the chunk cursor is released even when reading
                            // or copying throws.
                            payloadCursor.close();
                        }
                        eventBuilder.setEncodedPayload(new PayloadData(encoding2, bytes));
                    }
                    // When the code column is null the builder's code is left unset.
                    if (!cursor.isNull(6)) {
                        eventBuilder.code = cursor.getInt(6);
                    }
                    EventRecord eventInternal = eventBuilder.build();
                    StoredEvent persistedEvent = new StoredEvent(id, (TransportInfo)this.third, eventInternal);
                    ((List)this.second).add(persistedEvent);
                }
                return null;
            }
            // Expects cursor rows of log source, reason number and count; groups the counts per
            // source in the map from second, then fills the remaining parts of the builder in
            // third and builds the report from it.
            case 2: {
                Cursor cursor = (Cursor)o;
                EventDatabase eventStore = (EventDatabase)this.first;
                Map map = (Map)this.second;
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    int n = cursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Number 0 and any number outside 1 to 6 both become REASON_UNKNOWN; only the
                    // out-of-range numbers are logged.
                    if (n != 0) {
                        if (n == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (n == 2) {
                            reason = cacheFull;
                        } else if (n == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (n == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (n == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (n == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            LicenseXmlParser.logInvalid(n, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long count = cursor.getLong(2);
                    // A source gets its list on first sight, so several rows for one source with
                    // different reasons end up in a single list.
                    if (!map.containsKey(string)) {
                        map.put(string, new ArrayList<>());
                    }
                    ((List)map.get(string)).add(new EventDropped(count, reason));
                }
                s_2 metricsBuilder = (s_2)this.third;
                // Each source becomes one LogEventGroup with an unmodifiable copy view of its
                // list, appended to the builder's list e in the map's iteration order.
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry map_s = (Map.Entry)iterator.next();
                    int defaultValue = LogEventGroup.DEFAULT_VALUE;
                    new ArrayList<>();
                    LogEventGroup group = new LogEventGroup((String)map_s.getKey(), Collections.unmodifiableList((List)map_s.getValue()));
                    ((ArrayList)metricsBuilder.e).add(group);
                }
                // The current clock time is passed to LastMetricsMapper, which pairs it with the
                // stored last upload time.
                long now = eventStore.clock.getTime();
                SQLiteDatabase sQLiteDatabase2 = eventStore.getDb();
                sQLiteDatabase2.beginTransaction();
                GlobalLogState globalLogState;
                try {
                    globalLogState = (GlobalLogState)EventDatabase.tryWithCursor(sQLiteDatabase2.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new LastMetricsMapper(now));
                    sQLiteDatabase2.setTransactionSuccessful();
                }
                finally {
                    // Ends the transaction even when the read throws; without
                    // setTransactionSuccessful having run, the transaction is rolled back.
                    sQLiteDatabase2.endTransaction();
                }
                metricsBuilder.d = globalLogState;
                long pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The reported limit is the cap from StoreConfig.DEFAULT, not eventStore.config,
                // which the insert branch checks against.
                long limitBytes = StoreConfig.DEFAULT.maxStorageSizeInBytes;
                StorageLimits storageLimits = new StorageLimits(dbSize, limitBytes);
                metricsBuilder.f = new StorageUsage(storageLimits);
                metricsBuilder.c = (String)eventStore.packageNameProvider.get();
                // Built from the four builder fields set above; the group list is wrapped
                // unmodifiable.
                return new LogMetrics((GlobalLogState)metricsBuilder.d, Collections.unmodifiableList((ArrayList)metricsBuilder.e), (StorageUsage)metricsBuilder.f, (String)metricsBuilder.c);
            }
            // Any tag other than 0, 1 or 2 treats the captured objects as annotation model, bitmap
            // and settings and passes the incoming bitmap to s1_2.b.
            default: {
                return s1_2.b((AnnotationModel)this.first, (Bitmap)this.second, (AnnotationSettings)this.third, (Bitmap)o);
            }
        }
    }

    /**
     * Passes the view and null under the name onHideListener to cl.a before binding, stores the
     * document on the adapter, binds each outline item to that document and the configuration with
     * the view as its hide listener, then calls outlineView.b().
     */
    @Override
    public void attachOutline(Object object) {
        k0_2 outlineAdapter = (k0_2)object;
        PdfOutlineView outlineView = (PdfOutlineView)this.first;
        cl.a(outlineView, "onHideListener", null);
        OpenDocument document = outlineAdapter.l = (OpenDocument)this.second;
        for (xi item : (ArrayList<xi>)outlineAdapter.j) {
            item.a((ld)document, (ViewerConfiguration)this.third);
            item.setOnHideListener(outlineView);
        }
        outlineView.b();
    }

    /**
     * Tags 16 and 15 start native PDF generation to a file or to an output stream; any other tag
     * runs a native text search; all three report through the given callback.
     */
    @Override
    public void b(GenerationCallback generationCallback) {
        switch (this.tag) {
            case 16: {
                PdfProcessorBuilder pdfProcessorBuilder = (PdfProcessorBuilder)this.first;
                NativeProcessorConfiguration nativeProcessorConfiguration = pdfProcessorBuilder.build();
                // Save options come from eh.a applied to the builder's source document and the
                // SaveOptions in second, with an empty save-flag set.
                NativeDocumentSaveOptions nativeDocumentSaveOptions = new NativeDocumentSaveOptions(eh.a(pdfProcessorBuilder.sourceDocument, (SaveOptions)this.second), EnumSet.noneOf(NativeDocumentSaveFlags.class));
                // Generation runs asynchronously, writing to the absolute path of the file in
                // third.
                NativeProcessor.asyncGenerateToFile(nativeProcessorConfiguration, eh.a(generationCallback), nativeDocumentSaveOptions, ((File)this.third).getAbsolutePath());
                break;
            }
            case 15: {
                PdfProcessorBuilder pdfProcessorBuilder = (PdfProcessorBuilder)this.first;
                NativeProcessorConfiguration nativeProcessorConfiguration = pdfProcessorBuilder.build();
                NativeDocumentSaveOptions nativeDocumentSaveOptions = new NativeDocumentSaveOptions(eh.a(pdfProcessorBuilder.sourceDocument, (SaveOptions)this.second), EnumSet.noneOf(NativeDocumentSaveFlags.class));
                // The output stream in third is wrapped in zi to serve as the native data sink.
                NativeProcessor.asyncGenerateToDataSink(nativeProcessorConfiguration, eh.a(generationCallback), nativeDocumentSaveOptions, new zi((OutputStream)this.third));
                break;
            }
            default: {
                LazyPresenter presenter = (LazyPresenter)this.first;
                SearchRequest searchRequest = (SearchRequest)this.second;
                String searchTerm = (String)this.third;
                // The request's compare options are converted to native flags by zg.a.
                EnumSet<NativeCompareOptionsFlags> compareFlags = zg.a((EnumSet)searchRequest.compareOptions);
                // Snippets are requested only when snippetLength is positive; a length of 0 turns
                // them off.
                boolean generateSnippets = searchRequest.snippetLength > 0;
                boolean searchAnnotations = searchRequest.searchAnnotations;
                f9_2 license = ng.j();
                ViewerConfiguration configuration = (ViewerConfiguration)presenter.configuration;
                boolean repliesEnabled;
                // The license object is locked while it is queried; replies are searched only if
                // the license has the replies feature and the configuration does not set the
                // replies state to DISABLED.
                synchronized (license) {
                    repliesEnabled = license.a(NativeLicenseFeatures.ANNOTATION_REPLIES) && ((ViewerSettings)configuration).annotationRepliesState != FeatureState.DISABLED;
                }
                int maxResults = searchRequest.maxResults;
                boolean unrestrictedSearch = !searchRequest.searchRestricted;
                List pages = (List)searchRequest.pageIndices;
                // A null page list stays null, an ArrayList is passed as is, and any other List is
                // copied into a new ArrayList.
                ArrayList pageList = pages == null ? null : pages instanceof ArrayList ? (ArrayList)pages : new ArrayList<>(pages);
                Range snippetRange = new Range(20, searchRequest.snippetLength);
                NativeDocumentSearcherQuery query = new NativeDocumentSearcherQuery(searchTerm, compareFlags, generateSnippets, searchAnnotations, repliesEnabled, maxResults, unrestrictedSearch, false, pageList, snippetRange);
                NativeDocumentSearcher searcher = NativeDocumentSearcher.create();
                // The searcher is handed to the result callback along with the snippet flag, and
                // the search runs against the handle returned by the document's i().
                searcher.searchDocument(((ld)presenter.document).i(), query, new SearchResultCallback(presenter, generationCallback, searcher, generateSnippets));
            }
        }
    }

    /**
     * Forwards the view wrapper, manager and activity to BrazeInAppMessageManager.c.
     */
    public void displayInAppMessage() {
        BrazeInAppMessageManager.c((IInAppMessageViewWrapper)this.first, (BrazeInAppMessageManager)this.second, (Activity)this.third);
    }

    /**
     * Stores the event by running a tag-0 instance through eventStore.inTransaction, then calls
     * requestHandler.schedule for the context with 1 and false.
     */
    @Override
    public Object execute() {
        InstallationWorker installationWorker = (InstallationWorker)this.first;
        EventDatabase eventStore = (EventDatabase)installationWorker.stateStore;
        TransportInfo transportContext = (TransportInfo)this.third;
        EventPriority priority = transportContext.priority;
        EventRecord eventRecord = (EventRecord)this.second;
        String transportName = eventRecord.transportName;
        if (Log.isLoggable(LicenseXmlParser.getTag("SQLiteEventStore"), 3)) {
            new StringBuilder("Storing event with priority=").append(priority);
        }
        ((Long)eventStore.inTransaction(new MultiTaskCallback(0, eventStore, eventRecord, transportContext))).getClass();
        installationWorker.requestHandler.schedule(transportContext, 1, false);
        return null;
    }

    /**
     * Tag 4 decides whether a newly activated config needs follow-up work and resolves to false
     * when it does not; any other tag opens the HTTP connection for the config update listener.
     */
    @Override
    public Object chainInstallationTask(TaskHandle task) {
        switch (this.tag) {
            case 4: {
                ConfigUpdater configUpdater = (ConfigUpdater)this.first;
                TaskHandle activatedTask = (TaskHandle)this.second;
                ChainedTask result;
                // Without a successful task carrying a non-null activated value, the chain
                // resolves to false at once.
                if (activatedTask.isSuccessful() && activatedTask.getResult() != null) {
                    ConfigValue configValue = (ConfigValue)activatedTask.getResult();
                    TaskHandle fetchedTask = (TaskHandle)this.third;
                    if (fetchedTask.isSuccessful()) {
                        ConfigValue fetchedValue = (ConfigValue)fetchedTask.getResult();
                        // When the fetched value exists and its contents equal the activated
                        // contents, the chain ends with false and no work is submitted.
                        if (fetchedValue != null && configValue.contents.equals(fetchedValue.contents)) {
                            return NullChecks.taskFromResult(Boolean.FALSE);
                        }
                    }
                    ConfigFetcher configFetcher = configUpdater.configFetcher;
                    BackgroundTask backgroundTask = new BackgroundTask(0, configFetcher, configValue);
                    Executor executor = configFetcher.executor;
                    // The background task runs on the fetcher's executor and is continued there
                    // with a CallbackAdapter.
                    ChainedTask chained = NullChecks.submitTask(executor, backgroundTask).continueWithTask(executor, new CallbackAdapter(configFetcher, configValue));
                    ConfigUpdateCallback updateCallback = new ConfigUpdateCallback(configUpdater);
                    // On success the chain moves to ConfigUpdateCallback on the updater's
                    // executor; that final stage is the returned task.
                    result = chained.onSuccessTask(configUpdater.executor, updateCallback);
                } else {
                    result = NullChecks.taskFromResult(Boolean.FALSE);
                }
                return result;
            }
            default: {
                ConfigListener configListener = (ConfigListener)this.first;
                TaskHandle tokenTask = (TaskHandle)this.second;
                ChainedTask result;
                // The token task is checked before the ID task; a failure in either wraps that
                // task's exception in a ConfigError and resolves the chain with it.
                if (!tokenTask.isSuccessful()) {
                    result = NullChecks.taskFromException(new ConfigError("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                } else {
                    TaskHandle idTask = (TaskHandle)this.third;
                    if (!idTask.isSuccessful()) {
                        result = NullChecks.taskFromException(new ConfigError("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                    } else {
                        HttpURLConnection connection;
                        // An IOException raised anywhere in this block resolves the chain with a
                        // ConfigError instead of propagating.
                        try {
                            URL uRL;
                            try {
                                uRL = new URL(configListener.buildUrl(configListener.endpoint));
                            }
                            catch (MalformedURLException malformedURLException) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed");
                                uRL = null;
                            }
                            connection = (HttpURLConnection)uRL.openConnection();
                            String token = ((InstallationToken)tokenTask.getResult()).token;
                            // The installation ID and auth token are set on the connection before
                            // it is returned.
                            configListener.setHeaders(connection, (String)idTask.getResult(), token);
                        }
                        catch (IOException ioException) {
                            return NullChecks.taskFromException(new ConfigError("Failed to open HTTP stream connection", ioException));
                        }
                        // openConnection does not connect, so the returned connection is
                        // configured but not yet connected.
                        result = NullChecks.taskFromResult(connection);
                    }
                }
                return result;
            }
        }
    }

    /**
     * Passes the captured instance, string and t_2 to FirebaseMessaging.e, with the incoming
     * object cast to String as the last argument.
     */
    @Override
    public TaskHandle subscribeToTopic(Object object) {
        return FirebaseMessaging.e((FirebaseMessaging)this.first, (String)this.second, (t_2)this.third, (String)object);
    }

    /**
     * Forwards the captured ji, ph and dialog to ji.b together with the given sh.
     */
    @Override
    public void a(sh shVar) {
        ji.b((ji)this.first, (ph)this.second, (Dialog)this.third, shVar);
    }

    /**
     * Forwards the captured tool and variant selections to d0_2.y along with the document view.
     */
    @Override
    public void a(DocumentView documentView) {
        d0_2.y((d0_2)this.first, (ToolSelection)this.second, (ToolVariantSelection)this.third, documentView);
    }

    /**
     * Launches a LoginEmitCoroutine for the activity and product id in the session manager's
     * uiScope, then attaches the launched job to the emitter, wrapped in a FlowHolder and a
     * FlowConsumer, through AtomicHelper.set.
     */
    @Override
    public void a(ResultEmitter emitter) {
        EpaperSessionManager epaperSessionManager = (EpaperSessionManager)this.first;
        final Activity activity = (Activity)this.second;
        String productId = (String)this.third;
        int num = 3;
        LoginEmitCoroutine loginEmitCoroutine = new LoginEmitCoroutine(epaperSessionManager, activity, productId, emitter, null);
        LaunchedJob job = Builders.launch(epaperSessionManager.uiScope, null, loginEmitCoroutine, num);
        FlowHolder flowHolder = new FlowHolder(job);
        AtomicHelper.set(emitter, new FlowConsumer(flowHolder));
    }

    /**
     * Tag 7 passes the bitmap to co.c, tag 3 cleans up after a failed download, and any other tag
     * passes the Boolean to r9.m.
     */
    @Override
    public void accept(Object object) {
        switch (this.tag) {
            case 7: {
                co.c((co)this.first, (List)this.second, (Rect)this.third, (Bitmap)object);
                break;
            }
            case 3: {
                Throwable error = (Throwable)object;
                // On failure the temporary file in first and the destination file in second are
                // each deleted if they exist, with the deletion result logged, and then a warning
                // with the error message and the file's URL is written.
                File file = (File)this.first;
                boolean exists = file.exists();
                LogWriter log = ArchiveLogs.LOG;
                if (exists) {
                    log.debug(file.delete(), "Deleting temporary file \'{}\'");
                }
                file = (File)this.second;
                if (file.exists()) {
                    log.debug(file.delete(), "Deleting destination file \'{}\'");
                }
                log.warn(error.getMessage(), ((PdfFileInfo)this.third).url, "Downloading file \'{}\' failed. Exception \'{}\'");
                break;
            }
            default: {
                r9.m((r9)this.first, (ElementState)this.second, (v9_2)this.third, (Boolean)object);
            }
        }
    }

    /**
     * Forwards the captured objects and the emitter, cast to CreateEmitter, to mc.a.
     */
    @Override
    public void subscribe(io.reactivex.d_2 emitter) {
        mc.a((mc)this.first, (String)this.second, (xc)this.third, (CreateEmitter)emitter);
    }
}
