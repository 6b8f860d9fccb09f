/*
 * Pager adapter that builds one SectionGroupView for each section group title and fills it with a
 * SectionWebView that serves the issue's template. setIssue has to run before pages are created,
 * because it sets the issue, the template directory and the titles that getCount and
 * instantiateItem read. Each created view is tracked by position as a weak reference in a
 * SparseArray. fireEvent, evaluateScript, refreshAll and hideInvalidOverlays look views up there
 * to reach live web views, and destroyItem removes the entry. currentPosition is not set in this
 * class; SectionPageChangeListener sets it, and it decides which pages get a web view.
 */
package de.minetor.hd.feature.main;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import androidx.webkit.WebViewAssetLoader;
import androidx.webkit.WebViewAssetLoader.InternalStoragePathHandler;

import app.assets.FallbackInterceptor;

import app.cleanup.FileLocations;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import de.minetor.hd.AppComponent;
import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.R;
import de.minetor.hd.SettingsStore;
import de.minetor.hd.backend.model.common.TemplateArchiveInfo;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.webview.interfaces.AppMetaDataManager;
import de.minetor.hd.webview.interfaces.CMPManager;
import de.minetor.hd.webview.interfaces.MetaDataManager;
import de.minetor.hd.webview.interfaces.NavigationManager;
import de.minetor.hd.webview.interfaces.NetworkManager;
import de.minetor.hd.webview.interfaces.StorageManager;
import de.minetor.hd.webview.interfaces.SubscriptionDataManager;

import app.download.SectionGroupIndex;

import app.auth.EpaperSessionManager;

import app.consent.CmpConfig;

import network.ConnectivityChecker;

import events.ConstantNames;

import logging.Logger;
import logging.LoggerFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.util.Pair;

import app.webview.SectionWebView;
import app.webview.SectionWebViewClient;
import app.webview.WebViewCache;
import app.webview.WebViewClientFactory;

import app.helpers.ParcelUtils;

/**
 * Creates, configures and destroys the {@link SectionGroupView}s and their {@link SectionWebView}s.
 */
public final class SectionGroupPagerAdapter extends PagerAdapter {

  public static final Logger logger = LoggerFactory.getLogger(SectionGroupPagerAdapter.class);
  public final Gson gson;
  /**
   * Maps pager position to a WeakReference to its view. Every lookup must allow for a missing key
   * or a cleared reference.
   */
  public final SparseArray sectionGroupViews;
  public final Activity activity;
  public final SettingsStore storage;
  public final SectionGroupIndex sectionRepository;
  public final ConnectivityChecker connectivity;
  public final EpaperSessionManager settings;
  public final CmpConfig cmpConfig;
  /**
   * Resolved by setIssue; configureView reads it without a null check, so pages need setIssue
   * first.
   */
  public File templateDir;
  /**
   * Starts as an empty list, so getCount returns 0 until setIssue installs the repository's
   * titles.
   */
  public List sectionGroupTitles;
  public IssueInfo issueInfo;
  /**
   * Pages below this position are created without a web view; see configureView.
   */
  public int currentPosition;

  public SectionGroupPagerAdapter(Activity activity, SectionGroupIndex sectionRepository, ConnectivityChecker connectivity, SettingsStore storage, Gson gson, EpaperSessionManager settings, CmpConfig cmpConfig) {
    this.sectionGroupViews = new SparseArray();
    this.sectionGroupTitles = Collections.emptyList();
    this.activity = activity;
    this.gson = gson;
    this.storage = storage;
    this.sectionRepository = sectionRepository;
    this.connectivity = connectivity;
    this.settings = settings;
    this.cmpConfig = cmpConfig;
  }

  /**
   * Also false for a null view, so callers can pass the result of getSectionGroupView straight in.
   */
  public static boolean hasWebView(SectionGroupView sectionGroupView) {
    return sectionGroupView != null && sectionGroupView.getWebView() != null;
  }

  /**
   * Drops the tracking entry first. It removes the web view and the view only when the object is a
   * SectionGroupView, because instantiateItem may have returned null for this position.
   */
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    logger.debugValue(position, "Destroy section group view at {}.");

    this.sectionGroupViews.remove(position);
    if (object instanceof SectionGroupView) {
      SectionGroupView sectionGroupView = (SectionGroupView) object;
      sectionGroupView.removeWebView();
      container.removeView(sectionGroupView);
    }
  }

  @Override
  public int getCount() {
    int size = this.sectionGroupTitles.size();

    // An empty list occurs before setIssue or for an issue without groups; the case is logged, and
    // 0 is still returned.
    if (size == 0) {
      logger.error("size of sectionsGroupTitles is empty - this probably en error.");
    }

    return size;
  }

  /**
   * POSITION_NONE makes the ViewPager destroy and recreate every page on notifyDataSetChanged, so
   * a new issue replaces all pages.
   */
  @Override
  public int getItemPosition(Object object) {
    return PagerAdapter.POSITION_NONE;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // A position outside the titles yields null and leaves the container untouched.
    if (position < 0 || position >= this.sectionGroupTitles.size()) {
      return null;
    }

    logger.debugValue(position, "Create section group view at {}.");

    SectionGroupView sectionGroupView = new SectionGroupView(this.activity);

    // The layout is inflated into the new view and its fields are bound before configureView uses
    // containerView and the overlay views.
    View.inflate(sectionGroupView.getContext(), (int) R.layout.layout_section_group_preview, (ViewGroup) sectionGroupView);
    ButterKnife.bind(sectionGroupView, (View) sectionGroupView);

    SectionGroupView configureView = this.configureView(sectionGroupView, position);

    // add to the ViewPager
    if (configureView != null) {
      container.addView(configureView);

      // keep track of sectionGroupViews
      WeakReference ref = new WeakReference(configureView);

      // The reference is weak, so an entry left in the array does not keep a discarded view alive.
      this.sectionGroupViews.append(position, ref);

      return configureView;
    }
    // return null if we couldn't find the section group
    return null;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view.equals(object);
  }

  /**
   * Binds the group at position to the view. It looks the group up by title, creates the web view
   * if it is missing, points it at the template, sets up or refreshes its JavaScript bridges, then
   * decides whether to load the template and which overlay to show. It returns null when the title
   * has no group, and otherwise returns the same view.
   */
  public SectionGroupView configureView(final SectionGroupView sectionGroupView, final int position) {

    // get group Title for position
    String currentGroup = (String) this.sectionGroupTitles.get(position);

    // read group from the sectionRepository
    SectionGroupIndex sectionRepository = this.sectionRepository;
    SectionGroup group;
    // A title with no group in the repository is logged and leads to a null return, so
    // instantiateItem adds no page for it.
    if (!sectionRepository.sectionGroups.containsKey(currentGroup)) {
      SectionGroupIndex.LOG.warn(currentGroup, "Section group title not found '{}'");
      group = null;
    } else {
      group = (SectionGroup) sectionRepository.sectionGroups.get(currentGroup);
    }

    if (group == null) {
      logger.error("Section group not found. Return null");
      return null;
    }

    // check position: no webview from sections lower than current position
    if (position < this.currentPosition) {
      SectionGroupView view = sectionGroupView;
      view.showOverlay(false);

      return view;
    }

    boolean hasWebView = (sectionGroupView.webView != null);
    EpaperSessionManager settings = this.settings;

    // if webView does not exist -> create it and add it to sectionGroupView
    if (!hasWebView) {
      Context context = sectionGroupView.getContext();
      SectionWebView newWebView = new SectionWebView(context, null, 6);
      ParcelUtils.attachApi(newWebView, settings.getApi());
      // In edit mode the web view is still added, but without focus handling, an asset loader or a
      // client.
      if (!newWebView.isInEditMode()) {
        newWebView.setFocusable(true);
        newWebView.setFocusableInTouchMode(true);

        // serve the publication folders of the files directory under appassets.androidplatform.net
        ArrayList<Pair> pathHandlers = new ArrayList<>();
        File dieWeltDir = new File(context.getFilesDir(), "die-welt");
        InternalStoragePathHandler dieWeltHandler = new InternalStoragePathHandler(context, dieWeltDir);
        pathHandlers.add(new Pair("/die-welt/", dieWeltHandler));
        File wamsDir = new File(context.getFilesDir(), "wams");
        InternalStoragePathHandler wamsHandler = new InternalStoragePathHandler(context, wamsDir);
        pathHandlers.add(new Pair("/wams/", wamsHandler));
        WebViewAssetLoader.Builder assetLoaderBuilder = new WebViewAssetLoader.Builder().setDomain("appassets.androidplatform.net");
        for (Pair pair : pathHandlers) {
          String path = (String) pair.first;
          InternalStoragePathHandler handler = (InternalStoragePathHandler) pair.second;
          assetLoaderBuilder.addPathHandler(path, handler);
        }
        WebViewAssetLoader assetLoader = assetLoaderBuilder.build();
        // The asset loader's shouldInterceptRequest is passed to the client as its fallback
        // interceptor, next to the client factory built on the shared WebViewCache.
        FallbackInterceptor assetInterceptor = assetLoader::shouldInterceptRequest;

        WebViewCache webViewCache = (WebViewCache) ((AppComponent) ((ApplicationWeltHD) newWebView.getContext().getApplicationContext()).component()).webViewCacheProvider.get();
        WebViewClientFactory cacheHandler = new WebViewClientFactory(webViewCache);
        newWebView.setWebViewClient(new SectionWebViewClient(newWebView, context, cacheHandler, assetInterceptor));
      }
      sectionGroupView.webView = newWebView;
      // Index 0 places the web view beneath the container's other children; -1 by -1 is
      // MATCH_PARENT in both directions.
      sectionGroupView.containerView.addView(newWebView, 0, new FrameLayout.LayoutParams(-1, -1));
      SectionGroupView.logger.info("Added WebView to section group view.");
    }

    // set basePath for assets
    SectionWebView webView = sectionGroupView.getWebView();
    webView.setBasePath(this.templateDir.getAbsolutePath());
    IssueInfo issueInfo = this.issueInfo;
    webView.sectionGroup = group;

    // A web view whose template is ready already has its bridges, so only the position and
    // metadata are updated. Otherwise new bridge objects are created and registered as JavaScript
    // interfaces under fixed names; the page sees them only after its next load.
    if (webView.templateReady) {
      webView.navigationManager.update(position);
      webView.metaDataManager.update(issueInfo, group);
    } else {
      Gson gson = this.gson;
      webView.navigationManager = new NavigationManager(gson, position);
      webView.metaDataManager = new MetaDataManager(issueInfo, group, position, gson);
      webView.storageManager = new StorageManager(this.storage);
      webView.networkManager = new NetworkManager(position);
      webView.subscriptionDataManager = new SubscriptionDataManager(gson, settings);
      webView.appMetaDataManager = new AppMetaDataManager();
      webView.cmpManager = new CMPManager(webView, this.activity, this.cmpConfig);
      webView.addJavascriptInterface(webView.navigationManager, "androidNavigationManager");
      webView.addJavascriptInterface(webView.metaDataManager, "androidMetaDataManager");
      webView.addJavascriptInterface(webView.storageManager, "androidStorageManager");
      webView.addJavascriptInterface(webView.networkManager, "androidNetworkManager");
      webView.addJavascriptInterface(webView.subscriptionDataManager, "androidSubscriptionDataManager");
      webView.addJavascriptInterface(webView.appMetaDataManager, "androidAppMetaDataManager");
      webView.addJavascriptInterface(webView.cmpManager, "cmpManager");
    }

    SectionGroupView view = sectionGroupView;

    boolean isValid = group.isValid();
    boolean isNotPending = !group.isPending();
    boolean offline = this.connectivity.isOffline();

    // A valid group loads the template unless the group is pending, and shows the progress
    // overlay. An invalid group loads only when online and not pending, and shows the offline
    // notice when offline. Example: invalid, offline, not pending gives no load and the offline
    // notice.
    if (isValid) {
      if (isNotPending) {
        webView.loadTemplate();
      }
      view.showOverlay(false);
    } else {
      if (!offline && isNotPending) {
        webView.loadTemplate();
      }
      view.showOverlay(offline);
    }

    return sectionGroupView;
  }

  /**
   * Sends the named event only if the page at position exists, has a web view and has a ready
   * template; otherwise the event is dropped, not queued. Neighbour positions such as -1 simply
   * find no view.
   */
  public void fireEvent(int event, int position) {
    SectionGroupView sectionGroupView = getSectionGroupView(position);
    if (hasWebView(sectionGroupView)) {
      SectionWebView webView = sectionGroupView.getWebView();
      String logEvent = ConstantNames.nameOf(event);
      logger.debugValues(logEvent, position, "Fire event '{}' to web view with position '{}'...");

      boolean ready = webView.templateReady;
      String eventName = ConstantNames.nameOf(event);

      // drop the event if the web view is not ready yet
      if (ready) {
        webView.sendEvent(eventName);
      } else {
        logger.debugValue(eventName, "Template not ready for event. Drop event '{}'");
      }
    }
  }

  /**
   * Get sectionGroup from SectionGroupView
   */
  public SectionGroup getSectionGroup(int position) {
    WeakReference weakReference = (WeakReference) this.sectionGroupViews.get(position);

    // The group comes from the page's web view, so the result is null when the page is gone or
    // collected, or its web view was removed, unlike getSectionGroup2.
    if (weakReference != null && weakReference.get() != null && hasWebView((SectionGroupView) weakReference.get())) {
      return ((SectionGroupView) weakReference.get()).getWebView().getSectionGroup();
    }

    return null;
  }

  /**
   * The section group at a pager position, read from the repository by its title, whether or not
   * its page exists; null for a position outside the titles.
   */
  public SectionGroup getSectionGroup2(int position) {
    if (position < 0 || position >= this.sectionGroupTitles.size()) {
      return null;
    }
    return (SectionGroup) this.sectionRepository.sectionGroups.get(this.sectionGroupTitles.get(position));
  }

  public SectionGroupView getSectionGroupView(int position) {
    WeakReference weakReference = (WeakReference) this.sectionGroupViews.get(position);
    if (weakReference != null && weakReference.get() != null) {
      return (SectionGroupView) weakReference.get();
    }
    return null;
  }

  /**
   * Reloads the template in every live tracked page that has a web view, and resets each live
   * page's overlay to the progress wheel, whatever the group's validity or the connectivity.
   */
  public void refreshAll() {
    int i;
    SparseArray sparseArray = this.sectionGroupViews;
    int size = sparseArray.size();
    int i2 = 0;
    while (i2 < size) {
      // Walking by index and reading the key visits each tracked position even when the keys have
      // gaps.
      i = sparseArray.keyAt(i2);
      WeakReference weakReference = (WeakReference) sparseArray.get(i);
      if (weakReference != null && weakReference.get() != null) {
        SectionGroupView sectionGroupView = (SectionGroupView) weakReference.get();
        sectionGroupView.showOverlay(false);
        if (sectionGroupView.webView != null) {
          sectionGroupView.webView.loadTemplate();
        }
      }
      i2++;
    }
  }

  /**
   * Only live pages that have a web view and an invalid group get their overlay reset to the
   * progress wheel, which replaces any offline notice shown.
   */
  public void hideInvalidOverlays() {
    int i;
    SparseArray sparseArray = this.sectionGroupViews;
    int size = sparseArray.size();
    int i2 = 0;
    while (i2 < size) {
      i = sparseArray.keyAt(i2);
      WeakReference weakReference = (WeakReference) sparseArray.get(i);
      if (weakReference != null && weakReference.get() != null) {
        SectionGroupView sectionGroupView = (SectionGroupView) weakReference.get();
        if (SectionGroupPagerAdapter.hasWebView(sectionGroupView) && !sectionGroupView.getWebView().getSectionGroup().isValid()) {
          sectionGroupView.showOverlay(false);
        }
      }
      i2++;
    }
  }

  public void evaluateScript(int position, String method, String jsonObject) {
    SectionGroupView sectionGroupView = this.getSectionGroupView(position);

    if (SectionGroupPagerAdapter.hasWebView(sectionGroupView)) {
      // Builds the call from the method name and the JSON text as given. Example: method update
      // with {"a":1} runs window.update({"a":1}); with no web view nothing runs.
      sectionGroupView.getWebView().evaluateJavascript("window." + method + "(" + jsonObject + ");", null);
    }
  }

  public void setIssue(Publication publication, IssueInfo info) {
    // A null issue leaves the previous issue, template directory and titles in place.
    if (info == null) {
      logger.warn("issueInfo is null");
      return;
    }
    // prepare data which is needed for different web views / section groups

    this.issueInfo = info;

    // absolute path
    File templateDir = FileLocations.templateDir(this.activity, publication);
    TemplateArchiveInfo templateArchiveInfo = this.issueInfo.getBasicTemplateArchiveInfo();

    // The current base path is preferred, and the legacy path is used when that directory does not
    // exist; the legacy directory itself is not checked.
    this.templateDir = new File(templateDir, templateArchiveInfo.getTemplateBasePath());

    if (!this.templateDir.exists()) {
      this.templateDir = new File(templateDir, templateArchiveInfo.getLegacyTemplateBasePath());
    }

    // The list is a read-only view over the repository's titles, not a copy, so later changes in
    // the repository show through.
    this.sectionGroupTitles = Collections.unmodifiableList(this.sectionRepository.sectionGroupTitles);
  }
}
