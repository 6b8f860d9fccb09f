package de.minetor.hd.feature.gallery;

import dagger.internal.Preconditions;

import app.tracking.AnalyticsTracker;
import app.tracking.MediaPageEvent;

import app.billing.BillingManager;

import app.ui.common.BaseActivity;
import app.ui.common.InjectableActivity;

import R0.GalleryGestureListener;

import V6.CaptionLinkSpan;
import V6.ImageGalleryPagerAdapter;

import a.ArrayUtils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import de.minetor.hd.AppComponent;
import de.minetor.hd.SettingsStore;
import de.minetor.hd.R;
import de.minetor.hd.backend.model.article_archive.Article;
import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.article_archive.media.MediaGallery;
import de.minetor.hd.backend.model.article_archive.media.MediaImage;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.common.ui.view.ScrollViewWithMaxHeight;

import app.download.IssueFetcher;
import app.download.MediaLookup;
import app.download.SectionGroupIndex;
import app.download.TemplateDownloadStep;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

public class ImageGalleryActivity extends InjectableActivity {

    //region static fields
    public static final int DEFAULT_INDEX = 0;
    //endregion

    //region Members
    @BindView(R.id.scroll_view_with_max_height)
    protected ScrollViewWithMaxHeight scrollViewWithMaxHeight;

    @BindView(R.id.image_caption_text)
    protected TextView imageCaptionText;

    @BindView(R.id.image_copyright_text)
    protected TextView imageCopyrightText;

    @BindView(R.id.image_counter_text)
    protected TextView imageCounterText;

    @BindView(R.id.label_bottom_layout)
    protected View labelBottomLayout;

    @BindView(R.id.label_top_layout)
    protected View labelTopLayout;

    @BindView(R.id.image_pager)
    protected ViewPager imagePager;


    public MediaGallery gallery;

    /**
     * LabelAnimatorListener clears this flag when each fade ends.
     */
    public final AtomicBoolean isAnimating = new AtomicBoolean();

    public GestureDetector gestureDetector;
    /**
     * Starts true because the labels are shown on entry. It flips at the end of each fade, not at
     * its start.
     */
    public boolean labelsVisible = true;

    /**
     * Replaced on each animateLabels call, and onStop ends whichever set is current.
     */
    public AnimatorSet animatorSet;

    public BillingManager billingClient;

    public Media media;
    public Section section;
    public Article article;
    //endregion

    //region Overrides
    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // The gesture detector sees every touch first. When it consumes the event, normal dispatch
        // to the pager is skipped.
        return gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }
    //endregion

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // inject dependencies
        AppComponent component = (AppComponent) getPresenter().component;
        AnalyticsTracker analyticsTracker = component.coreService();
        Preconditions.checkNotNullFromComponent(analyticsTracker);
        tracker = analyticsTracker;
        Preconditions.checkNotNullFromComponent(component.application.get());
        IssueFetcher issueFetcher = component.sectionContent();
        Preconditions.checkNotNullFromComponent(issueFetcher);
        this.settingsStore = issueFetcher;
        TemplateDownloadStep editionStore = component.templateDownloadStep();
        Preconditions.checkNotNullFromComponent(editionStore);
        dataStore = editionStore;
        MediaLookup mediaLookup = component.mediaLookup();
        Preconditions.checkNotNullFromComponent(mediaLookup);
        sessionStore = mediaLookup;
        SectionGroupIndex articleLookup = component.sectionGroupIndex();
        Preconditions.checkNotNullFromComponent(articleLookup);
        cacheStore = articleLookup;
        BillingManager billing = component.networkState();
        Preconditions.checkNotNullFromComponent(billing);
        billingClient = billing;
        SettingsStore settings = component.settingsStore();
        Preconditions.checkNotNullFromComponent(settings);
        appSettings = settings;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);

        final String mediaId = getIntent().getStringExtra("EXTRA_MEDIA_ID");
        // A missing id extra yields null, which is passed on to both lookups as it is.
        this.media = sessionStore.getMediaById(mediaId);

        // A missing section group index falls back to 0.
        final int sgi = getIntent().getIntExtra("EXTRA_SECTION_GROUP_INDEX", 0);
        article = cacheStore.findArticle(sgi, mediaId);
        // The section is looked up only when an article was found, so otherwise both stay null and
        // tracking is skipped.
        if (article != null) {
            section = cacheStore.findSectionByArticleId(sgi, article.articleId);
        }

        if (media == null) {
            BaseActivity.LOG.warn("No valid gallery (no media), finishing");
            finish();
            return;
        }

        // check if this media entity has the correct type
        switch (media.type) {
            case "IMAGE":
                // mogrify image to gallery
                media = (MediaImage) media;
                // A single image is wrapped as a gallery holding only that image, with the id
                // suffixed. For example, id "42" becomes "42_wrapper". The pager and the labels
                // then need no separate single-image path.
                gallery = new MediaGallery(media.id + "_wrapper", media.escenicId, ((MediaImage) media).caption,
                        ((MediaImage) media).copyright, "", Collections.<MediaImage>singletonList((MediaImage)
                        media), ((MediaImage) media).caption);
                break;
            case "GALLERY":
                gallery = (MediaGallery) media;
                break;
            // Any other type finishes the activity before the pager, gestures and animator are set
            // up.
            default:
                BaseActivity.LOG.warn("No valid gallery, finishing");
                finish();
                return;
        }

        // The adapter and the page listener both hold this activity. The listener keeps the labels
        // in step with the page being shown.
        imagePager.setAdapter(new ImageGalleryPagerAdapter(this));
        imagePager.addOnPageChangeListener(new PageChangeListener(this));

        // limit the caption area to a third of the screen height
        scrollViewWithMaxHeight.setMaxHeight(ArrayUtils.displayMetrics(this).heightPixels / 3);

        // add gesture listener
        gestureDetector = new GestureDetector(this, new GalleryGestureListener(2, this));

        // Page 0 is filled in first. The labels then fade for 1000 ms after a 3000 ms delay.
        showImageInfo(DEFAULT_INDEX);
        animateLabels(1000, 3000);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputed because heightPixels changes with orientation; for example, 1920 becomes
        // 1080, moving the cap from 640 to 360.
        scrollViewWithMaxHeight.setMaxHeight(ArrayUtils.displayMetrics(this).heightPixels / 3);
    }

    @Override
    public void onResume() {
        super.onResume();

        // media still holds the original object, so switching on its type again picks an image
        // event or a gallery event.
        if (section != null && article != null) {
            switch (media.type) {
                case "IMAGE":
                    MediaImage image = (MediaImage) media;
                    tracker.post(new MediaPageEvent(
                            "image",
                            section.title,
                            dataStore.store.publication.name,
                            settingsStore.modelCache.issueInfo.publicationDate,
                            section.id,
                            article.articleId,
                            article.headline,
                            image.escenicId,
                            image.caption));
                    break;
                case "GALLERY":
                    tracker.post(new MediaPageEvent(
                            "gallery",
                            section.title,
                            dataStore.store.publication.name,
                            settingsStore.modelCache.issueInfo.publicationDate,
                            section.id,
                            article.articleId,
                            article.headline,
                            gallery.escenicId,
                            gallery.title));
                    break;
                default:
                    BaseActivity.LOG.warn(media.type, "Could not trackPageImpression because of an unsupported media type: {}.");
                    break;
            }
        } else {
            BaseActivity.LOG.error("Could not track showing gallery. This shouldn't have happen...");
        }
    }

    @Override
    public void onStop() {
        // Listeners are removed before end(), so ending the set does not reach onAnimationEnd and
        // flip labelsVisible.
        animatorSet.removeAllListeners();
        animatorSet.end();
        super.onStop();
    }
    //endregion

    //region Internals
    public void animateLabels(long duration, long delay) {

        // A new set is built on each call. Labels that are visible fade from alpha 1 to 0, and
        // hidden labels fade from 0 to 1.
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(delay);

        if (labelsVisible) {
            animatorSet.playTogether(ObjectAnimator.ofFloat(labelBottomLayout, View.ALPHA, 1, 0),
                    ObjectAnimator.ofFloat(labelTopLayout, View.ALPHA, 1, 0));
        } else {
            animatorSet.playTogether(ObjectAnimator.ofFloat(labelBottomLayout, View.ALPHA, 0, 1),
                    ObjectAnimator.ofFloat(labelTopLayout, View.ALPHA, 0, 1));
        }

        // The listener shows the labels at the start and toggles labelsVisible at the end, so the
        // next call animates the other way.
        animatorSet.addListener(new LabelAnimatorListener(this));
        animatorSet.start();
    }

    public void showImageInfo(final int pageIndex) {
        // pageIndex must lie within the image list, because get throws otherwise.
        MediaImage mediaImage = gallery.images.get(pageIndex);

        boolean isEmpty = TextUtils.isEmpty(mediaImage.caption) && TextUtils.isEmpty(mediaImage.copyright);

        // The counter is one-based: index 0 of 5 images shows as 1 and 5.
        imageCounterText.setText(getString(
                R.string.gallery_counter_label,
                pageIndex + 1,
                gallery.images.size()));

        if (isEmpty) {
            labelBottomLayout.setVisibility(View.INVISIBLE);
            return;
        }

        labelBottomLayout.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(mediaImage.caption)) {
            imageCaptionText.setVisibility(View.GONE);
        } else {
            imageCaptionText.setVisibility(View.VISIBLE);

            String caption = mediaImage.caption;
            // A caption ending in a tag, for example "<b>x</b>", gets a trailing no-break space.
            if (caption.endsWith(">")) {
                caption = caption.concat("\u00A0");
            }

            CharSequence html = Html.fromHtml(caption);

            // Each URLSpan is replaced by a CaptionLinkSpan over the same range and with the same
            // flags. That span receives this activity and the original span.
            SpannableStringBuilder spannableStringWithoutLinks = new SpannableStringBuilder(html);
            URLSpan[] urlSpans = spannableStringWithoutLinks.getSpans(0, html.length(), URLSpan.class);
            for (URLSpan urlSpan : urlSpans) {
                int urlStart = spannableStringWithoutLinks.getSpanStart(urlSpan);
                int urlEnd = spannableStringWithoutLinks.getSpanEnd(urlSpan);
                int urlFlags = spannableStringWithoutLinks.getSpanFlags(urlSpan);
                spannableStringWithoutLinks.setSpan(new CaptionLinkSpan(this, urlSpan), urlStart, urlEnd, urlFlags);
                spannableStringWithoutLinks.removeSpan(urlSpan);
            }

            imageCaptionText.setText(spannableStringWithoutLinks);
            // Without LinkMovementMethod, the TextView would not pass clicks to the spans.
            imageCaptionText.setMovementMethod(LinkMovementMethod.getInstance());

        }

        if (TextUtils.isEmpty(mediaImage.copyright)) {
            imageCopyrightText.setVisibility(View.GONE);
        } else {
            String copyright = getString(R.string.gallery_copyright_label, mediaImage.copyright);
            imageCopyrightText.setVisibility(View.VISIBLE);
            imageCopyrightText.setText(copyright);
        }
    }
    //endregion
}
