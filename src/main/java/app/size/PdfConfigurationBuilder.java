/*
 * Collects viewer settings in public mutable fields with defaults, and turns them into a
 * PdfConfiguration through build. A builder starts either from the defaults or from an existing
 * configuration, whose values then overwrite the defaults field by field. build passes the fields
 * positionally to the PdfConfiguration constructor, filling the annotation tool list first when it
 * is empty. The builder's collections are handed to the result as the same objects, so changing
 * one on the builder after build also changes the configuration it produced.
 */
package app.size;

import com.raltalor.axelspringer.tablet.welt.R;

import controller.AnnotationTool;
import fill.FillRule;
import app.pdf.settings.ClipboardFeature;
import app.pdf.settings.FeatureState;
import R4.ShareFeature;
import signing.BorderSpec;
import signing.SignatureCertificateSelectionMode;
import signing.SignatureColorPreset;
import signing.SignatureCreationMode;
import signing.SignatureSavingStrategy;
import theme.ThemeMode;
import app.viewmode.FitMode;
import app.viewmode.Orientation;
import app.viewmode.PageLayoutMode;
import app.viewmode.ScrollMode;

import com.pspdfkit.internal.qn;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PdfConfigurationBuilder {
    /**
     * Shared by every builder. The default guideLineIntervals list is an Arrays.asList view over
     * this array, so calling set on that list writes into the array itself.
     */
    public static final Float[] defaultGuideLineIntervals = {Float.valueOf(5.0f), Float.valueOf(20.0f)};
    public Orientation scrollingDirection = Orientation.HORIZONTAL;
    public FitMode fitMode = FitMode.FIT_TO_SCREEN;
    public ScrollMode scrollMode = ScrollMode.PER_PAGE;
    public PageLayoutMode layoutMode = PageLayoutMode.AUTO;
    public ThemeMode themeMode = ThemeMode.DEFAULT;
    public Map minimumAnnotationSizeMap = new HashMap();
    public boolean firstPageAlwaysSingle = false;
    public boolean showGapBetweenPages = false;
    public boolean scrollbarsEnabled = true;
    public int backgroundColor = -1;
    /**
     * Non-null by default, so a configuration built from the defaults writes marker 0 and this
     * value to the parcel rather than the null marker.
     */
    public Integer loadingProgressDrawable = Integer.MIN_VALUE;
    public boolean inverted = false;
    public boolean grayscale = false;
    public float startZoomScale = 1.0f;
    public float maxZoomScale = 15.0f;
    public boolean shouldZoomOutBounce = true;
    public boolean textSelectionEnabled = true;
    public boolean formEditingEnabled = true;
    public boolean autoSelectNextFormElementEnabled = false;
    public boolean annotationEditingEnabled = true;
    public boolean annotationRotationEnabled = true;
    public boolean measurementsEnabled = true;
    public boolean annotationLimitedToPageBounds = true;
    public List editableAnnotationTypes = new ArrayList();
    public List enabledAnnotationTools = new ArrayList();
    public boolean selectedAnnotationResizeEnabled = true;
    public boolean selectedAnnotationResizeGuidesEnabled = true;
    public boolean selectedAnnotationFontScalingOnResizeEnabled = true;
    public float resizeGuideSnapAllowance = 30.0f;
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException. Assign a new list to the field instead of growing this one.
     */
    public List guideLineIntervals = Arrays.asList(defaultGuideLineIntervals);
    public boolean annotationInspectorEnabled = true;
    public ArrayList excludedAnnotationTypes = new ArrayList();
    public boolean autosaveEnabled = true;
    public int pagePadding = 16;
    public boolean videoPlaybackEnabled = qn.a();
    public boolean lastViewedPageRestorationEnabled = true;
    public boolean automaticLinkGenerationEnabled = false;
    public boolean copyPasteEnabled = true;
    /**
     * Every clipboard feature is on by default, and each builder gets its own EnumSet.
     */
    public EnumSet enabledCopyPasteFeatures = EnumSet.allOf(ClipboardFeature.class);
    public boolean undoEnabled = true;
    public boolean redoEnabled = true;
    public FeatureState annotationReplyFeatures = FeatureState.ENABLED;
    public Integer fixedLowResRenderPixelCount = null;
    public boolean multithreadedRenderingEnabled = true;
    public FillRule signaturePickerOrientation = FillRule.AUTOMATIC;
    public SignatureSavingStrategy signatureSavingStrategy = SignatureSavingStrategy.SAVE_IF_SELECTED;
    public SignatureCertificateSelectionMode signatureCertificateSelectionMode = SignatureCertificateSelectionMode.IF_AVAILABLE;
    public String defaultSigner = null;
    public BorderSpec signatureColorOptions = new SignatureColorPreset(R.color.pspdf__signature_color_black, R.color.pspdf__signature_color_blue, R.color.pspdf__signature_color_red);
    /**
     * Fixed-size list in the order draw, image, type. Replace it rather than adding to it.
     */
    public List signatureCreationModes = Arrays.asList(new SignatureCreationMode[]{SignatureCreationMode.DRAW, SignatureCreationMode.IMAGE, SignatureCreationMode.TYPE});
    public boolean noteAnnotationNoZoomHandlingEnabled = false;
    public boolean javaScriptEnabled = true;
    public boolean textSelectionPopupToolbarEnabled = true;
    /**
     * Every share feature is on by default, in a set owned by this builder.
     */
    public EnumSet enabledShareFeatures = EnumSet.allOf(ShareFeature.class);
    public boolean allowMultipleBookmarksPerPage = false;
    public boolean scrollOnEdgeTapEnabled = true;
    public boolean animateScrollOnEdgeTaps = false;
    public int scrollOnEdgeTapMargin = 24;
    public boolean magnifierEnabled = true;
    /**
     * Final and always true. build passes it unchanged, and the copy constructor cannot take it
     * from a configuration.
     */
    public final boolean showSignHereOverlay = true;
    /**
     * The cast binds before the division, so the long from maxMemory is narrowed to int first.
     * With a 268435456-byte heap the default becomes 67108864.
     */
    public int memoryCacheSize = (int) Runtime.getRuntime().maxMemory() / 4;

    public PdfConfigurationBuilder() {
    }

    /**
     * When no tools were chosen, fills the builder's own enabledAnnotationTools list in place. The
     * builder keeps the filled list, so later builds see it as non-empty.
     */
    public final PdfConfiguration build() {
        List enabledAnnotationTools = this.enabledAnnotationTools;
        if (enabledAnnotationTools.isEmpty()) {
            // default to every tool except the instant comment ones
            AbstractCollection tools = EnumSet.allOf(AnnotationTool.class);
            // EnumSet.remove drops a constant whether or not it is present, so these two calls
            // leave every other AnnotationTool in the set.
            tools.remove(AnnotationTool.INSTANT_COMMENT_MARKER);
            tools.remove(AnnotationTool.INSTANT_HIGHLIGHT_COMMENT);
            // addAll writes into the list object itself. If that list came from a configuration
            // through the copy constructor, it is that configuration's list that gets filled.
            enabledAnnotationTools.addAll(tools);
        }
        // playing multiple media instances is always passed as disabled
        return new PdfConfiguration(this.startZoomScale, this.maxZoomScale, this.resizeGuideSnapAllowance, this.backgroundColor, this.memoryCacheSize, this.pagePadding, this.scrollOnEdgeTapMargin, this.annotationReplyFeatures, this.signaturePickerOrientation, this.fitMode, this.layoutMode, this.scrollingDirection, this.scrollMode, this.signatureCertificateSelectionMode, this.signatureColorOptions, this.signatureSavingStrategy, this.themeMode, this.loadingProgressDrawable, this.fixedLowResRenderPixelCount, this.defaultSigner, this.excludedAnnotationTypes, this.enabledCopyPasteFeatures, this.enabledShareFeatures, this.editableAnnotationTypes, enabledAnnotationTools, this.guideLineIntervals, this.signatureCreationModes, this.minimumAnnotationSizeMap, this.firstPageAlwaysSingle, this.showGapBetweenPages, this.scrollbarsEnabled, this.inverted, this.grayscale, this.shouldZoomOutBounce, this.textSelectionEnabled, this.formEditingEnabled, this.autoSelectNextFormElementEnabled, this.annotationEditingEnabled, this.annotationRotationEnabled, this.measurementsEnabled, this.annotationLimitedToPageBounds, this.selectedAnnotationResizeEnabled, this.selectedAnnotationResizeGuidesEnabled, this.selectedAnnotationFontScalingOnResizeEnabled, this.annotationInspectorEnabled, this.autosaveEnabled, this.videoPlaybackEnabled, false, this.lastViewedPageRestorationEnabled, this.automaticLinkGenerationEnabled, this.copyPasteEnabled, this.undoEnabled, this.redoEnabled, this.multithreadedRenderingEnabled, this.noteAnnotationNoZoomHandlingEnabled, this.javaScriptEnabled, this.textSelectionPopupToolbarEnabled, this.allowMultipleBookmarksPerPage, this.scrollOnEdgeTapEnabled, this.animateScrollOnEdgeTaps, this.magnifierEnabled, this.showSignHereOverlay);
    }

    /**
     * Runs this() for the defaults, then overwrites fields from the given configuration. The
     * argument must be a PdfConfiguration, or the cast throws ClassCastException. The lists, the
     * map and enabledCopyPasteFeatures are shared with that configuration, and only
     * enabledShareFeatures is copied. playingMultipleMediaInstancesEnabled and showSignHereOverlay
     * are not taken from it.
     */
    public PdfConfigurationBuilder(ParcelableSizeHolder configuration) {
        this();
        scrollingDirection = ((PdfConfiguration) configuration).scrollDirection;
        PdfConfiguration config = (PdfConfiguration) configuration;
        scrollMode = config.scrollMode;
        fitMode = config.fitMode;
        layoutMode = config.layoutMode;
        themeMode = config.themeMode;
        firstPageAlwaysSingle = config.firstPageAlwaysSingle;
        showGapBetweenPages = config.showGapBetweenPages;
        scrollbarsEnabled = config.scrollbarsEnabled;
        backgroundColor = config.backgroundColor;
        loadingProgressDrawable = config.loadingProgressDrawable;
        inverted = config.invertColors;
        grayscale = config.toGrayscale;
        autosaveEnabled = config.autosaveEnabled;
        textSelectionEnabled = config.textSelectionEnabled;
        formEditingEnabled = config.formEditingEnabled;
        autoSelectNextFormElementEnabled = config.autoSelectNextFormElementEnabled;
        annotationEditingEnabled = config.annotationEditingEnabled;
        annotationRotationEnabled = config.annotationRotationEnabled;
        measurementsEnabled = config.measurementsEnabled;
        annotationLimitedToPageBounds = config.annotationLimitedToPageBounds;
        editableAnnotationTypes = config.editableAnnotationTypes;
        enabledAnnotationTools = config.enabledAnnotationTools;
        selectedAnnotationResizeEnabled = config.selectedAnnotationResizeEnabled;
        selectedAnnotationResizeGuidesEnabled = config.selectedAnnotationResizeGuidesEnabled;
        selectedAnnotationFontScalingOnResizeEnabled = config.selectedAnnotationFontScalingOnResizeEnabled;
        resizeGuideSnapAllowance = config.resizeGuideSnapAllowance;
        guideLineIntervals = config.guideLineIntervals;
        annotationInspectorEnabled = config.annotationInspectorEnabled;
        excludedAnnotationTypes = config.excludedAnnotationTypes;
        pagePadding = config.pagePadding;
        lastViewedPageRestorationEnabled = config.lastViewedPageRestorationEnabled;
        // Replaces the heap-based default computed when the field initializers ran.
        memoryCacheSize = config.memoryCacheSize;
        startZoomScale = config.startZoomScale;
        maxZoomScale = config.maxZoomScale;
        shouldZoomOutBounce = config.shouldZoomOutBounce;
        videoPlaybackEnabled = config.videoPlaybackEnabled;
        automaticLinkGenerationEnabled = config.automaticLinkGenerationEnabled;
        copyPasteEnabled = config.copyPasteEnabled;
        undoEnabled = config.undoEnabled;
        redoEnabled = config.redoEnabled;
        signaturePickerOrientation = config.signaturePickerOrientation;
        signatureSavingStrategy = config.signatureSavingStrategy;
        defaultSigner = config.defaultSigner;
        signatureColorOptions = config.signatureColorOptions;
        signatureCreationModes = config.signatureCreationModes;
        signatureCertificateSelectionMode = config.signatureCertificateSelectionMode;
        fixedLowResRenderPixelCount = config.fixedLowResRenderPixelCount;
        multithreadedRenderingEnabled = config.multithreadedRenderingEnabled;
        enabledCopyPasteFeatures = config.enabledCopyPasteFeatures;
        noteAnnotationNoZoomHandlingEnabled = config.noteAnnotationNoZoomHandlingEnabled;
        annotationReplyFeatures = config.annotationReplyFeatures;
        javaScriptEnabled = config.javaScriptEnabled;
        textSelectionPopupToolbarEnabled = config.textSelectionPopupToolbarEnabled;
        // EnumSet.copyOf gives the builder its own set, so edits here leave the source
        // configuration's set alone. Copying from an EnumSet also works when that set is empty.
        enabledShareFeatures = EnumSet.copyOf(config.enabledShareFeatures);
        allowMultipleBookmarksPerPage = config.allowMultipleBookmarksPerPage;
        scrollOnEdgeTapEnabled = config.scrollOnEdgeTapEnabled;
        animateScrollOnEdgeTaps = config.animateScrollOnEdgeTaps;
        scrollOnEdgeTapMargin = config.scrollOnEdgeTapMargin;
        magnifierEnabled = config.magnifierEnabled;
        // The map is shared, so adding entries through this builder also changes the source
        // configuration's map, and with it that configuration's equals and hashCode.
        minimumAnnotationSizeMap = config.minimumAnnotationSizeMap;
    }
}
