package de.minetor.hd.feature.main;

import androidx.viewpager.widget.ViewPager;

import app.archive.ArchiveDownloadQueue;

import de.minetor.hd.backend.model.Root;
import de.minetor.hd.feature.drawer.DrawerView;

import app.ui.common.BaseActivity;

import app.webview.SectionWebView;

public final class SectionPageChangeListener implements ViewPager.OnPageChangeListener {

  public final MainActivity activity;

  /**
   * Previous selected page; the paywall redirect passes it on so the subscription flow refers to
   * the page the user came from.
   */
  public int lastPosition;

  public SectionPageChangeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // not needed to react on scrolling
  }

  @Override
  public final void onPageSelected(int position) {
    int defaultState = MainActivity.defaultState;

    BaseActivity.LOG.trace(position, this.lastPosition, "onPageSelected -> {}, prev: {}");

    SectionGroupPagerAdapter sectionAdapter = activity.sectionAdapter;

    // select item, set index, notify the pages before and after the item
    SectionGroupPagerAdapter.logger.debugValue(position, "Section group view changed at {}.");

    // currentPosition is set before configureView below, which uses it to skip creating web views
    // for pages before it.
    sectionAdapter.currentPosition = position;
    sectionAdapter.fireEvent(1, position);
    // Neighbours get event 2 and the selected page event 1; fireEvent ignores positions that have
    // no view, such as -1.
    sectionAdapter.fireEvent(2, position - 1);
    sectionAdapter.fireEvent(2, position + 1);

    // remove the WebViews of the previous page and of the page after next
    SectionGroupView sectionGroupView = sectionAdapter.getSectionGroupView(position - 1);
    if (sectionGroupView != null) {
      sectionGroupView.removeWebView();
    }
    // Keeps web views only at position and position+1; for example selecting 4 drops them at 3 and
    // 6.
    sectionGroupView = sectionAdapter.getSectionGroupView(position + 2);
    if (sectionGroupView != null) {
      sectionGroupView.removeWebView();
    }

    // create WebView (and load content) only if it is missing at this position
    if (!SectionGroupPagerAdapter.hasWebView(sectionAdapter.getSectionGroupView(position))) {
      sectionGroupView = sectionAdapter.getSectionGroupView(position);
      if (sectionGroupView != null) {
        sectionGroupView = sectionAdapter.getSectionGroupView(position);
        // Only reached when the view is not null; at this point it has no web view, so the scroll
        // reset does not run.
        if (SectionGroupPagerAdapter.hasWebView(sectionGroupView)) {
          SectionWebView webView = sectionGroupView.getWebView();
          //scroll back to top when toggle between horizontalViewPager Pages
          if (webView.getScrollY() > 0) {
            webView.scrollTo(0, 0);
          }
        }
        sectionAdapter.configureView(sectionGroupView, position);
      }
    }

    ArchiveDownloadQueue downloadQueue = activity.sourceManager;

    ArchiveDownloadQueue.LOG.info(position, "Set new section group index '{}'");
    downloadQueue.sectionGroupIndex = position;

    // download highest priority for chosen sectionGroup
    downloadQueue.prioritizeSectionGroup();

    // Highlight the selected section group in the navigation drawer
    DrawerView drawerView = activity.drawerView;
    drawerView.setItemChecked(position, true);

    //! swiping on paywalls forbidden
    if (!this.activity.appState.getState().hasValidSubscription) {
      Root metaData = this.activity.rootRepository.store.root;

      // Pages past the paywall count still get selected, but the subscription flow opens with the
      // previous page; lastPosition is still updated.
      if (metaData != null && position > metaData.getPaywallSectionPageCount()) {
        this.activity.openSubscription(this.lastPosition);
        this.lastPosition = position;
        return;
      }
    }

    this.lastPosition = position;

    // Tracking only runs while the activity is resumed.
    if (this.activity.resumed) {
      this.activity.trackCurrentSectionGroup();
    }
  }
}
