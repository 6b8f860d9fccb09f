/*
 * Routes many unrelated listener and callback interfaces through one object whose opcode, target
 * and argument are fixed at construction. Each callback casts target and argument to the types its
 * branch expects and forwards to them. accept, onStateChanged, continueWith, execute and provide
 * switch on opcode, while the remaining interface methods ignore it. The work covered includes
 * rebuilding a share menu, logging failed archive downloads, gating media, article and e-paper
 * screens on subscription flags, recording fetch outcomes, reading stored events with their
 * metadata, and tracing component creation.
 */
package app.dispatch;

import com.raltalor.axelspringer.tablet.welt.R;

import app.auth.SubscriptionStatus;

import app.actionresults.ActionResult;

import app.actions.ActionSender;
import app.actions.PendingAction;
import app.actions.ReaderTextSelectedViewActionListener;

import app.archive.ArchiveDownloader;
import app.archive.SubscriptionIntentFactory;

import app.inspector.ColorPickedListener;
import app.inspector.ColorPicker;

import app.components.ComponentDefinition;
import app.components.Transformer;

import app.size.ParcelableSizeHolder;

import app.container.ComponentContainer;

import app.download.MediaLookup;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pdf.model.DocumentSource;

import app.errors.HttpStatusException;
import app.errors.NetworkException;

import app.eventbuilder.PayloadBuilder;

import app.eventbus.EventCallback;
import app.eventbus.EventPayload;

import app.eventerrors.EventError;

import app.eventmodel.EventQuery;
import app.eventmodel.EventRecord;

import app.eventstore.EventMetadata;
import app.eventstore.EventStore;
import app.eventstore.EventStoreOperation;
import app.eventstore.StoredEvent;

import app.eventtypes.EventCategory;

import app.fetch.FetchStateStore;
import app.fetch.HttpFetch;
import app.fetch.IssueFetcher;

import app.library.SectionRefHolder;

import app.loading.SubscriptionView;

import actionmenu.ActionMenu;
import actionmenu.ActionMenuBase;
import app.menu.ActionMenuProvider;
import actionmenu.MenuItemType;
import actionmenu.ShareTargetMenuItem;

import app.query.SearchRequest;

import io.reactivex.functions.Consumer;

import search.SearchHandler;
import search.SearchResultCallback;

import search.SearchInputTarget;

import app.session.SessionFlows;

import sharing.ShareTarget;

import app.signaturecapture.CapturedSignature;

import app.signatures.SignatureData;

import app.signatureui.ElectronicSignatureController;

import app.splash.CleanSweepJob;
import app.splash.SplashState;
import app.splash.SplashViewModel;
import app.splash.UpdateAvailableState;

import subscription.SubscriptionChecker;
import subscription.SubscriptionStateListener;

import app.sync.ActionCallback;

import app.tasks.CompletionListener;
import app.tasks.SuccessListener;
import tasks.Task;

import app.taskutil.ResultCallbacks;

import app.model.TextSelection;

import app.tracking.PageRef;
import app.tracking.WeatherLocationPermissionMissingEvent;
import app.tracking.SectionLabel;
import app.tracking.SectionRef;

import app.ui.common.BaseActivity;
import app.ui.common.Snackbars;
import app.ui.common.VersionCallback;

import app.util.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.ke;
import com.pspdfkit.internal.ui.dialog.signatures.ElectronicSignatureControllerView;
import com.pspdfkit.internal.views.document.DocumentView;
import com.pspdfkit.ui.d0_2;
import com.pspdfkit.ui.search.PdfSearchViewLazy;
import com.pspdfkit.utils.PdfLog;

import de.minetor.hd.CachedSettings;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.root.PdfFileInfo;
import de.minetor.hd.backend.model.root.Version;
import de.minetor.hd.feature.article.ArticleActivity;
import de.minetor.hd.feature.epaper.EpaperLauncherActivity;
import de.minetor.hd.feature.gallery.ImageGalleryActivity;
import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.splash.SplashActivity;
import de.minetor.hd.feature.video.VideoActivity;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * One callback object for many listener interfaces; {@link #opcode} selects what a shared callback method does.
 */
public final class CallbackDispatcher implements ActionCallback, Consumer, EventStoreOperation,
        com.pspdfkit.internal.views.picker.a_2.a_3, SubscriptionStateListener, Transformer, ke.a_2,
        CompletionListener, ActivityResultCallback, EventCallback, VersionCallback, SuccessListener,
        dk.c_2, dk.d_2 {
    /**
     * Second operand of each branch, for example the end-action Callable for opcode 2, the archive
     * name for 4, the fetch Date for 14 or the query for 12; it is null-checked only where a
     * branch tests it, as opcode 2 does.
     */
    public final Object argument;
    /**
     * Object the callback acts on; every branch casts it without an instanceof check, so pairing
     * an opcode with the wrong target type fails with ClassCastException only when the callback
     * fires.
     */
    public final Object target;
    /**
     * Selects the branch in the switching methods; any value a switch does not list falls to that
     * switch's default branch, so an unexpected opcode is never rejected, just treated as the
     * default case.
     */
    public final int opcode;

    /**
     * Stores the three values as given with no validation; whoever creates the instance must pair
     * each opcode with matching target and argument types.
     */
    public CallbackDispatcher(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Forwards the given type to a static helper on target's type, with argument cast to
     * SearchInputTarget; opcode is not consulted.
     */
    @Override
    public final void a(dk.b_2 type) {
        d0_2.r((d0_2) this.target, (SearchInputTarget) this.argument, type);
    }

    /**
     * How object is cast depends on opcode: a List of share targets for 2, a Throwable for 4 and
     * 9, a SubscriptionStatus for 8, a SearchRequest for 12 and signature data for 17 and 25.
     */
    @Override
    public final void accept(Object object) {
        switch (this.opcode) {
            case 2:
                List list = (List) object;
                MenuItemType itemType = MenuItemType.STANDARD;
                ActionMenuBase actionMenu = (ActionMenu) this.target;
                // Standard items are removed before the new ones are added, so repeated refreshes
                // replace the share entries instead of accumulating them.
                actionMenu.removeItemsOfType(itemType);
                // A null list gives zero new items, leaving the menu with its standard items
                // cleared and nothing added.
                ArrayList menuItems = new ArrayList<>(list != null ? list.size() : 0);
                if (list != null) {
                    for (ShareTarget shareTarget : (List<ShareTarget>) list) {
                        // Each item's id is the list size at insertion, so three targets get ids
                        // 0, 1 and 2.
                        menuItems.add(new ShareTargetMenuItem(menuItems.size(), shareTarget.icon, shareTarget));
                    }
                }
                actionMenu.items.addAll(menuItems);
                com.pspdfkit.internal.f_2 listener = actionMenu.dialog;
                // When a dialog is attached it receives the full items list, including any
                // non-standard entries that were kept.
                if (listener != null) {
                    listener.a(actionMenu.items);
                }
                Callable endAction = (Callable) this.argument;
                // The end action runs after the menu update; any exception it throws is logged and
                // swallowed, so the refresh itself still counts as done.
                if (endAction != null) {
                    try {
                        endAction.call();
                    } catch (Exception e) {
                        PdfLog.e("PSPDFKit.SharingMenu", e, "Error in endAction while refreshing sharing targets.");
                    }
                }
                return;
            case 4:
                Throwable throwable = (Throwable) object;
                File file = (File) this.target;
                // A partly written archive file is deleted before the error is logged, and the
                // boolean result of delete is logged at debug level.
                if (file.exists()) {
                    ArchiveDownloader.logger.debug(file.delete(), "Deleting archive file result '{}'");
                }
                ArchiveDownloader.logger.error("Downloading archive '{}' failed. Exception '{}'", (String) this.argument, throwable.getMessage());
                return;
            case 8:
                SubscriptionStatus subscriptionStatus = (SubscriptionStatus) object;
                SubscriptionView subscriptionView = (SubscriptionView) this.target;
                // Loading is switched off first, then argument, as a listener, receives both
                // subscription flags from the emitted status.
                subscriptionView.setLoading(false);
                ((SubscriptionStateListener) this.argument).onStateChanged(subscriptionStatus.hasSubscription, subscriptionStatus.hasEPaperSubscription);
                return;
            case 9:
                Throwable throwable2 = (Throwable) object;
                SubscriptionChecker subscriptionChecker = (SubscriptionChecker) this.target;
                // Calling getClass makes a null target fail at once with NullPointerException.
                subscriptionChecker.getClass();
                String message = throwable2.getMessage();
                // The error reaches the class logger and SessionFlows, both as a message and as
                // the exception; afterwards the view in argument stops loading and a connection
                // error snackbar appears in the checker's container.
                SubscriptionChecker.logger.x(throwable2, message, "Error during subscription check: {}");
                SessionFlows.logError("Error during subscription check");
                SessionFlows.logException(throwable2);
                ((SubscriptionView) this.argument).setLoading(false);
                Snackbars.showText(subscriptionChecker.container, R.string.error_connection);
                return;
            case 12:
                SearchRequest searchRequest = (SearchRequest) object;
                SearchHandler searchHandler = (SearchHandler) this.target;
                List list2 = searchHandler.results;
                // The results list is created on the first search and cleared on later ones, so
                // hits from a previous query never remain.
                if (list2 == null) {
                    searchHandler.results = new ArrayList<>();
                } else {
                    list2.clear();
                }
                searchHandler.resetSearch();
                SearchResultCallback searchResultCallback = searchHandler.callback;
                if (searchResultCallback != null) {
                    // The callback receives argument as the query text; without a callback the
                    // results are still reset.
                    searchResultCallback.onSearchStarted((String) this.argument);
                    return;
                }
                return;
            case 17:
                SignatureData signatureData = (SignatureData) object;
                ElectronicSignatureController electronicSignatureController = (ElectronicSignatureController) this.target;
                // The chosen signature is recorded on the controller before runAfterSelect is
                // handed the Runnable from argument.
                electronicSignatureController.selectedSignature = signatureData;
                electronicSignatureController.runAfterSelect((Runnable) this.argument);
                return;
            case 24:
                // Opcodes 24 to 26 only pass target, argument and the emitted value on to a static
                // helper of target's type.
                com.pspdfkit.internal.ui.b_2.b((com.pspdfkit.internal.ui.b_2) this.target, (PendingAction) this.argument, (ActionResult) object);
                return;
            case 25:
                io.reactivex.subjects.Subject subject = (io.reactivex.subjects.Subject) this.argument;
                CapturedSignature capturedSignature = (CapturedSignature) object;
                ElectronicSignatureControllerView.d((ElectronicSignatureControllerView) this.target, subject, capturedSignature);
                return;
            case 26:
                String str = (String) this.argument;
                Boolean bool = (Boolean) object;
                com.pspdfkit.internal.views.forms.e_2.g((com.pspdfkit.internal.views.forms.e_2) this.target, str, bool);
                return;
            default:
                // Any other opcode treats target as the PDF view and argument as a TextSelection,
                // entering selection mode on that selection's page and range.
                d0_2 pdfView = (d0_2) this.target;
                Integer num = (Integer) object;
                TextSelection textSelection = (TextSelection) this.argument;
                pdfView.getClass();
                pdfView.enterTextSelectionMode(textSelection.page, textSelection.range);
                return;
        }
    }

    @Override
    public final void apply_2(Object object) {
        // Gives the emitted search view target as its document source and argument as its size
        // holder.
        com.pspdfkit.ui.m_2 searchView = (SearchInputTarget) object;
        int lazyState = PdfSearchViewLazy.c;
        searchView.setDocument((DocumentSource) this.target, (ParcelableSizeHolder) this.argument);
    }

    /**
     * Argument must be an UpdateAvailableState; its version's minimalAppVersion is cached under
     * the skipped-update setting, then CleanSweepJob is launched in the view model's scope.
     */
    @Override
    public final void onVersionSelected(Version version) {
        SubscriptionIntentFactory subscriptionIntentFactory = SplashActivity.Companion;
        SplashViewModel splashViewModel = ((SplashActivity) this.target).viewModel();
        SplashState splashState = (SplashState) this.argument;
        // Any other SplashState in argument makes this cast throw ClassCastException.
        UpdateAvailableState updateAvailableState = (UpdateAvailableState) splashState;
        Root root = updateAvailableState.root;
        Intrinsics.checkNotNullParameter(root, "root");
        Version newVersion = updateAvailableState.version;
        Intrinsics.checkNotNullParameter(newVersion, "updateVersion");
        // The view model must still be in UpdateAvailableState; otherwise IllegalArgumentException
        // with "Failed requirement." is thrown before anything is cached or launched.
        if (!(splashViewModel.stateFlow.getValue() instanceof UpdateAvailableState)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        String minimalAppVersion = newVersion.minimalAppVersion;
        ((CachedSettings) splashViewModel.userSession).cacheStringSetting(R.string.io_settings_skipped_update_version, minimalAppVersion);
        // Started with default start mode and an empty context on the view model scope, so the job
        // is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(splashViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanSweepJob(splashViewModel, null));
    }

    /**
     * Hands the Intent in argument to target; the task itself is not read.
     */
    @Override
    public final void onSuccess(Task task) {
        ((com.google.firebase.messaging.g_2) this.target).a((Intent) this.argument);
    }

    /**
     * Sends one payload to two callbacks, target first and then argument; if target throws,
     * argument is never called.
     */
    @Override
    public final void onChanged(EventPayload eventPayload) {
        EventCallback eventCallback = (EventCallback) this.target;
        EventCallback eventCallback2 = (EventCallback) this.argument;
        eventCallback.onChanged(eventPayload);
        eventCallback2.onChanged(eventPayload);
    }

    /**
     * On success, writes status -1 and the argument Date's millis as last fetch time; on failure a
     * NetworkException marks the store failed, any other exception marks it retryable, and a null
     * exception leaves it untouched. The task is returned as is.
     */
    private final Object handleFetchResult(Task task) {
        IssueFetcher issueFetcher = (IssueFetcher) this.target;
        issueFetcher.getClass();
        if (task.isSuccessful()) {
            FetchStateStore fetchStateStore = issueFetcher.store;
            synchronized (fetchStateStore.lock) {
                // Both keys go into one edit while holding the store's lock, so status and time
                // change together with respect to other holders of that lock.
                fetchStateStore.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", ((Date) this.argument).getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof NetworkException) {
                    issueFetcher.store.markFailed();
                } else {
                    issueFetcher.store.markRetryable();
                }
            }
        }
        return task;
    }

    /**
     * Works on the connection task kept in argument. On a 200 response the fetch state becomes 8,
     * backoff is reset and a new fetch task is started on the open connection. Every exit path
     * closes the connection and clears the fetching flag before recording success or failure.
     */
    private final Object fetchWithRetry(Task task) {
        HttpFetch httpFetch = (HttpFetch) this.target;
        Task connectionTask = (Task) this.argument;
        httpFetch.getClass();
        HttpURLConnection connection = null;
        Integer statusCode = null;
        HttpURLConnection openedConnection;
        int responseCode;
        try {
            // A failed connection task is rewrapped as IOException, so it takes the catch path
            // with statusCode still null, which counts as retryable below.
            if (!connectionTask.isSuccessful()) {
                throw new IOException(connectionTask.getException());
            }
            httpFetch.setFetching(true);
            openedConnection = (HttpURLConnection) connectionTask.getResult();
            connection = openedConnection;
            responseCode = openedConnection.getResponseCode();
            statusCode = responseCode;
            if (responseCode == 200) {
                // The state change is made under httpFetch's monitor so it is ordered with other
                // code synchronizing on that object.
                synchronized (httpFetch) {
                    httpFetch.fetchState = 8;
                }
                httpFetch.backoff.update(0, FetchStateStore.NO_BACKOFF);
                httpFetch.newFetchTask(openedConnection).start();
            }
        } catch (IOException e) {
            HttpFetch.closeConnection(connection);
            httpFetch.setFetching(false);
            // a missing status code counts as retryable
            boolean retryable = statusCode == null || HttpFetch.isRetryableStatus(statusCode);
            // A retryable outcome saves the current time as fetch time. For a null status, as when
            // the connection never opened, retryable is true, so the time is saved, markSuccess is
            // called and an empty completed result is returned instead of rethrowing.
            if (retryable) {
                httpFetch.timestamp.getClass();
                httpFetch.saveFetchTime(new Date(System.currentTimeMillis()));
            }
            if (!retryable && statusCode.intValue() != 200) {
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
                // For 403 the message is read from the connection's error stream; any other code
                // uses the formatted text.
                String errorMessage = statusCode.intValue() == 403 ? HttpFetch.readErrorBody(connection.getErrorStream()) : format;
                new HttpStatusException(statusCode.intValue(), 0, errorMessage);
                httpFetch.markFailed();
            } else {
                httpFetch.markSuccess();
            }
            return ResultCallbacks.completed(null);
        } catch (Throwable th) {
            HttpFetch.closeConnection(connection);
            httpFetch.setFetching(false);
            boolean retryable = statusCode == null || HttpFetch.isRetryableStatus(statusCode);
            if (retryable) {
                httpFetch.timestamp.getClass();
                httpFetch.saveFetchTime(new Date(System.currentTimeMillis()));
            }
            if (!retryable && statusCode.intValue() != 200) {
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
                String errorMessage = statusCode.intValue() == 403 ? HttpFetch.readErrorBody(connection.getErrorStream()) : format;
                new HttpStatusException(statusCode.intValue(), 0, errorMessage);
                httpFetch.markFailed();
            } else {
                httpFetch.markSuccess();
            }
            throw th;
        }
        // Normal exit: the connection opened and responseCode is set, so no null handling is
        // needed here.
        HttpFetch.closeConnection(openedConnection);
        httpFetch.setFetching(false);
        boolean isRetryableStatus = HttpFetch.isRetryableStatus(responseCode);
        if (isRetryableStatus) {
            httpFetch.timestamp.getClass();
            httpFetch.saveFetchTime(new Date(System.currentTimeMillis()));
        }
        // A 200 response counts as success even if isRetryableStatus rejects it; in that case the
        // fetch time is not saved, but markSuccess still runs.
        if (isRetryableStatus || responseCode == 200) {
            httpFetch.markSuccess();
        } else {
            String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
            String errorMessage = responseCode == 403 ? HttpFetch.readErrorBody(openedConnection.getErrorStream()) : format;
            new HttpStatusException(responseCode, 0, errorMessage);
            httpFetch.markFailed();
        }
        return ResultCallbacks.completed(null);
    }

    /**
     * Each branch builds the destination first and then checks the flags: without a subscription
     * the subscription screen opens instead of the destination.
     */
    @Override
    public final void onStateChanged(boolean hasSubscription, boolean hasEPaperSubscription) {
        SubscriptionChecker subscriptionChecker;
        Object payload = this.argument;
        Object owner = this.target;
        Intent intent;
        switch (this.opcode) {
            case 6:
                SubscriptionChecker subscriptionChecker3 = (SubscriptionChecker) owner;
                subscriptionChecker3.getClass();
                PageRef pageRef = (PageRef) payload;
                String mediaKey = pageRef.key;
                // The media is looked up by the page reference's key; IMAGE and GALLERY open the
                // gallery and VIDEO opens the video screen, each with the section index and media
                // id.
                Media media = subscriptionChecker3.repository.getMediaById(mediaKey);
                intent = null;
                Context context = subscriptionChecker3.context;
                if (media == null) {
                    SubscriptionChecker.logger.warn(mediaKey, "Media with id '{}' is null");
                } else {
                    String type = media.type;
                    // The type is checked for null first, because a switch on a null String throws
                    // NullPointerException.
                    if (type == null) {
                        SubscriptionChecker.logger.warn(mediaKey, "Media with id '{}' is null");
                    } else {
                        int sectionIndex = pageRef.index;
                        switch (type) {
                            case "IMAGE": {
                                String mediaId = media.id;
                                int galleryIndex = ImageGalleryActivity.DEFAULT_INDEX;
                                intent = new Intent(context, ImageGalleryActivity.class);
                                intent.putExtra("EXTRA_SECTION_GROUP_INDEX", sectionIndex);
                                intent.putExtra("EXTRA_MEDIA_ID", mediaId);
                                break;
                            }
                            case "VIDEO": {
                                String mediaId = media.id;
                                int videoValue = VideoActivity.defaultValue;
                                intent = new Intent(context, VideoActivity.class);
                                intent.putExtra("EXTRA_MEDIA_ID", mediaId);
                                intent.putExtra("EXTRA_SECTION_GROUP_INDEX", sectionIndex);
                                break;
                            }
                            case "GALLERY": {
                                String mediaId = media.id;
                                int galleryIndex = ImageGalleryActivity.DEFAULT_INDEX;
                                intent = new Intent(context, ImageGalleryActivity.class);
                                intent.putExtra("EXTRA_SECTION_GROUP_INDEX", sectionIndex);
                                intent.putExtra("EXTRA_MEDIA_ID", mediaId);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                // An unresolved media shows the connection error even to subscribers; only a
                // resolved intent reaches the subscription check.
                if (intent == null) {
                    Snackbars.showText(subscriptionChecker3.container, R.string.error_connection);
                } else if (!hasSubscription) {
                    subscriptionChecker3.openSubscription();
                } else {
                    context.startActivity(intent);
                }
                break;
            case 7:
                subscriptionChecker = (SubscriptionChecker) owner;
                subscriptionChecker.getClass();
                SectionRef sectionRef = (SectionRef) payload;
                int articleSectionIndex = sectionRef.index;
                int pageIndex = ArticleActivity.defaultPageIndex;
                Context context2 = subscriptionChecker.context;
                intent = new Intent(context2, ArticleActivity.class);
                // Article extras use fully qualified key names, unlike the media extras above.
                intent.putExtra("de.minetor.hd.feature.article.EXTRA_SECTION_GROUP_INDEX", articleSectionIndex);
                intent.putExtra("de.minetor.hd.feature.article.EXTRA_ARTICLE_ID", sectionRef.key);
                if (!hasSubscription) {
                    subscriptionChecker.openSubscription();
                } else {
                    context2.startActivity(intent);
                }
                break;
            default:
                // The e-paper launcher opens only when the repository has a root with a non-empty
                // e-paper list, and only if both subscription flags are true; a null repository or
                // root, or an empty list, ends in the connection error snackbar.
                subscriptionChecker = (SubscriptionChecker) owner;
                MediaLookup repository = subscriptionChecker.repository;
                if (repository != null) {
                    Root root = repository.store.root;
                    if (root != null && root.getEpapers() != null && !repository.store.root.getEpapers().isEmpty()) {
                        int launcherFlags = EpaperLauncherActivity.DEFAULT_FLAGS;
                        Context context3 = subscriptionChecker.context;
                        Intent intent7 = new Intent(context3, EpaperLauncherActivity.class);
                        intent7.putExtra("de.minetor.hd.feature.epaper.EXTRA_PDF_INFO", (PdfFileInfo) payload);
                        if (!hasSubscription || !hasEPaperSubscription) {
                            subscriptionChecker.openSubscription();
                        } else {
                            context3.startActivity(intent7);
                        }
                        // This break leaves the outer switch, skipping the snackbar below.
                        break;
                    }
                }
                Snackbars.showText(subscriptionChecker.container, R.string.error_connection);
                break;
        }
    }

    @Override
    public final void a(DocumentView documentView) {
        ReaderTextSelectedViewActionListener readerTextSelectedViewActionListener = (ReaderTextSelectedViewActionListener) this.target;
        // Passes target as the listener and argument as the sender to the document view's action
        // resolver.
        documentView.getActionResolver().executeAction(readerTextSelectedViewActionListener, (ActionSender) this.argument);
    }

    @Override
    public final Object continueWith(Task task) {
        switch (this.opcode) {
            // Opcode 14 records the fetch outcome, 15 fetches with 0L and the argument Map, 16
            // runs the connection handling above, and any other opcode drops argument as a key.
            case 14:
                handleFetchResult(task);
                return task;
            case 15:
                return ((IssueFetcher) this.target).fetch(task, 0L, (Map) this.argument);
            case 16:
                return fetchWithRetry(task);
            default:
                com.google.firebase.messaging.r_2 pendingRequests = (com.google.firebase.messaging.r_2) this.target;
                String key = (String) this.argument;
                // The key is removed through target's b field while holding target's monitor, and
                // the task is returned unchanged.
                synchronized (pendingRequests) {
                    pendingRequests.b.remove(key);
                    return task;
                }
        }
    }

    @Override
    public final Object execute() {
        switch (this.opcode) {
            case 0:
                EventStore eventStore = (EventStore) ((EventStoreHolder) this.target).store;
                eventStore.getClass();
                Iterable eventIds = (Iterable) this.argument;
                // An empty id list never touches the database; otherwise every listed event is
                // deleted with a single statement.
                if (eventIds.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + EventStore.formatIdList(eventIds);
                    eventStore.getDatabase().compileStatement(statement).execute();
                }
                return null;
            default:
                EventStoreHolder eventStoreHolder2 = (EventStoreHolder) this.target;
                eventStoreHolder2.getClass();
                // Each entry's Integer value and String key are passed to markInvalid with the
                // INVALID_PAYLOD error.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.argument).entrySet()) {
                    ((EventStore) eventStoreHolder2.eventStore).markInvalid(((Integer) entry.getValue()).intValue(), EventError.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final Object apply(Object object) {
        // Returns up to config.limit events: the query's own category first, then other categories
        // in enum order filling what remains, each event rebuilt with its metadata added.
        SQLiteDatabase database = (SQLiteDatabase) object;
        EventStore eventStore = (EventStore) this.target;
        int limit = eventStore.config.limit;
        EventQuery eventQuery = (EventQuery) this.argument;
        ArrayList queryEvents = eventStore.queryEvents(database, eventQuery, limit);
        for (EventCategory eventCategory : EventCategory.values()) {
            if (eventCategory != eventQuery.category) {
                int size = queryEvents.size();
                int remaining = eventStore.config.limit - size;
                // With limit 10 and seven primary events, the next category is asked for 3; once
                // the total reaches 10, remaining is 0 and the loop stops.
                if (remaining <= 0) {
                    break;
                }
                queryEvents.addAll(eventStore.queryEvents(database, eventQuery.withCategory(eventCategory), remaining));
            }
        }
        HashMap metadataByEvent = new HashMap();
        // Ids 4, 9 and 12 give the clause event_id IN (4,9,12), so all metadata is read with one
        // query.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int index = 0; index < queryEvents.size(); index++) {
            StoredEvent storedEvent = (StoredEvent) queryEvents.get(index);
            selection.append(storedEvent.id);
            if (index < queryEvents.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // Rows are grouped by event id; the boxed Long key matches the boxed long id used
                // by containsKey below.
                long eventId = cursor.getLong(0);
                Set metadata = (Set) metadataByEvent.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet();
                    metadataByEvent.put(eventId, metadata);
                }
                metadata.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed in finally, so an exception while reading rows does not leave
            // it open.
            cursor.close();
        }
        // Events with no metadata keep their original object; the others are replaced in place
        // with set, so list order is kept.
        ListIterator listIterator = queryEvents.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent2 = (StoredEvent) listIterator.next();
            if (metadataByEvent.containsKey(storedEvent2.id)) {
                PayloadBuilder builder = storedEvent2.payloadSource.toBuilder();
                long eventId = storedEvent2.id;
                for (EventMetadata next : (Set<EventMetadata>) metadataByEvent.get(eventId)) {
                    builder.add(next.name, next.value);
                }
                EventRecord record = builder.build();
                listIterator.set(new StoredEvent(eventId, storedEvent2.timestamp, record));
            }
        }
        return queryEvents;
    }

    @Override
    public final void onActivityResult(Object object) {
        Boolean granted = (Boolean) object;
        int defaultIndex = MainActivity.defaultState;
        BaseActivity activity = (MainActivity) this.target;
        activity.getClass();
        // Only a true result posts a SectionLabel built from the argument's section group index
        // and callback method name; false posts nothing.
        if (granted.booleanValue()) {
            WeatherLocationPermissionMissingEvent sectionCallbackKey;
            activity.tracker.post(new SectionLabel((sectionCallbackKey = (WeatherLocationPermissionMissingEvent) this.argument).sectionGroupIndex, sectionCallbackKey.callbackMethodName));
        }
    }

    @Override
    public final void a(com.pspdfkit.internal.views.picker.a_2 colorPicker, int i) {
        ColorPicker colorPickerView = (ColorPicker) this.target;
        colorPickerView.getClass();
        ((ColorPickedListener) this.argument).onColorPicked(colorPickerView, i);
    }

    @Override
    public final Object provide(ComponentContainer componentContainer) {
        switch (this.opcode) {
            case 11:
                // Opcode 11 builds a SectionRefHolder from the target string and an app property
                // derived from the container's Context.
                Context context = (Context) componentContainer.getComponent(Context.class);
                String appProperty = ((ActionMenuProvider) this.argument).getAppProperty(context);
                return new SectionRefHolder((String) this.target, appProperty);
            default:
                String sectionName = (String) this.target;
                ComponentDefinition componentDefinition = (ComponentDefinition) this.argument;
                try {
                    // The default branch wraps the delegate's provide in a trace section named by
                    // target, and finally ends the section even when provide throws.
                    Trace.beginSection(sectionName);
                    return componentDefinition.transformer.provide(componentContainer);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
