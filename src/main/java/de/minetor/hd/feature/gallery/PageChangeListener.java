package de.minetor.hd.feature.gallery;

import app.tracking.MediaPageEvent;

import Y9.GalleryPageView;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    //region Members
    private final ImageGalleryActivity activity;
    //endregion

    //region ctor
    public PageChangeListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }
    //endregion

    //region Overrides
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.showImageInfo(position);

        // reset the neighbouring pages
        GalleryPageView previousView = (GalleryPageView) activity.imagePager.findViewWithTag(position - 1);
        GalleryPageView nextView = (GalleryPageView) activity.imagePager.findViewWithTag(position + 1);
        if (previousView != null) { previousView.setAlpha(1.0f, false); }
        if (nextView != null) { nextView.setAlpha(1.0f, false); }

        if (activity.section == null || activity.article == null) {
            return;
        }

        // The event type is always gallery, even for a single image that was wrapped as a gallery.
        activity.tracker.post(new MediaPageEvent(
                "gallery",
                activity.section.title,
                activity.dataStore.store.publication.name,
                activity.settingsStore.modelCache.issueInfo.publicationDate,
                activity.section.id,
                activity.article.articleId,
                activity.article.headline,
                activity.gallery.escenicId,
                activity.gallery.title));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    //endregion
}
