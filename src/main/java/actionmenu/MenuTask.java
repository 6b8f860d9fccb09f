/*
 * Runs one of several unrelated background jobs as a Callable, chosen by kind, with payload cast
 * to the type that job needs, so a mismatched payload fails with ClassCastException. Kind 0
 * prepares and shows an action menu, 1 downloads and caches the issue list, 5 reads stored config
 * from a file, 7 renders one or two pages of a spread and 11 returns a last known location. Any
 * kind above 11 writes pending bookmark key/values to disk. Most other kinds make a single call on
 * their payload.
 */
package actionmenu;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import app.archive.ResultCallback;
import app.cache.CacheException;
import app.pagegrid.SpreadPageRenderer;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bookmarks.BookmarkProvider;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.pspdfkit.internal.f_2;
import com.pspdfkit.internal.fm;
import com.pspdfkit.internal.ze;
import com.pspdfkit.ui.PdfReaderView;
import com.pspdfkit.ui.search.PdfSearchViewLazy;

import common.CommonUtils;

import compat.PermissionCompat;

import config.NewstickerBinding;
import config.StoredConfig;

import de.minetor.hd.backend.model.Root;

import geo.LastLocationTask;

import io.reactivex.Observable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import metadata.KeyValueMap;
import metadata.MetadataStore;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import pdf.model.DocumentSource;

import permissions.MissingPermissionsException;

import provider.ValueSource;

import registry.ConfigRegistry;

import reports.SessionMetadata;

import support.CachedValueSource;

public final class MenuTask implements Callable {

    public final int kind;
    public final Object payload;

    public MenuTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Reads the whole file named by the binding into one UTF-8 string and parses it as JSON while
     * holding the binding's lock, so concurrent calls on the same binding run one at a time. A
     * missing file or bad JSON yields null, other I/O errors propagate, and the stream is closed
     * in every case.
     */
    private Object readFromFile() throws IOException {
        NewstickerBinding storage = (NewstickerBinding) payload;
        synchronized (storage) {
            FileInputStream stream = null;
            try {
                stream = storage.context.openFileInput(storage.fileName);
                int available = stream.available();
                byte[] bytes = new byte[available];
                stream.read(bytes, 0, available);
                String content = new String(bytes, "UTF-8");
                return StoredConfig.fromJson(new JSONObject(content));
            } catch (JSONException | FileNotFoundException e) {
                return null;
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
        }
    }

    @Override
    public Object call() throws CacheException, MissingPermissionsException, IOException, JSONException {
        switch (kind) {
            case 0: {
                ActionMenu menu = (ActionMenu) payload;
                boolean shown = false;
                if (menu.activity != null) {
                    // Each callback's onPrepareActionMenu runs in turn; the first one that returns
                    // false ends the loop with shown still false, so the menu is not displayed.
                    Iterator<ActionMenuCallback> it = menu.listeners.iterator();
                    do {
                        if (!it.hasNext()) {
                            // With no items, only a short toast is shown and the result is false.
                            if (menu.items.isEmpty()) {
                                FragmentActivity activity = menu.activity;
                                if (activity == null) {
                                    break;
                                }
                                Toast.makeText(activity, ze.a(activity, R.string.pspdf__no_actions_alert, null), Toast.LENGTH_SHORT).show();
                                break;
                            }
                            // A single item is activated directly instead of opening a dialog, so
                            // the result is still false.
                            if (menu.items.size() == 1) {
                                menu.onItemClicked(menu.items.get(0));
                                break;
                            }
                            final FragmentManager fragmentManager = menu.activity.getSupportFragmentManager();
                            // Reuses a dialog already registered under this tag and shows it only
                            // if it is not yet added, so a second call does not add a duplicate
                            // fragment.
                            f_2 dialog = (f_2) fragmentManager.findFragmentByTag("com.pspdfkit.ui.dialog.ActionMenuDialog.FRAGMENT_TAG");
                            if (dialog == null) {
                                dialog = new f_2();
                                dialog.setArguments(new Bundle());
                            }
                            if (!dialog.isAdded()) {
                                dialog.show(fragmentManager, "com.pspdfkit.ui.dialog.ActionMenuDialog.FRAGMENT_TAG");
                            }
                            // The menu keeps the dialog and the visible flag so dismissDialog and
                            // attachActivity can find and restore it.
                            menu.dialog = dialog;
                            menu.visible = true;
                            dialog.a(menu.title);
                            menu.dialog.a(menu.items);
                            menu.dialog.a(new ActionMenuDialogListener(menu));
                            shown = true;
                            break;
                        }
                    } while (it.next().onPrepareActionMenu(menu));
                }
                return shown;
            }
            case 1: {
                ResultCallback fetcher = (ResultCallback) payload;
                Request request = new Request.Builder().get()
                        .url("https://publisher.example/api/tablet/publications/issues.json")
                        .build();
                // try-with-resources closes the response, and a non-success status or a missing
                // body becomes an IOException carrying the status code and message.
                try (Response response = FirebasePerfOkHttpClient.execute(fetcher.client.newCall(request))) {
                    if (!response.isSuccessful()) {
                        throw new IOException("Request failed: " + response.code() + " " + response.message());
                    }
                    ResponseBody body = response.body();
                    if (body == null) {
                        throw new IOException("Request failed: " + response.code() + " " + response.message());
                    }
                    Root root = (Root) fetcher.parser.fromJson(Root.class, body.charStream());
                    // The parsed root is cached before it is returned, so the cache receives only
                    // responses that parsed without error.
                    fetcher.cache.store(root);
                    return root;
                }
            }
            case 2:
                return Observable.just(((BookmarkProvider) payload).getBookmarks());
            case 3:
                return PdfSearchViewLazy.a((PdfSearchViewLazy) payload);
            case 4:
                return ((ConfigRegistry) payload).get("firebase");
            case 5:
                return readFromFile();
            case 6:
                return ((CachedValueSource) (ValueSource) payload).get();
            case 7: {
                SpreadPageRenderer renderer = (SpreadPageRenderer) payload;
                // The second page counts only with a target and an index that is not -1 and below
                // the page count; for example, index 10 in a 10-page document is skipped.
                boolean hasSecondPage = renderer.secondTarget != null
                        && renderer.secondPageIndex != -1
                        && renderer.secondPageIndex < renderer.document.getPageCount();
                int firstIndex;
                int secondIndex;
                // Swapping needs a real second page: with first 4, second 5 and swapPages set,
                // page 5 goes to firstTarget and page 4 to secondTarget.
                if (renderer.swapPages && hasSecondPage) {
                    firstIndex = renderer.secondPageIndex;
                    secondIndex = renderer.firstPageIndex;
                } else {
                    firstIndex = renderer.firstPageIndex;
                    secondIndex = renderer.secondPageIndex;
                }
                renderer.firstResult = renderer.renderPage(renderer.firstTarget, firstIndex, false, true);
                if (hasSecondPage) {
                    renderer.secondResult = renderer.renderPage(renderer.secondTarget, secondIndex, false, true);
                }
                // The emitted object carries no data; the render results are left in firstResult
                // and secondResult on the renderer.
                return Observable.just(new Object());
            }
            case 8:
                return com.pspdfkit.internal.views.forms.a_2.a((com.pspdfkit.internal.views.forms.a_2) payload);
            case 9:
                return ((DocumentSource) payload).getAnnotationProvider().hasUnsavedChanges();
            case 10: {
                PdfReaderView readerView = (PdfReaderView) payload;
                String str = readerView.l;
                // When l is null, the string is computed from a new fm built from j and the view;
                // it is returned but not assigned back to l.
                if (str == null) {
                    str = new fm(readerView.j, readerView).a();
                }
                return str;
            }
            case 11: {
                LastLocationTask locationTask = (LastLocationTask) payload;
                Location lastLocation = null;
                // Without useNetwork the permission check is skipped and the fixed fallback is
                // returned; with it, coarse location permission must be granted (0) or
                // MissingPermissionsException is thrown.
                if (!locationTask.useNetwork || PermissionCompat.checkSelfPermission((Context) locationTask.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    if (locationTask.useNetwork) {
                        lastLocation = ((LocationManager) locationTask.locationManager).getLastKnownLocation("network");
                    }
                    // When there is no network fix, a location with fixed coordinates and the
                    // provider name DEFAULT_LOCATION_SERVICE is returned instead of null.
                    if (lastLocation == null) {
                        lastLocation = new Location("DEFAULT_LOCATION_SERVICE");
                        lastLocation.setLatitude(52.52006d);
                        lastLocation.setLongitude(13.39313d);
                    }
                    return lastLocation;
                }
                throw new MissingPermissionsException(null, null);
            }
            default: {
                BookmarkProvider bookmarkProvider = (BookmarkProvider) payload;
                AtomicReference pendingWrite = (AtomicReference) bookmarkProvider.pendingWrite;
                BufferedWriter writer = null;
                pendingWrite.set(null);
                Map bookmarksToSync;
                synchronized (bookmarkProvider) {
                    AtomicMarkableReference keys = (AtomicMarkableReference) bookmarkProvider.keys;
                    // Only a marked reference is written: the map is copied and the mark cleared
                    // under the provider's lock, so a second run with no new mark writes nothing,
                    // while the file write below happens outside the lock.
                    if (keys.isMarked()) {
                        bookmarksToSync = ((KeyValueMap) keys.getReference()).toMap();
                        keys.set((KeyValueMap) keys.getReference(), false);
                    } else {
                        bookmarksToSync = null;
                    }
                }
                if (bookmarksToSync != null) {
                    SessionMetadata destination = (SessionMetadata) bookmarkProvider.session;
                    MetadataStore metadataStore = (MetadataStore) destination.store;
                    String sessionId = (String) destination.sessionId;
                    File metaDir = bookmarkProvider.isInternal
                            ? metadataStore.fileStore.getSessionFile(sessionId, "internal-keys")
                            : metadataStore.fileStore.getSessionFile(sessionId, "keys");
                    try {
                        String toWrite = new JSONObject(bookmarksToSync).toString();
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(metaDir), MetadataStore.CHARSET));
                        writer.write(toWrite);
                        writer.flush();
                    } catch (Exception e) {
                        // Any failure deletes the file so no partial write is left behind; the
                        // writer is closed in either case.
                        MetadataStore.deleteFile(metaDir);
                    } finally {
                        CommonUtils.closeOrLog(writer, "Failed to close key/value metadata file.");
                    }
                }
                return null;
            }
        }
    }
}
