/*
 * The main screen of the reader: it shows the section groups of the current issue in a pager, with
 * a side drawer and snackbars for status and errors. onCreate takes its collaborators from the
 * application component, builds the pager adapter and points the content mediator's two loaders at
 * that adapter and the drawer. onStart starts a root or issue load, and onResume begins a consent
 * flow. Results reach the screen as onEventMainThread callbacks from the event bus, and these
 * change shared fields such as rootLoadError. The deep-link, back-press and retry handlers choose
 * their action by connectivity, by whether the root pipeline has finished and by the pager
 * position.
 */
package de.minetor.hd.feature.main;

import actions.ActionHandler;

import mail.MailRequestFactory;

import app.archive.ArchiveDownloadQueue;
import app.archive.ArchiveException;
import app.archive.SubscriptionIntentFactory;

import app.auth.EpaperSessionManager;
import de.minetor.hd.subscription.OnLoginStatusChangedEvent;
import app.auth.SubscriptionDependencies;
import app.auth.UserData;
import app.auth.SubscriptionStatusRefreshedEvent;

import callables.DispatchingCallable;

import dagger.internal.Preconditions;

import app.cleanup.FileLocations;
import app.cleanup.PrefsChangeObserver;

import app.consent.CmpConfig;
import app.consent.ConsentEventHandler;
import app.consent.ConsentLibReadyCallback;
import app.consent.ConsentViewPresenter;
import app.consent.ShowConsentCoroutine;
import app.consent.SourcepointConsentManager;
import app.consent.ViewShownCollector;

import dialogs.CancelListener;

import app.download.AbstractIssueLoader;
import app.download.ArticleStep;
import app.download.ContentMediator;
import app.download.DownloadPresenter;
import app.download.TemplateDownloadStep;
import app.download.IssueLoadSubscriber;
import app.download.IssueFetcher;
import app.download.Mediator;
import app.download.ModelCache;
import app.download.MediaLookup;
import app.download.SectionEntry;
import app.download.SectionGroupIndex;
import app.download.SectionsStep;
import app.download.IssueDownloader;

import de.minetor.hd.feature.drawer.DrawerActionListener;

import app.tracking.AnalyticsTracker;
import events.ContentLoadFailedEvent;
import events.DelayedActionEvent;
import events.IssueLoadFailedEvent;
import events.LoadNoticeEvent;
import I6.JsonRequest;
import app.tracking.WeatherLocationPermissionMissingEvent;
import app.tracking.NetworkState;
import app.tracking.NativePageEvent;
import app.tracking.PublicationIssueEvent;
import events.RefreshRootEvent;
import app.tracking.SectionIndex;
import app.tracking.ResourcePair;
import app.tracking.TrackingEvent;
import app.tracking.PublicationPageEvent;
import app.tracking.IndexEvent;
import events.SectionsLoadedEvent;
import app.tracking.RootState;
import app.tracking.ColumnIndex;
import events.TemplatesLoadedEvent;
import app.tracking.SectionLabel;

import fileio.FileCleanup;

import app.cookies.EventChannelFactory;
import flows.EventFlow;
import flows.MergedFlow;

import format.DateFormats;

import functions.DispatchingFunction;

import javax.inject.Provider;

import app.listeners.ActionClickListener;
import listeners.DrawerStateListener;
import listeners.EventClickListener;
import listeners.StateCallback;

import loading.LoadFunction;
import loading.LoadSubscriber;
import loading.SectionLoader;

import logging.Logger;

import markers.NullEvent;

import network.ConnectivityChecker;

import news.NewsController;

import operators.LocationFetcher;

import dialogs.SessionClientHolder;

import app.rating.RatingDialogClickListener;
import app.rating.RatingSettingsHolder;

import results.ResultCallback;

import subscription.SubscriptionChecker;

import support.SupportMail;

import sync.SyncConsentListener;

import app.ui.common.BaseActivity;
import app.ui.common.DialogActionListener;
import app.ui.common.InjectableActivity;
import app.ui.common.IssueListView;
import app.ui.common.LegalDialogs;
import app.ui.common.Snackbars;

import util.Helpers;

import weather.WeatherCallback;
import weather.WeatherPresenter;

import app.webview.SectionWebView;
import app.webview.WebViewCache;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tealium.library.r_2;

import de.minetor.hd.AppComponent;
import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.CachedSettings;
import de.minetor.hd.R;
import de.minetor.hd.SettingsStore;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.backend.model.root.Version;
import de.minetor.hd.common.ui.view.FixedViewPager;
import de.minetor.hd.common.ui.view.SettingsActivity;
import de.minetor.hd.feature.drawer.DrawerView;
import de.minetor.hd.subscription.SubscriptionActivity;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import okhttp3.OkHttpClient;

import rx.Observable;
import rx.schedulers.Schedulers;

public final class MainActivity extends InjectableActivity implements DrawerActionListener {
   /**
    * Fixed at 0 in the static block and never changed by this class.
    */
   public static final int defaultState;
   /**
    * The last root-load failure from the ResourcePair handler. It holds the pipeline that failed,
    * and the reconnect and broken-section handlers reuse it. This class sets it only in that
    * handler.
    */
   public ResourcePair rootLoadError;
   @BindView(R.id.editor_reload_section_button)
   protected ImageButton buttonReloadSection;
   @BindView(R.id.editor_reload_template_button)
   protected ImageButton buttonReloadTemplate;
   @BindView(R.id.consent_container)
   protected ViewGroup consentContainer;
   public ConsentViewPresenter consentManager;
   public CmpConfig consentSettings;
   @BindView(R.id.coordinator_layout)
   protected ViewGroup coordinatorLayoutView;
   /**
    * Kept across recreation under "PARAM_DISPLAYED_SUB_MSG": onSaveInstanceState writes it and
    * onCreate reads it back.
    */
   public boolean displayedSubMessage;
   @BindView(R.id.drawer_layout)
   protected DrawerLayout drawerLayout;
   @BindView(R.id.drawer_menu_open)
   protected ImageView drawerOpenIcon;
   @BindView(R.id.drawer_menu)
   protected DrawerView drawerView;
   public AnalyticsTracker eventBus;
   public IssueFetcher issueRepository;
   public TemplateDownloadStep issueDataSource;
   public MediaLookup rootRepository;
   public SectionGroupIndex sectionGroupRepository;
   public ConnectivityChecker connectivity;
   public ArchiveDownloadQueue sourceManager;
   public SubscriptionChecker eventRegistrar;
   public Gson gson;
   public ContentMediator issueMediator;
   public OkHttpClient httpClient;
   public MailRequestFactory ratingStore;
   public NewsController newsController;
   public RatingSettingsHolder ratingTracker;
   public EpaperSessionManager appState;
   public SubscriptionDependencies subscriptionDependencies;
   public SectionGroupPagerAdapter sectionAdapter;
   /**
    * True only between onResume and onPause.
    */
   public boolean resumed;
   public final SectionPageChangeListener pageChangeListener = new SectionPageChangeListener(this);
   /**
    * Registered in a field initializer so that registration happens before the activity is
    * started, which the activity-result API requires.
    */
   public final ActivityResultLauncher subscriptionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this));
   /**
    * The weather request that asked for the location permission; read when the answer arrives.
    */
   public WeatherLocationPermissionMissingEvent locationPermissionEvent;
   /**
    * The permission result goes to a ResultCallback that holds this activity, and
    * locationPermissionEvent keeps the weather request that triggered it.
    */
   public final ActivityResultLauncher locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(18, this));
   @BindView(R.id.pager)
   protected FixedViewPager viewPager;

   static {
      defaultState = 0;
   }

   /**
    * The pager position is passed to the subscription screen as its section index, and the result
    * comes back through subscriptionLauncher.
    */
   public final void openSubscription(int position) {
      Context baseContext = getBaseContext();
      Integer sectionIndex = position;
      SubscriptionIntentFactory factory = SubscriptionActivity.logHolder;
      Intent intent = SubscriptionIntentFactory.createIntent$default(factory, baseContext, 2, sectionIndex, 8);
      subscriptionLauncher.launch(intent);
   }

   /**
    * Handles deep links by URI host and last path segment. "menu/issues" reloads issues, and
    * "settings" with "advanced", "userdata" or "sectionname" opens settings. "section/<title>"
    * jumps to the pager page with that group title. A title that is not in the list gives index -1
    * and is ignored, and any other settings segment does nothing. Any other host is only logged.
    */
   public final void handleIntentData(Intent intent) {
      if (intent.getData() != null) {
         String host = intent.getData().getHost();
         String lastPathSegment = intent.getData().getLastPathSegment();
         if ("menu".equals(host)) {
            if ("issues".equals(lastPathSegment)) {
               reloadIssues();
            }
         } else if ("settings".equals(host)) {
            if ("advanced".equals(lastPathSegment)) {
               openSettings();
            } else if ("userdata".equals(lastPathSegment) || "sectionname".equals(lastPathSegment)) {
               openSettings();
            }
         } else if ("section".equals(host)) {
            int index = sectionAdapter.sectionGroupTitles.indexOf(lastPathSegment);
            if (index >= 0) {
               viewPager.setCurrentItem(index);
            }
         } else {
            Uri data = intent.getData();
            BaseActivity.LOG.warn(data, "unable to detect target url: {}");
         }
      }
   }

   /**
    * Scrolls smoothly only when the target is within the offscreen page limit. With the current
    * page at 2 and a limit of 1, target 3 gives a distance of 1, which is smooth; target 5 gives
    * 3, so the pager jumps.
    */
   public final void selectDrawerItem(int position, String title) {
      closeDrawer();
      BaseActivity.LOG.debug(title, "Selected drawer item '{}'");
      boolean smoothScroll = Math.abs(viewPager.getCurrentItem() - position) <= viewPager.getOffscreenPageLimit();
      viewPager.setCurrentItem(position, smoothScroll);
   }

   /**
    * The subscription screen opens only for a logged-out user while online; a logged-in user gets
    * no action.
    */
   public final void onSubscribeClicked() {
      closeDrawer();
      if (connectivity.isOffline()) {
         Snackbars.showText(coordinatorLayoutView, R.string.error_no_connection);
      } else if (!appState.getUserState().isLoggedIn && connectivity.isOnline()) {
         SubscriptionIntentFactory factory = SubscriptionActivity.logHolder;
         startActivity(SubscriptionIntentFactory.createIntent$default(factory, this, 1, null, 12));
      }
   }

   /**
    * The confirm button hands the session manager to DialogActionListener; cancel only closes the
    * dialog.
    */
   public final void showReloadDialog() {
      closeDrawer();
      if (connectivity.isOffline()) {
         Snackbars.showText(coordinatorLayoutView, R.string.error_no_connection);
      } else {
         EpaperSessionManager sessionManager = this.appState;
         Logger dialogLogger = LegalDialogs.LOG;
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(R.string.dialog_reload_issue_title);
         builder.setMessage(R.string.dialog_reload_issue_message);
         builder.setPositiveButton(R.string.dialog_reload_issue_confirm, new DialogActionListener(1, sessionManager));
         builder.setNegativeButton(android.R.string.cancel, new CancelListener(5));
         builder.show();
      }
   }

   /**
    * While offline, a cached root still lets the user choose from the issue dialog, and only a
    * missing root gives the no-connection message. While online, a refresh is forced and a
    * reloading snackbar is shown.
    */
   public final void reloadIssues() {
      closeDrawer();
      if (connectivity.isOffline()) {
         Root root = rootRepository.store.root;
         if (root != null) {
            showIssueDialog(root);
         } else {
            Snackbars.showText(coordinatorLayoutView, R.string.error_no_connection);
         }
      } else {
         issueMediator.refresh(true);
         Snackbars.showTextWithAction(coordinatorLayoutView, R.string.issues_reloading, R.string.cancel, 1, null);
      }
   }

   /**
    * Back handling goes in priority order. An open drawer is closed first. Next, a section web
    * view scrolled down goes back to the top. On the first page the user is asked to confirm
    * quitting, and on any other page the pager returns to page 0.
    */
   @Override
   public final void onBackPressed() {
      DrawerLayout drawerLayout = this.drawerLayout;
      DrawerView drawerView = this.drawerView;
      if (drawerLayout.isDrawerOpen(drawerView)) {
         this.drawerLayout.closeDrawer(this.drawerView);
         return;
      }
      int currentItem = viewPager.getCurrentItem();
      SectionGroupView view = sectionAdapter.getSectionGroupView(currentItem);
      if (SectionGroupPagerAdapter.hasWebView(view)) {
         SectionWebView webView = view.getWebView();
         if (webView.getScrollY() > 0) {
            webView.scrollTo(0, 0);
            return;
         }
      }
      if (viewPager.getCurrentItem() == 0) {
         Logger dialogLogger = LegalDialogs.LOG;
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(R.string.dialog_quit_are_you_sure_title);
         builder.setMessage(R.string.dialog_quit_are_you_sure_message);
         builder.setPositiveButton(R.string.yes, new DialogActionListener(0, this));
         builder.setNegativeButton(R.string.no, new CancelListener(3));
         builder.show();
      } else {
         viewPager.setCurrentItem(0);
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      AppComponent component = (AppComponent) ((ApplicationWeltHD) getApplication()).component();
      AnalyticsTracker injectedEventBus = component.coreService();
      Preconditions.checkNotNullFromComponent(injectedEventBus);
      eventBus = injectedEventBus;
      // BaseActivity registers the activity on this bus in onStart.
      tracker = injectedEventBus;
      Preconditions.checkNotNullFromComponent(component.getPageStore());
      IssueFetcher injectedIssueRepository = component.sectionContent();
      Preconditions.checkNotNullFromComponent(injectedIssueRepository);
      issueRepository = injectedIssueRepository;
      TemplateDownloadStep injectedIssueDataSource = component.templateDownloadStep();
      Preconditions.checkNotNullFromComponent(injectedIssueDataSource);
      issueDataSource = injectedIssueDataSource;
      MediaLookup injectedRootRepository = component.mediaLookup();
      Preconditions.checkNotNullFromComponent(injectedRootRepository);
      rootRepository = injectedRootRepository;
      SectionGroupIndex injectedSectionGroupRepository = component.sectionGroupIndex();
      Preconditions.checkNotNullFromComponent(injectedSectionGroupRepository);
      sectionGroupRepository = injectedSectionGroupRepository;
      connectivity = new ConnectivityChecker(getApplicationContext());
      SettingsStore injectedSettings = component.settingsStore();
      Preconditions.checkNotNullFromComponent(injectedSettings);
      appSettings = injectedSettings;
      gson = (Gson) component.gsonProvider.get();
      OkHttpClient client = (OkHttpClient) component.okHttpClient.get();
      Preconditions.checkNotNullFromComponent(client);
      httpClient = client;
      ContentMediator injectedMediator = (ContentMediator) component.contentMediatorProvider.get();
      Preconditions.checkNotNullFromComponent(injectedMediator);
      issueMediator = injectedMediator;
      ArchiveDownloadQueue injectedQueue = injectedMediator.dataProvider;
      Preconditions.checkNotNullFromComponent(injectedQueue);
      sourceManager = injectedQueue;
      Preconditions.checkNotNullFromComponent((WebViewCache) component.webViewCacheProvider.get());
      RatingSettingsHolder injectedRatingSettings = (RatingSettingsHolder) component.ratingSettingsHolderProvider.get();
      Preconditions.checkNotNullFromComponent(injectedRatingSettings);
      ratingTracker = injectedRatingSettings;
      ratingStore = new MailRequestFactory((SupportMail) component.supportMailProvider.get());
      newsController = new NewsController(this);
      EpaperSessionManager injectedSessionManager = component.epaperSessionManager();
      Preconditions.checkNotNullFromComponent(injectedSessionManager);
      appState = injectedSessionManager;
      SubscriptionDependencies injectedDependencies = (SubscriptionDependencies) component.subscriptionDependenciesProvider.get();
      Preconditions.checkNotNullFromComponent(injectedDependencies);
      subscriptionDependencies = injectedDependencies;
      CmpConfig injectedConsentConfig = (CmpConfig) component.cmpConfigProvider.get();
      Preconditions.checkNotNullFromComponent(injectedConsentConfig);
      consentSettings = injectedConsentConfig;
      // Taken from the presenter rather than the component; onResume, onStop and onDestroy use it.
      consentManager = (ConsentViewPresenter) ((Provider) getPresenter().consentManagerProvider).get();
      super.onCreate(bundle);
      setContentView(R.layout.activity_main);
      eventRegistrar = new SubscriptionChecker(this, coordinatorLayoutView, rootRepository, subscriptionDependencies, eventBus);
      Publication publication = issueDataSource.store.publication;
      IssueInfo issueInfo = issueRepository.modelCache.issueInfo;
      List drawerItems = Collections.unmodifiableList(sectionGroupRepository.sectionGroupTitles);
      DrawerLayout drawerLayout = this.drawerLayout;
      Drawable drawable = ContextCompat.getDrawable(drawerLayout.getContext(), R.drawable.drawer_shadow);
      drawerLayout.setDrawerShadow(drawable, GravityCompat.END);
      this.drawerLayout.setDrawerListener(new DrawerStateListener(this));
      this.drawerView.setOnDrawerActionListener(this);
      this.drawerView.setDrawerItems(drawerItems);
      DrawerView drawerView = this.drawerView;
      // The computed issue state is stored on the drawer and also decides its refresh button.
      drawerView.updateRefreshButton((drawerView.issueState = r_2.m(rootRepository.store.root, publication, issueInfo)).issueState);
      (this.sectionAdapter = new SectionGroupPagerAdapter(this, sectionGroupRepository, connectivity, appSettings, gson, appState, consentSettings)).setIssue(publication, issueInfo);
      ViewPager viewPager = this.viewPager;
      SectionPageChangeListener pageChangeListener = this.pageChangeListener;
      viewPager.addOnPageChangeListener(pageChangeListener);
      this.viewPager.setAdapter(this.sectionAdapter);
      // The archive queue reads section groups from this activity's adapter.
      sourceManager.sectionGroupSource = this.sectionAdapter;
      // The listener is called once by hand because setting the adapter does not report the first
      // selected page.
      pageChangeListener.onPageSelected(this.viewPager.getCurrentItem());
      ContentMediator mediator = issueMediator;
      // Clearing the root pipeline state makes rootLoaded() false, so the following onStart runs
      // the full root pipeline instead of only fetching the newest issue.
      mediator.pdfDownloader.state = null;
      DrawerView mediatorDrawerView = this.drawerView;
      AbstractIssueLoader issueBinding = mediator.issueMediator;
      SectionGroupPagerAdapter previousAdapter = issueBinding.mainController = mediator.mainFeature;
      issueBinding.drawerView = mediatorDrawerView;
      AbstractIssueLoader archiveBinding = mediator.contentMediator;
      archiveBinding.mainController = previousAdapter;
      archiveBinding.drawerView = mediatorDrawerView;
      SectionGroupPagerAdapter adapter = this.sectionAdapter;
      mediator.mainFeature = adapter;
      issueBinding.mainController = adapter;
      issueBinding.drawerView = mediatorDrawerView;
      archiveBinding.mainController = adapter;
      archiveBinding.drawerView = mediatorDrawerView;
      if (bundle != null) {
         displayedSubMessage = bundle.getBoolean("PARAM_DISPLAYED_SUB_MSG", false);
      }
      // A launch intent may already carry a deep link, so it is handled like one from onNewIntent.
      handleIntentData(getIntent());
   }

   @Override
   public final void onDestroy() {
      // The uiScope is cancelled only here. onStop cancels just the children of the same scope
      // (scope), so it stays usable on the next start.
      CoroutineScopeKt.cancel(consentManager.uiScope, null);
      super.onDestroy();
   }

   @OnClick
   public void onEditorReloadSectionClicked() {
      if (rootLoaded() && connectivity.isOnline()) {
         SectionGroup group = sectionAdapter.getSectionGroup(viewPager.getCurrentItem());
         if (group != null) {
            sectionAdapter.hideInvalidOverlays();
            // Editor mode 3 hides the editor buttons until a later load event shows them again
            // through showEditorButtons.
            if (Helpers.isMode(3)) {
               buttonReloadSection.setVisibility(View.INVISIBLE);
               buttonReloadTemplate.setVisibility(View.INVISIBLE);
            }
            issueMediator.updateTemplate(group);
            Snackbars.show(coordinatorLayoutView, getString(R.string.alert_template_updated, group.getTitle()), null, 1, null, null);
         }
      }
   }

   @OnClick
   public void onEditorReloadTemplateClicked() {
      if (rootLoaded() && connectivity.isOnline()) {
         ContentMediator mediator = issueMediator;
         mediator.checkInitialized();
         mediator.templateMediator.cancel();
         DownloadPresenter templateTask = mediator.templateMediator;
         Mediator templatePipeline = new Mediator(6);
         templatePipeline.addStep(new ArticleStep());
         templateTask.state = templatePipeline;
         IssueDownloader loader = mediator.templateMediator;
         ModelCache cache = loader.store;
         Publication publication = cache.publication;
         Issue issue = cache.issue;
         Logger logger = AbstractIssueLoader.LOG;
         if (publication != null && issue != null) {
            // The running flag is set atomically, so a second tap during a download only logs a
            // warning and does not start another download.
            if (!loader.running.compareAndSet(false, true)) {
               logger.warn("Mediator is still in progress");
            } else {
               Mediator articlePipeline = new Mediator(6);
               articlePipeline.addStep(new ArticleStep());
               loader.state = articlePipeline;
               TemplateDownloadStep dataSource = loader.issueStore;
               Publication currentPublication = dataSource.store.publication;
               if (currentPublication != null) {
                  // The stored files of the current publication are deleted before the template is
                  // fetched again.
                  FileCleanup.deleteAll(FileLocations.publicationDir(dataSource.templateLoader.context, currentPublication));
               }
               // The subscription is kept on the loader so that a later cancel can stop it.
               loader.subscription = loader.issueStore.downloadTemplate(issue, publication).subscribe(new IssueLoadSubscriber(loader, publication, issue));
            }
         } else {
            logger.warn("Missing publication and or issue");
         }
         // These buttons are hidden, and the snackbar shown, even when the download was not
         // started.
         if (Helpers.isMode(3)) {
            buttonReloadSection.setVisibility(View.INVISIBLE);
            buttonReloadTemplate.setVisibility(View.INVISIBLE);
         }
         Snackbars.showText(coordinatorLayoutView, R.string.alert_section_reloaded);
      }
   }

   /**
    * A refreshed subscription status only redraws the drawer header.
    */
   public void onEventMainThread(SubscriptionStatusRefreshedEvent event) {
      boolean hasSubscription = event.userData.hasValidSubscription;
      updateDrawerState();
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      handleIntentData(intent);
   }

   @Override
   public final void onPause() {
      super.onPause();
      resumed = false;
   }

   @Override
   public final void onRestart() {
      super.onRestart();
      PrefsChangeObserver settings = ratingTracker.settings;
      if (!settings.preferences.getBoolean("RATING_USER_HAS_RATED", false)) {
         long now = new Date().getTime();
         SharedPreferences preferences = settings.preferences;
         long installedAt = preferences.getLong("RATING_APP_INSTALLATION_DATESTAMP", now);
         // both intervals are measured in minutes
         if ((new Date().getTime() - installedAt) / 1000L / 60L >= 14400L) {
            long lastRatingDate = preferences.getLong("RATING_DATE", 0L);
            if ((new Date().getTime() - lastRatingDate) / 1000L / 60L >= 144000L) {
               Root root = rootRepository.store.root;
               if (root != null) {
                  // The version entry for the named store is looked up in the loaded root, and the
                  // popup receives it. Without a loaded root, no prompt is shown.
                  Version version = root.getVersion("Google Play");
                  SessionClientHolder popup = new SessionClientHolder(this, ratingTracker, ratingStore, version);
                  View anchor = findViewById(R.id.main_area);
                  popup.showPrompt(R.string.rating_dialog_start_message, R.string.rating_dialog_no, new RatingDialogClickListener(popup, 0), R.string.rating_dialog_yes, new RatingDialogClickListener(popup, 1));
                  ((PopupWindow) popup.popup).showAtLocation(anchor, 80, 0, 0);
               }
            }
         }
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      trackCurrentSectionGroup();
      resumed = true;
      ConsentViewPresenter manager = consentManager;
      ViewGroup consentContainer = this.consentContainer;
      SourcepointConsentManager platform = (SourcepointConsentManager) manager.consentManagementPlatform;
      Activity activity = manager.hostActivity;
      ConsentLibReadyCallback readyCallback = new ConsentLibReadyCallback(activity, 0);
      ShowConsentCoroutine showConsent = new ShowConsentCoroutine(platform, readyCallback, activity);
      EventFlow consentFlow = new EventFlow(showConsent, EmptyCoroutineContext.INSTANCE, -2, 1);
      ViewShownCollector viewShownCollector = new ViewShownCollector(platform, null);
      MergedFlow shownFlow = new MergedFlow(consentFlow, viewShownCollector);
      ConsentEventHandler eventHandler = new ConsentEventHandler(consentContainer, null);
      EventChannelFactory.launchIn(new MergedFlow(shownFlow, eventHandler), manager.uiScope);
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      super.onSaveInstanceState(bundle);
      bundle.putBoolean("PARAM_DISPLAYED_SUB_MSG", displayedSubMessage);
   }

   @Override
   public final void onStart() {
      super.onStart();
      updateDrawerState();
      SubscriptionChecker checker = this.eventRegistrar;
      checker.settings.register(checker);
      // A finished root pipeline only needs the newest issue; otherwise the root pipeline is run
      // from the start.
      if (rootLoaded()) {
         issueMediator.fetchNewestIssue();
      } else {
         issueMediator.runPipeline(Mediator.create(2, 1));
      }
   }

   @Override
   public final void onStop() {
      // Only child jobs are cancelled, so consent work stops while hidden and the scope stays
      // usable on the next start.
      JobKt.cancelChildren(consentManager.scope.getCoroutineContext(), null);
      SubscriptionChecker checker = this.eventRegistrar;
      checker.settings.unregister(checker);
      super.onStop();
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Every focus change, whether gained or lost, posts a PostponedAction of kind 0 that runs
      // 1.5 seconds later on the main thread.
      new Handler(Looper.getMainLooper()).postDelayed(new PostponedAction(this, 0), 1500L);
   }

   @OnClick
   @SuppressLint({"RtlHardcoded"})
   public void openDrawer() {
      drawerView.bringToFront();
      this.drawerLayout.bringToFront();
      DrawerLayout drawerLayout = this.drawerLayout;
      // Gravity 5 is Gravity.RIGHT, and the layout must contain a drawer placed on that side, else
      // openDrawer throws.
      drawerLayout.openDrawer(5);
   }

   public final void openSettings() {
      startActivity(new Intent(this, SettingsActivity.class));
      String pageName = getString(R.string.on_native_settings);
      // The native settings page is reported to the event bus for tracking.
      eventBus.post(new NativePageEvent(pageName));
   }

   public final void openSubscriptionForCurrentPage() {
      closeDrawer();
      openSubscription(viewPager.getCurrentItem());
   }

   /**
    * The root pipeline has run to its end.
    */
   public final boolean rootLoaded() {
      // The state is null from onCreate until a pipeline runs, and a pipeline that has not
      // completed also counts as not loaded.
      Mediator state = issueMediator.pdfDownloader.state;
      return state != null && state.isComplete();
   }

   public final void closeDrawer() {
      drawerLayout.closeDrawers();
   }

   public final void showEditorButtons() {
      // The editor reload buttons exist only in mode 3.
      if (Helpers.isMode(3)) {
         buttonReloadSection.setVisibility(View.VISIBLE);
         buttonReloadTemplate.setVisibility(View.VISIBLE);
      }
   }

   public final void showNewIssueLoaded() {
      BaseActivity.LOG.info("new issue is loaded in background");
      // The action listener of kind 0 on this activity handles the snackbar's action.
      Snackbars.showTextWithAction(coordinatorLayoutView, R.string.new_issue_loaded, R.string.cancel, 3, new ActionClickListener(0, this));
   }

   public final void showIssueDialog(Root root) {
      UserData userData = appState.getUserState();
      // Archive access needs both a valid subscription and a valid e-paper subscription.
      boolean hasArchiveAccess = userData.hasValidSubscription && userData.hasValidEPaperSubscription;
      Snackbars.dismiss();
      String pageName = getString(R.string.on_native_archive);
      eventBus.post(new NativePageEvent(pageName));
      SyncConsentListener selectionListener = new SyncConsentListener(this);
      Logger dialogLogger = LegalDialogs.LOG;
      IssueListView issueListView = new IssueListView(this, root, hasArchiveAccess, selectionListener);
      AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_Dialog));
      builder.setView((LinearLayout) issueListView.rootView);
      builder.setNegativeButton(R.string.cancel, new CancelListener(8));
      Dialog dialog = builder.create();
      // The list view receives the dialog before it is shown.
      issueListView.dialog = dialog;
      dialog.show();
   }

   /**
    * Reports the current section group as a page view. With an empty title list, for example
    * before groups load, position 0 throws IndexOutOfBoundsException. The exception is logged, and
    * no event is posted.
    */
   public final void trackCurrentSectionGroup() {
      int currentItem = viewPager.getCurrentItem();
      SectionGroupPagerAdapter adapter = this.sectionAdapter;
      String title;
      try {
         title = (String) adapter.sectionGroupTitles.get(currentItem);
      } catch (IndexOutOfBoundsException exception) {
         Integer position = currentItem;
         SectionGroupPagerAdapter.logger.error("unable to find correct section group title for position {}", position);
         title = null;
      }
      if (title != null) {
         eventBus.post(new PublicationPageEvent("sectiongroup", title, title, issueDataSource.store.publication.name, issueRepository.modelCache.issueInfo.publicationDate));
      }
   }

   /**
    * Logged-out users get an empty name. The second argument is true when the user has no valid
    * subscription.
    */
   public final void updateDrawerState() {
      UserData userData = appState.getUserState();
      boolean loggedIn = userData.isLoggedIn;
      String displayName = loggedIn ? userData.userName : "";
      drawerView.updateHeader(loggedIn, !userData.hasValidSubscription, displayName);
   }

   /**
    * Runs only on a connected network after a recorded root-load failure. If the root has not
    * finished and the downloader is idle, the failed pipeline is run again. Otherwise, the
    * pipeline type chooses a restart: 4 loads the issue and 5 loads its articles, using the root,
    * publication and issue info from the stored steps. Any other type does nothing.
    */
   public void onEventMainThread(NetworkState event) {
      if (event.networkInfo != null && event.networkInfo.isConnected()) {
         ResourcePair error = rootLoadError;
         if (error != null) {
            boolean completed = rootLoaded();
            Mediator pipeline = error.resource;
            if (!completed && !issueMediator.pdfDownloader.running.get()) {
               sectionAdapter.hideInvalidOverlays();
               ContentMediator mediator = issueMediator;
               if (rootLoaded()) {
                  AnalyticsTracker bus = mediator.store;
                  Mediator currentState = mediator.pdfDownloader.state;
                  bus.post(new RefreshRootEvent());
               } else {
                  mediator.runPipeline(pipeline);
               }
               return;
            }
            int type = pipeline.type;
            if (type == 4) {
               ContentMediator mediator = issueMediator;
               Logger logger = ContentMediator.LOG;
               if (type != 4) {
                  logger.warn("Wrong payload");
               } else {
                  mediator.startLoadingIssue((Root) pipeline.getRootStep().data, (Publication) pipeline.getMetaStep().data, pipeline.getArticleStep().issueInfo);
               }
               return;
            }
            if (type == 5) {
               ContentMediator mediator = issueMediator;
               mediator.checkInitialized();
               Logger logger = ContentMediator.LOG;
               if (type != 5) {
                  logger.warn("Wrong payload");
               } else {
                  mediator.startLoadingArticles((Root) pipeline.getRootStep().data, (Publication) pipeline.getMetaStep().data, pipeline.getArticleStep().issueInfo);
               }
            }
         }
      }
   }

   /**
    * Once templates load, the editor buttons return, and every page is redrawn.
    */
   public void onEventMainThread(TemplatesLoadedEvent event) {
      showEditorButtons();
      sectionAdapter.refreshAll();
   }

   public void onEventMainThread(SectionsLoadedEvent event) {
      showEditorButtons();
      sectionAdapter.refreshAll();
   }

   public void onEventMainThread(TrackingEvent event) {
      // Only IndexEvent is handled: the page's web view goes back to the top, and the page is
      // configured again.
      if (event instanceof IndexEvent) {
         SectionGroupPagerAdapter adapter = this.sectionAdapter;
         int index = ((IndexEvent) event).index;
         SectionGroupView view = adapter.getSectionGroupView(index);
         if (view != null) {
            SectionGroupView currentView = adapter.getSectionGroupView(index);
            if (SectionGroupPagerAdapter.hasWebView(currentView)) {
               SectionWebView webView = currentView.getWebView();
               if (webView.getScrollY() > 0) {
                  webView.scrollTo(0, 0);
               }
            }
            adapter.configureView(view, index);
         }
      }
   }

   public void onEventMainThread(ColumnIndex event) {
      // The template is marked ready, and the loading overlay is hidden after 500 ms on the
      // overlay's own view queue.
      SectionGroupView view = sectionAdapter.getSectionGroupView(event.column);
      if (view != null) {
         SectionWebView webView = view.webView;
         if (webView != null) {
            webView.setTemplateReady(true);
         }
         view.overlayLayout.postDelayed(new HideOverlayTask(view), 500L);
      }
   }

   /**
    * A login change closes the drawer and redraws its header.
    */
   public void onEventMainThread(OnLoginStatusChangedEvent event) {
      closeDrawer();
      updateDrawerState();
   }

   public void onEventMainThread(RootState event) {
      // The issue dialog appears only for an active root state.
      if (event.active) {
         showIssueDialog(event.root);
      }
   }

   public void onEventMainThread(SectionLabel event) {
      SectionGroupPagerAdapter adapter;
      SettingsStore settingsStore;
      ConnectivityChecker connectivityChecker;
      CmpConfig consentConfig;
      // The local variables hold the same adapter, settings, connectivity and consent config that
      // are passed to the presenter, so the code below uses the same instances.
      WeatherPresenter presenter = new WeatherPresenter(this, adapter = this.sectionAdapter, settingsStore = this.appSettings, gson, connectivityChecker = connectivity, consentConfig = this.consentSettings, eventBus);
      int index = event.index;
      // Weather loads only when the consent state for this vendor is 1; any other value stops here
      // with a log entry.
      if (((SourcepointConsentManager) consentConfig).getVendorConsentState("5e74154169966540e455b2d2") != 1) {
         WeatherPresenter.LOG.info("Consent for weather not given, not loading weather data");
      } else {
         CachedSettings preferences = (CachedSettings) settingsStore;
         String location = preferences.getStringSetting(R.string.io_settings_weather_data, null);
         String label = event.label;
         if (location != null) {
            long updatedAt = preferences.getLongSetting(R.string.io_settings_weather_update_time, -1L);
            // cached weather location is reused for two hours
            if (updatedAt != -1L && System.currentTimeMillis() - updatedAt <= 7200000L) {
               adapter.evaluateScript(index, label, location);
               return;
            }
         }
         // Offline with no fresh cache, nothing is loaded. Online, the location lookup runs on the
         // io scheduler and fails if it takes more than 20 seconds. Its result then goes through
         // the mapping steps and reaches the main thread. The WeatherCallback of kind 0 receives
         // success and the one of kind 1 receives errors, each with the page index and label.
         if (connectivityChecker.isOnline()) {
            LocationFetcher locationFetcher = new LocationFetcher(this);
            Single locationSource = Single.fromCallable(new DispatchingCallable(11, locationFetcher));
            Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
            Single subscribed = locationSource.subscribeOn(ioScheduler);
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler timeoutScheduler = io.reactivex.schedulers.Schedulers.computation();
            ObjectHelper.requireNonNull(unit, "unit is null");
            ObjectHelper.requireNonNull(timeoutScheduler, "scheduler is null");
            Single timeout = subscribed.timeout(20L, unit, timeoutScheduler);
            com.pspdfkit.ui.M_2 weatherMapper = new com.pspdfkit.ui.M_2(10, presenter, locationFetcher);
            Single weatherRequest = timeout.map(weatherMapper);
            de.daltalix.lib.iomb.E_2 responseMapper = new de.daltalix.lib.iomb.E_2(24);
            Single weatherResponse = weatherRequest.map(responseMapper);
            DispatchingFunction resultMapper = new DispatchingFunction(23, presenter);
            weatherResponse.map(resultMapper).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WeatherCallback(presenter, index, label, 0), new WeatherCallback(presenter, index, label, 1));
         }
      }
   }

   /**
    * The request runs on a new thread, and LoadSubscriber gets the result on the main thread with
    * the page index and the request's callback.
    */
   public void onEventMainThread(JsonRequest event) {
      SectionLoader loader = new SectionLoader(sectionAdapter, httpClient);
      int index = event.index;
      Observable.create(new LoadFunction(loader, event.url, event.method, event.body)).subscribeOn(Schedulers.newThread())
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoadSubscriber(loader, index, event.callback));
   }

   /**
    * Records the failure for later retries. A retry action appears only while online and when the
    * error code is not -1. A code of -1 while online still shows the offline message.
    */
   public void onEventMainThread(ResourcePair event) {
      closeDrawer();
      rootLoadError = event;
      ArchiveException exception = event.sectionInfo;
      String message = exception.getMessage();
      BaseActivity.LOG.error("OnRootLoadError '{}'", message);
      if (!connectivity.isOffline() && exception.code != -1) {
         Snackbars.showTextWithAction(coordinatorLayoutView, R.string.error_root_load, R.string.alert_retry, 1, new ActionClickListener(1, this));
      } else {
         Snackbars.showText(coordinatorLayoutView, R.string.error_offline);
      }
   }

   /**
    * The request is kept so that the permission callback can use it. When the system says a
    * rationale is due, a dialog explains the location use first, and its OK listener receives the
    * launcher. Otherwise the permission is requested at once.
    */
   public void onEventMainThread(WeatherLocationPermissionMissingEvent event) {
      locationPermissionEvent = event;
      ActivityResultLauncher permissionLauncher = locationPermissionLauncher;
      if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_COARSE_LOCATION")) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle("Berechtigung erforderlich");
         builder.setMessage("Zur Anzeige der lokalen Wetterdaten wird Ihre Position bestimmt.");
         builder.setPositiveButton("OK", new DialogActionListener(3, permissionLauncher));
         builder.setNegativeButton("Abbrechen", new CancelListener(10));
         builder.show();
      } else {
         permissionLauncher.launch("android.permission.ACCESS_COARSE_LOCATION");
      }
   }

   /**
    * After a root failure, the sections marked ERROR in the failed pipeline are downloaded again
    * through a new section pipeline, after the current one is cancelled. For example, with entries
    * [OK, ERROR, ERROR], two sections are downloaded. A stored failure with no sections step does
    * nothing. With no failure, only the template of the given group is updated.
    */
   public void onEventMainThread(SectionIndex event) {
      if (connectivity.isOffline()) {
         Snackbars.showText(coordinatorLayoutView, R.string.error_offline);
      } else {
         ResourcePair error = rootLoadError;
         Logger logger = BaseActivity.LOG;
         if (error != null) {
            SectionsStep sectionsStep = error.resource.getSectionsStep();
            if (sectionsStep != null) {
               logger.debug(event.sectionIndex, "Reloads broken sections. Amongst others section group index '{}' ");
               sectionAdapter.hideInvalidOverlays();
               ArrayList entries;
               ArrayList brokenSections = new ArrayList<>((entries = sectionsStep.sectionEntries).size());
               for (SectionEntry entry : (ArrayList<SectionEntry>) entries) {
                  if (entry.area.getStatus() == Section.Status.ERROR) {
                     brokenSections.add(entry.area);
                  }
               }
               List sectionList = CollectionsKt.toList(brokenSections);
               Section[] sectionArray = new Section[sectionList.size()];
               ContentMediator mediator = issueMediator;
               Section[] sections = (Section[]) sectionList.toArray(sectionArray);
               mediator.checkInitialized();
               mediator.sectionMediator.cancel();
               DownloadPresenter sectionLoader = mediator.sectionMediator;
               Mediator sectionsPipeline = new Mediator(3);
               sectionsPipeline.addStep(new SectionsStep(4));
               sectionLoader.state = sectionsPipeline;
               mediator.sectionMediator.downloadSections(sections);
            }
         } else {
            SectionGroup group = sectionAdapter.getSectionGroup(event.sectionIndex);
            if (group != null) {
               logger.debug(group.getTitle(), "Reloads broken sections from section group '{}' ");
               issueMediator.updateTemplate(group);
            }
         }
      }
   }

   public void onEventMainThread(PublicationIssueEvent issueState) {
      DrawerView drawerView = this.drawerView;
      // The new state is kept on the drawer before the refresh button and the update check use it.
      drawerView.issueState = issueState;
      drawerView.updateRefreshButton(issueState.issueState);
      StateCallback updateCallback = new StateCallback(this, 1);
      checkForUpdate(issueState.root, updateCallback);
      // A new issue gets a snackbar with its formatted publication date, and an update to the
      // current issue gets its own action. Other states only refresh the drawer and editor
      // buttons.
      switch (issueState.issueState) {
         case NEW_AVAILABLE: {
            String message = getString(R.string.alert_new_issue_available, DateFormats.issueDate.format(issueState.issueInfo.publicationDate));
            Snackbars.show(coordinatorLayoutView, message, getString(R.string.alert_new_issue_action), 1, new EventClickListener(this, issueState, 0), null);
            break;
         }
         case UPDATE_AVAILABLE:
            Snackbars.showTextWithAction(coordinatorLayoutView, R.string.alert_issue_update_available, R.string.alert_issue_update_action, 1, new EventClickListener(this, issueState, 1));
            break;
         default:
            break;
      }
      showEditorButtons();
   }

   public void onEventMainThread(RefreshRootEvent event) {
      closeDrawer();
      // The fetch is still attempted while offline; the snackbar only tells the user.
      if (connectivity.isOffline()) {
         Snackbars.showText(coordinatorLayoutView, R.string.error_offline);
      }
      issueMediator.fetchNewestIssue();
   }

   public void onEventMainThread(IssueLoadFailedEvent event) {
      closeDrawer();
      // A setting of 1 means issues reload on their own, so only a message appears. When the
      // setting is unset (-1) or has another value, the user gets a reload action that carries the
      // failed event.
      if (((CachedSettings) appSettings).getIntSetting(R.string.io_settings_issue_reloading_immediately, -1) == 1) {
         if (connectivity.isOffline()) {
            Snackbars.showText(coordinatorLayoutView, R.string.error_offline);
         } else {
            Snackbars.showText(coordinatorLayoutView, R.string.alert_loading_failed);
         }
      } else {
         Snackbars.showTextWithAction(coordinatorLayoutView, R.string.alert_issue_load_failed, R.string.alert_reload, 3, new ActionHandler(6, this, event));
      }
   }

   public void onEventMainThread(LoadNoticeEvent event) {
      closeDrawer();
      Snackbars.show(coordinatorLayoutView, getString(R.string.alert_load_notice), getString(R.string.alert_load_notice_action), 1, new ActionClickListener(2, this), null);
   }

   public void onEventMainThread(ContentLoadFailedEvent event) {
      closeDrawer();
      // Follows the same rule as the issue failure: a setting of 1 shows only a message, and any
      // other value offers a reload for this content event.
      if (((CachedSettings) appSettings).getIntSetting(R.string.io_settings_issue_reloading_immediately, -1) == 1) {
         if (connectivity.isOffline()) {
            Snackbars.showText(coordinatorLayoutView, R.string.error_offline);
         } else {
            Snackbars.showText(coordinatorLayoutView, R.string.alert_loading_failed);
         }
      } else {
         Snackbars.showTextWithAction(coordinatorLayoutView, R.string.alert_content_load_failed, R.string.alert_reload, 3, new ActionHandler(7, this, event));
      }
   }

   public void onEventMainThread(NullEvent event) {
      throw null;
   }

   public void onEventMainThread(DelayedActionEvent event) {
      // The no-argument Handler uses the looper of the calling thread. A PostponedAction of kind 1
      // runs 500 ms later.
      Handler handler = new Handler();
      PostponedAction action = new PostponedAction(this, 1);
      handler.postDelayed(action, 500L);
   }
}
