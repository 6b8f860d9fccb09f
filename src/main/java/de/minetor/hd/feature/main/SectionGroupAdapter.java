package de.minetor.hd.feature.main;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;

import de.minetor.hd.UserSession;
import de.minetor.hd.backend.model.common.TemplateArchiveInfo;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.common.persistence.StorageUtil;
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;
import de.minetor.hd.model.SectionGroupModelManager;
import de.minetor.hd.subscription.WeltSubscriptionService;
import de.minetor.hd.webview.SectionGroupWebView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An adapter that connects {@link SectionGroupView} instances to a {@link androidx.viewpager.widget.ViewPager}.
 */
public class SectionGroupAdapter extends PagerAdapter {

    public static final Logger logger = LoggerFactory.getLogger(SectionGroupAdapter.class);

    public final Activity activity;
    public final SectionGroupModelManager sectionGroupModelManager;
    public final NetworkStatus networkStatus;
    public final UserSession userSession;
    public final Gson gson;
    public final WeltSubscriptionService subscriptionService;

    /**
     * Views are held weakly and keyed by pager position; callers must cope with getViewAt
     * returning null for pages never created, destroyed or collected.
     */
    public final SparseArray<WeakReference<SectionGroupView>> sectionGroupViews = new SparseArray<>();
    public final ConsentManagementPlatform consentManagementPlatform;

    public int currentPosition;
    public File basePath;
    public List<String> sectionGroupTitles;
    public IssueInfo issueInfo;

    /**
     * Constructor of {@link SectionGroupAdapter}.
     *
     * @param activity                 A valid {@link Activity}.
     * @param sectionGroupModelManager A valid instance of {@link SectionGroupModelManager}.
     * @param networkStatus            A valid instance of {@link NetworkStatus}.
     * @param userSession              A valid instance of {@link UserSession}.
     * @param gson                     A valid instance of {@link Gson}.
     * @param subscriptionService      A valid instance of {@link WeltSubscriptionService}.
     * @param consentManagementPlatform The {@link ConsentManagementPlatform} platform
     */
    public SectionGroupAdapter(final Activity activity,
                               final SectionGroupModelManager sectionGroupModelManager,
                               final NetworkStatus networkStatus,
                               final UserSession userSession,
                               final Gson gson,
                               final WeltSubscriptionService subscriptionService,
                               final ConsentManagementPlatform consentManagementPlatform) {
        sectionGroupTitles = Collections.emptyList();
        this.activity = activity;
        this.gson = gson;
        this.userSession = userSession;
        this.sectionGroupModelManager = sectionGroupModelManager;
        this.networkStatus = networkStatus;
        this.subscriptionService = subscriptionService;
        this.consentManagementPlatform = consentManagementPlatform;
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        // instantiateItem returns the page view itself as the key object, so identity equality is
        // enough.
        return view.equals(object);
    }

    @Override
    public int getCount() {
        int size = sectionGroupTitles.size();
        // An empty title list before update is expected, since the constructor starts with an
        // empty list.
        if (size == 0) {
            logger.error("size of sectionsGroupTitles is empty - this probably en error.");
        }
        return size;
    }

    @Override
    public int getItemPosition(@NonNull final Object object) {
        // Returning POSITION_NONE makes the pager destroy and recreate every page on
        // notifyDataSetChanged, so new titles from update are always rebound.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container,
                            final int position,
                            @NonNull final Object object) {
        logger.debug("Destroy section group view at {}.", position);

        // The mapping is dropped before the view is torn down, so getViewAt never returns a view
        // that the pager has let go.
        sectionGroupViews.remove(position);
        if (object instanceof SectionGroupView) {
            final SectionGroupView view = (SectionGroupView) object;
            view.removeWebView();
            container.removeView(view);
        }
    }

    /**
     * Refreshes internal array with all {@link SectionGroup} names.
     *
     * @param publication A valid {@link Publication} object.
     * @param issueInfo   A valid {@link IssueInfo} object.
     */
    public void open(final Publication publication, final IssueInfo issueInfo) {
        update(publication, issueInfo);
    }

    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        // Accepts position equal to the title count, which bindView would pass to
        // sectionGroupTitles.get and fail with an index error; only positions below the count come
        // from the pager.
        if (position >= 0 && position <= sectionGroupTitles.size()) {

            logger.debug("Create section group view at {}.", position);

            SectionGroupView view = new SectionGroupView(activity);
            // bindView may return null when the title has no section group; the null is then
            // returned to the pager without adding anything to the container.
            view = bindView(view, position);

            if (view != null) {
                container.addView(view);
                sectionGroupViews.append(position, new WeakReference<>(view));
            }
            return view;
        }
        return null;
    }

    /**
     * Returns the position for a given section title or -1.
     *
     * @param title A section title.
     * @return Return the position for a given section title or -1.
     */
    public int getItemPositionFromSectionTitleOrNull(final String title) {
        // Despite the name, this returns -1, never null, when the title is absent.
        return sectionGroupTitles.indexOf(title);
    }

    /**
     * Updates the overlay of every loaded {@link SectionGroupView} whose section group is not valid.
     */
    public void showOverlays() {
        for (int i = 0, n = sectionGroupViews.size(); i < n; ++i) {
            final WeakReference<SectionGroupView> reference = sectionGroupViews.valueAt(i);

            if (reference != null && reference.get() != null) {
                final SectionGroupView view = reference.get();

                // A view whose web view was removed is skipped, so its overlay is not updated
                // here.
                if (hasWebView(view) && !view.getWebView().getSectionGroup().isValid()) {
                    view.showOverlay(false);
                }
            }
        }
    }

    /**
     * Tells a specific {@link SectionGroupView} to reinitialize and reload its {@link WebView}.
     *
     * @param position A valid index.
     */
    public void reconfigureView(final int position) {
        final SectionGroupView view = getViewAt(position);
        if (view != null) {
            scrollToTop(position);
            bindView(view, position);
        }
    }

    /**
     * All loaded (visible) section groups adapters will be reloaded.
     */
    public void reloadVisibleViews() {
        for (int i = 0, n = sectionGroupViews.size(); i < n; ++i) {
            final WeakReference<SectionGroupView> reference = sectionGroupViews.valueAt(i);

            if (reference != null && reference.get() != null) {
                final SectionGroupView view = reference.get();
                view.showOverlay(false);

                if (hasWebView(view)) {
                    final SectionGroupWebView webView = view.getWebView();
                    webView.loadTemplate();
                }
            }
        }
    }

    /**
     * Configures the source of the {@link SectionGroupView}'s {@link WebView}.
     *
     * @param view     A valid {@link SectionGroupView} instance.
     * @param position The position of the current {@link SectionGroup} in the viewer.
     * @return Returns the modified {@link SectionGroupView} that has to be added to the viewer.
     */
    public final SectionGroupView bindView(final SectionGroupView view, final int position) {
        final String sectionGroupTitle = sectionGroupTitles.get(position);
        final SectionGroup sectionGroup = sectionGroupModelManager.
                getSectionGroup(sectionGroupTitle);

        if (sectionGroup == null) {
            logger.error("Section group not found. Return null");
            return null;
        }

        // Pages left of the current position get only an overlay and no web view, so instantiating
        // an earlier page never loads a template.
        if (position < currentPosition) {
            view.showOverlay(false);
            return view;
        }

        // Everything below needs a web view, and onSectionGroupChanged may have removed it from a
        // view that is being reused.
        view.addWebViewIfMissing();

        final SectionGroupWebView webView = view.getWebView();
        // basePath is set only by update, so open or update must have run with a non-null
        // issueInfo before any page is bound.
        webView.setBasePath(basePath.getAbsolutePath());
        webView.configureInterfaces(activity,
                issueInfo,
                sectionGroup,
                position,
                gson,
                userSession,
                subscriptionService,
                consentManagementPlatform);

        final boolean isValid = sectionGroup.isValid();
        final boolean sectionGroupFullyDownloaded = !sectionGroup.isPending();
        final boolean isOffline = networkStatus.isOffline();

        // A valid group shows its template once fully downloaded and never shows the overlay. An
        // invalid group loads only when online and fully downloaded, and shows the overlay exactly
        // when offline.
        if (isValid) {
            if (sectionGroupFullyDownloaded) {
                webView.loadTemplate();
            }
            view.showOverlay(false);
        } else {
            if (!isOffline && sectionGroupFullyDownloaded) {
                webView.loadTemplate();
            }
            view.showOverlay(isOffline);
        }
        return view;
    }

    /**
     * Scrolls the {@link SectionGroupView} to the top, if it is scrolled y.
     * <p>
     * If the {@link SectionGroupView} has no {@link WebView} nothing will happen.
     *
     * @param position The position of the {@link SectionGroupView} in the main pager.
     * @return Returns true, if the {@link SectionGroupView} was scrolled.
     */
    public boolean scrollToTop(final int position) {
        final SectionGroupView view = getViewAt(position);

        boolean isScrolledY = false;
        if (hasWebView(view)) {
            final SectionGroupWebView webView = view.getWebView();
            if (webView.isScrolledY()) {
                webView.scrollTo(0, 0);
                isScrolledY = true;
            }
        }
        return isScrolledY;
    }

    public void update(final Publication publication, final IssueInfo issueInfo) {
        // With a null issueInfo, the previous issue, base path and titles all stay in place.
        if (issueInfo == null) {
            logger.warn("issueInfo is null");
            return;
        }

        this.issueInfo = issueInfo;

        File templateDir = StorageUtil.getTemplateDirectory(activity, publication);

        TemplateArchiveInfo templateArchiveInfo = issueInfo.getBasicTemplateArchiveInfo();
        basePath = new File(templateDir, templateArchiveInfo.getTemplateBasePath());

        // If the basic template path is missing on disk, the legacy relative path is tried. The
        // legacy path is used even if it is missing too.
        if (!basePath.exists()) { // fallback to legacy template directory layout
            basePath = new File(templateDir, templateArchiveInfo.getLegacyTemplateBasePath());
        }

        // Titles come from the model manager, not from the publication or issueInfo passed in, so
        // the manager must already hold the issue's section groups.
        sectionGroupTitles = sectionGroupModelManager.getSectionGroupTitles();
    }

    /**
     * Loads charts into the web view at the given position.
     *
     * @param position A valid section group position.
     * @param id       A dataset id.
     * @param dataset  The chart data as a string.
     */
    public void loadCharts(final int position,
                           final String id,
                           final String dataset) {
        final SectionGroupView view = getViewAt(position);
        if (hasWebView(view)) {
            view.getWebView().loadCharts(id, dataset);
        }
    }

    /**
     * Shows the template.
     *
     * @param position      A valid position.
     */
    public void showTemplate(final int position, final int sectionPosition) {
        final SectionGroupView view = getViewAt(position);
        if (view == null) {
            return;
        }

        view.setTemplateReady();
        view.hideProgress();
    }

    /**
     * Shows weather widget.
     *
     * @param position A valid position.
     * @param locator  A weather locator.
     * @param section  The section.
     */
    public void showWeatherWidget(final int position,
                                  final String locator,
                                  final String section) {

        final SectionGroupView view = getViewAt(position);
        if (hasWebView(view)) {
            final SectionGroupWebView webView = view.getWebView();
            webView.showWeatherWidget(locator, section);
        }
    }

    /**
     * Fires the {@link SectionGroupWebView.Event} to the web view at the given position.
     *
     * @param event    The event to be fired.
     * @param position The position of the receiving view.
     */
    public final void fireEvent(final SectionGroupWebView.Event event, final int position) {

        final SectionGroupView view = getViewAt(position);
        if (hasWebView(view)) {
            final SectionGroupWebView webView = view.getWebView();
            logger.debug("Fire event '{}' to web view with position '{}'...",
                    event.getName(),
                    position);

            webView.fireEvent(event);
        }
    }

    /**
     * Informs the web views around the new position about their visibility and frees
     * the web views that are no longer adjacent.
     *
     * @param position The new current position.
     */
    public void onSectionGroupChanged(final int position) {
        logger.debug("Section group view changed at {}.", position);

        // currentPosition must be set before reconfigureView runs, because bindView compares
        // against it to decide whether to attach a web view.
        this.currentPosition = position;

        fireEvent(SectionGroupWebView.Event.ON_WEB_VIEW_VISIBLE, position);

        // Only the two neighbours are told they are invisible. Of the pages left in memory, the
        // left neighbour loses its web view along with the page two to the right, while the right
        // neighbour keeps its web view for a fast swipe.
        fireEvent(SectionGroupWebView.Event.ON_WEB_VIEW_INVISIBLE, position - 1);
        fireEvent(SectionGroupWebView.Event.ON_WEB_VIEW_INVISIBLE, position + 1);

        final SectionGroupView viewLeft = getViewAt(position - 1);
        if (viewLeft != null) {
            viewLeft.removeWebView();
        }

        final SectionGroupView viewRight = getViewAt(position + 2);
        if (viewRight != null) {
            viewRight.removeWebView();
        }

        final SectionGroupView viewCenter = getViewAt(position);
        // When swiping back onto a page whose web view was removed, the view is rebound so that it
        // gets a fresh web view and template.
        if (!hasWebView(viewCenter)) {

            reconfigureView(position);
        }
    }

    /**
     * Returns the {@link SectionGroup} shown at a given position.
     *
     * @param position The position of the {@link SectionGroup}.
     */
    public SectionGroup getSectionGroup(final int position) {
        final WeakReference<SectionGroupView> reference = sectionGroupViews.get(position);
        if (reference != null && reference.get() != null) {
            if (hasWebView(reference.get())) {
                final SectionGroupWebView webView = reference.get().getWebView();
                return webView.getSectionGroup();
            }
        }
        return null;
    }

    /**
     * Returns a {@link SectionGroupView} instance for a given position.
     *
     * @param position The position of the {@link SectionGroup}.
     * @return Returns {@link SectionGroupView} instance.
     */
    public final SectionGroupView getViewAt(final int position) {
        final WeakReference<SectionGroupView> reference = sectionGroupViews.get(position);
        if (reference != null && reference.get() != null) {

            return reference.get();
        }
        return null;
    }

    public final boolean hasWebView(final SectionGroupView view) {
        //noinspection SimplifiableIfStatement
        if (view != null && view.getWebView() != null) {
            return true;
        }
        return false;
    }
}
