/*
 * Shows one article from the current issue in a web view, with page number, font size, share and
 * close controls. onCreate looks the article up by the id passed in the intent and picks its
 * edition URL, or an app-assets URL when a local HTML copy exists. It finishes early if no URL is
 * usable. onStart then wires JavaScript bridges into the web view and loads that URL, and
 * page-number refreshes are posted through ArticlePageNumberUpdater after load events and
 * configuration changes. bindComponents fills the injected stores before the base onCreate runs,
 * and the subscription checker is registered in onStart and unregistered in onStop.
 */
package de.minetor.hd.feature.article;

import com.raltalor.axelspringer.tablet.welt.R;

import config.AlignmentNames;

import app.tracking.AnalyticsTracker;
import app.tracking.ColumnIndex;
import app.tracking.NativePageEvent;
import app.tracking.PageEvent;

import app.cleanup.FileLocations;

import app.ui.common.BaseActivity;
import app.ui.common.DialogActionListener;
import app.ui.common.InjectableActivity;
import app.ui.common.Snackbars;

import subscription.SubscriptionChecker;

import Q6.ArticleRetryAction;
import app.share.ArticleSharer;
import Q6.ShareCallback;

import app.consent.CmpConfig;

import app.rating.RatingSettingsHolder;

import app.dialog.CancelListener;

import dagger.internal.Preconditions;

import network.ConnectivityChecker;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import de.minetor.hd.AppComponent;
import de.minetor.hd.CachedSettings;
import de.minetor.hd.CoreProvider;
import de.minetor.hd.SettingsStore;
import de.minetor.hd.backend.model.article_archive.Article;
import de.minetor.hd.backend.model.issue.MetaData;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.webview.ArticleWebView;
import de.minetor.hd.webview.interfaces.ArticlePageManager;
import de.minetor.hd.webview.interfaces.CMPManager;
import de.minetor.hd.webview.interfaces.NavigationManager;

import app.download.IssueFetcher;
import app.download.MediaLookup;
import app.download.SectionGroupIndex;
import app.download.TemplateDownloadStep;

import app.auth.SubscriptionDependencies;

import l7.OnPageChangedListener;

import kotlin.io.FilesKt;

import java.io.File;

public final class ArticleActivity extends InjectableActivity implements OnPageChangedListener
{
	public static final int defaultPageIndex = 0;
	public SubscriptionChecker articlePresenter;
	public SubscriptionDependencies articleRepository;
	public ArticleWebView webView;
	public Section section;
	public Article article;
	public CmpConfig articleFilter;
	public Gson gson;
	public String articleUrl;
	public int sectionGroupIndex;
	public SectionGroupIndex sectionStore;
	public ConnectivityChecker connectivityChecker;

	@BindView(R.id.txt_page_number) protected TextView pageNumberTextView;
	@BindView(R.id.btn_font_size) protected View fontSizeButton;
	@BindView(R.id.btn_share) protected View shareButton;
	@BindView(R.id.btn_close_article) protected View closeArticleButton;
	@BindView(R.id.snackbarPosition) protected ViewGroup coordinatorLayoutView;
	@BindView(R.id.progress_layout) protected View progressLayout;

	@OnClick(R.id.btn_close_article)
	public void closeButtonClick() { finish(); }

	@Override public void onCreate( Bundle savedInstanceState )
	{
		// Runs before super.onCreate so every injected field, including the inherited ones, is
		// already set when the base class's creation code runs.
		bindComponents();
		super.onCreate( savedInstanceState );
		this.setContentView( R.layout.activity_article );
		// A missing extra falls back to section group 0.
		sectionGroupIndex = getIntent().getIntExtra("de.minetor.hd.feature.article.EXTRA_SECTION_GROUP_INDEX", 0);

		String articleId = getIntent().getStringExtra("de.minetor.hd.feature.article.EXTRA_ARTICLE_ID");
		// finish() only schedules the close; onCreate carries on and still builds the subscription
		// checker and clears old share files on this path.
		if (TextUtils.isEmpty(articleId))
		{
			BaseActivity.LOG.error("No Article id found");
			finish();
		}
		else
		{
			// The article must already be in the session's article cache; nothing is fetched here.
			article = (Article) sessionStore.store.articleCache.get(articleId);
			if (article == null)
			{
				BaseActivity.LOG.warn(articleId, "Article with id '{}' not found");
				finish();
			}
			else
			{
				// Looks up the article's section within the chosen section group; onResume needs
				// it for tracking.
				section = sectionStore.findSectionByArticleId(sectionGroupIndex, article.articleId);
				articleUrl = article.editionUrl;
				// The edition URL is the default; while AlignmentNames.isEnabled(1) holds, it is
				// replaced only when the article's HTML file really exists on disk below the
				// issue's asset archive directory.
				if (AlignmentNames.isEnabled(1)) {
					File webUrlFile = null;
					MetaData metaData = settingsStore.modelCache.issue.metaData;
					if (metaData != null && metaData.articleAssetArchive != null) {
						String htmlPath = article.htmlFilePath;
						if (!TextUtils.isEmpty(htmlPath)) {
							File baseDir = FileLocations.articleAssetDir(this, metaData.articleAssetArchive);
							if (baseDir != null) {
								webUrlFile = new File(baseDir, htmlPath);
							}
						}
					}
					// Locally stored articles are served through the app assets host
					if (webUrlFile != null && webUrlFile.isFile()) {
						File relWebUrlFile = FilesKt.relativeTo(webUrlFile, getFilesDir());
						articleUrl = new Uri.Builder()
								.scheme("https")
								.authority("appassets.androidplatform.net")
								.appendEncodedPath(relWebUrlFile.toString())
								.build()
								.toString();
					}
				}
				// Reached when the article has no edition URL and no local file replaced it.
				if (TextUtils.isEmpty(articleUrl))
				{
					BaseActivity.LOG.warn(articleId, "Article with id '{}' has no valid url");
					finish();
				}
				else if (connectivityChecker.isOffline() && !articleUrl.startsWith("https://appassets.androidplatform.net"))
				{
					// Offline with a remote URL, a snackbar with a retry action is shown instead
					// of the progress indicator; local assets URLs skip this check because they
					// need no network.
					Snackbars.show(
							coordinatorLayoutView,
							coordinatorLayoutView.getContext().getString(R.string.article_offline),
							null,
							1,
							null,
							new ArticleRetryAction(this, 0)
					);
				}
				else
				{
					BaseActivity.LOG.info("Loading article with id '{}' and url '{}'", articleId, articleUrl);
					// The progress layout stays visible until a ColumnIndex event hides it in
					// onEventMainThread.
					progressLayout.setVisibility(View.VISIBLE);
				}
			}
		}

		// Built on every path, so onStart and onStop can register and unregister it even when the
		// activity is finishing.
		articlePresenter = new SubscriptionChecker(this, coordinatorLayoutView, sessionStore, articleRepository, tracker);

		// Clean up files left over from earlier shares
		try {
			// Any exception from the cleanup is swallowed so it cannot abort onCreate.
			FilesKt.deleteRecursively(new File(getFilesDir(), "share_artifacts"));
		} catch (Exception e) {
			e.toString();
		}
	}

	public void updatePageNumber(int currentPage, int totalPages) {
		// Fills the two placeholders of article_page_number with the current and total page, for
		// example 3 and 12.
		String noCaseSensitiveFormat = getString(R.string.article_page_number, currentPage, totalPages);
		pageNumberTextView.setText(noCaseSensitiveFormat);
	}

	private void bindComponents()
	{
		// Each dependency comes from the app component and passes through
		// checkNotNullFromComponent, which throws if the component yields null; some values are
		// only checked and not stored.
		AppComponent component = (AppComponent) getPresenter().component;
		AnalyticsTracker pageStore = component.getPageStore();
		Preconditions.checkNotNullFromComponent(pageStore);
		// tracker, settingsStore, dataStore, sessionStore and appSettings are inherited fields
		// that this method fills.
		tracker = pageStore;
		Preconditions.checkNotNullFromComponent(component.getCacheStore());
		IssueFetcher settingsRepository = component.sectionContent();
		Preconditions.checkNotNullFromComponent(settingsRepository);
		settingsStore = settingsRepository;
		TemplateDownloadStep remoteConfig = component.templateDownloadStep();
		Preconditions.checkNotNullFromComponent(remoteConfig);
		dataStore = remoteConfig;
		MediaLookup networkStore = component.mediaLookup();
		Preconditions.checkNotNullFromComponent(networkStore);
		sessionStore = networkStore;
		SectionGroupIndex sections = component.sectionGroupIndex();
		Preconditions.checkNotNullFromComponent(sections);
		sectionStore = sections;
		ConnectivityChecker connectivity = new ConnectivityChecker(getApplicationContext());
		Preconditions.checkNotNullFromComponent(connectivity);
		connectivityChecker = connectivity;
		CachedSettings settings = component.getAppSettings();
		Preconditions.checkNotNullFromComponent(settings);
		appSettings = settings;
		gson = CoreProvider.createGson(component.appModule);
		Preconditions.checkNotNullFromComponent((RatingSettingsHolder) component.ratingSettingsHolderProvider.get());
		Preconditions.checkNotNullFromComponent(component.getMediaStore());
		SubscriptionDependencies subscriptionDependencies =
				(SubscriptionDependencies) component.subscriptionDependenciesProvider.get();
		Preconditions.checkNotNullFromComponent(subscriptionDependencies);
		articleRepository = subscriptionDependencies;
		CmpConfig cmpConfig = (CmpConfig) component.cmpConfigProvider.get();
		Preconditions.checkNotNullFromComponent(cmpConfig);
		articleFilter = cmpConfig;
	}

	@Override public void onConfigurationChanged( Configuration newConfig )
	{
		super.onConfigurationChanged( newConfig );
		// Page numbers are read 500 ms later instead of at once; every change posts its own
		// updater, and earlier ones are not cancelled.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new ArticlePageNumberUpdater(this), 500);
	}

	@Override public void onStart()
	{
		super.onStart();
		// The web view is looked up and configured again on each start, so coming back from the
		// background reloads articleUrl and adds the bridges again.
		this.webView = this.findViewById(R.id.article_web_view);
		webView.userSession = appSettings;
		webView.cmpManager = new CMPManager(webView, this, articleFilter);
		// Bridges that the article page calls from JavaScript
		webView.addJavascriptInterface(new ArticlePageManager(appSettings), "androidArticlePageManager");
		webView.addJavascriptInterface(new NavigationManager(gson, sectionGroupIndex), "androidNavigationManager");
		webView.addJavascriptInterface(webView.cmpManager, "cmpManager");
		webView.loadUrl(articleUrl);
		this.webView.setOnPageChangedListener( this );
		// Paired with the unregister in onStop, so the checker listens only while the activity is
		// started.
		articlePresenter.settings.register(articlePresenter);
	}

	@Override public void onDestroy()
	{
		if (this.webView != null)
		{
			// Clearing the field lets an ArticlePageNumberUpdater still pending on the handler see
			// null and skip the update.
			this.webView.setOnPageChangedListener(null);
			this.webView = null;
			BaseActivity.LOG.debug("Destroyed article web view.");
		}
		super.onDestroy();
	}

	public void onEventMainThread( ColumnIndex event )
	{
		// Ends the loading state set in onCreate and schedules a page-number refresh that also
		// makes the label visible.
		progressLayout.setVisibility(View.GONE);
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new ArticlePageNumberUpdater(this), 500);
	}

	@Override public void onStop()
	{
		super.onStop();
		articlePresenter.settings.unregister(articlePresenter);
	}

	@Override public void onResume()
	{
		super.onResume();
		// Without a section and an article (onCreate finished early) no event can be built, so tracking is skipped.
		if (section == null || article == null) return;
		// article.articleId fills two positions of the event; the publication name and date come
		// from the inherited stores.
		this.tracker.post( new PageEvent(
				"article", section.title, article.articleId,
				dataStore.store.publication.name,
				settingsStore.modelCache.issueInfo.publicationDate,
				section.id, article.articleId, article.headline
		) );
	}

	@OnClick( R.id.btn_share )
	public void shareArticle()
	{
		// Offline, sharing is refused with a snackbar and nothing is tracked.
		if (connectivityChecker.isOffline())
		{
			Snackbars.showText( coordinatorLayoutView, R.string.error_no_connection );
	    } else
	    {
			String screenName = getString(R.string.on_native_share);
	        tracker.post( new NativePageEvent( screenName ) );
			// webView is set in onStart, so sharing relies on the activity having been started.
			ArticleSharer.INSTANCE.shareArticle(this, webView, article.headline, new ShareCallback());
	    }
    }

	@OnClick( R.id.btn_font_size )
	public void showFontSelectionDialog()
	{
		//listener
		DialogActionListener dialogActionListener = new DialogActionListener(2, this);
		//tracking
		String screenName = getString(R.string.on_native_font_size);
		tracker.post(new NativePageEvent(screenName));
		//dialog
		int currentSelection = ((CachedSettings) appSettings).getIntSetting(
				R.string.key_user_device_settings_fontsize, ArticlePageManager.Font.DEFAULT.ordinal());
		// currentSelection is the stored font size used as an index into article_font_sizes,
		// falling back to Font.DEFAULT's ordinal when unset; a stored 2 preselects the third
		// entry.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String title = getString(R.string.article_font_size);
		builder.setTitle(title);
		builder.setNegativeButton(R.string.cancel, new CancelListener(6));
		// Picking an entry is handled by dialogActionListener, and the cancel button by
		// CancelListener.
		builder.setSingleChoiceItems(builder.getContext().getResources().getTextArray(R.array.article_font_sizes), currentSelection, dialogActionListener);
		builder.show();
	}
}
