/*
 * Holds one set of viewer settings: page layout, zoom, rendering, annotation, form, signature,
 * clipboard and sharing options. It can be sent across Android Parcels. The constructor rejects
 * null for every reference field except loadingProgressDrawable, fixedLowResRenderPixelCount and
 * defaultSigner, so equals, hashCode and writeToParcel call methods on the other fields without
 * checks. equals and hashCode walk the same fields in the same order and treat floats by bit
 * pattern, so two configurations that compare equal also hash equally. writeToParcel emits the
 * fields in a fixed order with a fixed encoding per type. Collections are kept as passed, so the
 * object stays fixed only while the lists, sets and map it holds are left unchanged.
 */
package app.size;

import fill.FillRule;
import app.parcel.TypedParcelCreator;
import app.pdf.settings.FeatureState;
import signing.BorderSpec;
import signing.SignatureCertificateSelectionMode;
import signing.SignatureSavingStrategy;
import theme.ThemeMode;
import app.viewmode.FitMode;
import app.viewmode.Orientation;
import app.viewmode.PageLayoutMode;
import app.viewmode.ScrollMode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public final class PdfConfiguration extends ParcelableSizeHolder {
    /**
     * Android reads this static field to rebuild instances from a Parcel. Whatever does the
     * reading must consume values in exactly the order and encoding that writeToParcel produces.
     */
    public static final Parcelable.Creator<PdfConfiguration> CREATOR = new TypedParcelCreator(9);

    /**
     * Must be non-null. Like the other enum fields, it is compared with equals, hashed with
     * hashCode and parceled by its constant name.
     */
    public final Orientation scrollDirection;

    public final ScrollMode scrollMode;

    public final FitMode fitMode;

    public final PageLayoutMode layoutMode;

    public final ThemeMode themeMode;

    public final boolean firstPageAlwaysSingle;

    public final boolean showGapBetweenPages;

    public final boolean scrollbarsEnabled;

    public final int backgroundColor;

    /**
     * May be null. equals, hashCode and writeToParcel each handle the null case on their own path,
     * and the builder defaults this field to Integer.MIN_VALUE rather than null.
     */
    public final Integer loadingProgressDrawable;

    /**
     * Stored as given, with no range check. The builder's default is a quarter of the runtime's
     * maximum heap.
     */
    public final int memoryCacheSize;

    public final boolean invertColors;

    public final boolean toGrayscale;

    /**
     * No check ties startZoomScale to maxZoomScale. The builder defaults are 1.0 and 15.0, and
     * both floats are compared and hashed by bit pattern.
     */
    public final float startZoomScale;

    public final float maxZoomScale;

    public final boolean shouldZoomOutBounce;

    public final boolean textSelectionEnabled;

    public final boolean formEditingEnabled;

    public final boolean autoSelectNextFormElementEnabled;

    public final boolean annotationEditingEnabled;

    public final boolean annotationRotationEnabled;

    public final boolean measurementsEnabled;

    public final boolean annotationLimitedToPageBounds;

    /**
     * This and the other collection fields must be non-null and are held by reference, not copied.
     * Changing the list after construction therefore changes what equals and hashCode return.
     */
    public final List editableAnnotationTypes;

    public final List enabledAnnotationTools;

    public final boolean selectedAnnotationResizeEnabled;

    public final boolean selectedAnnotationResizeGuidesEnabled;

    public final boolean selectedAnnotationFontScalingOnResizeEnabled;

    /**
     * Compared and hashed by bit pattern like the zoom scales. The builder default is 30.0.
     */
    public final float resizeGuideSnapAllowance;

    public final List guideLineIntervals;

    public final boolean annotationInspectorEnabled;

    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete class. It is
     * still written with writeList like the plain List fields.
     */
    public final ArrayList excludedAnnotationTypes;

    public final boolean autosaveEnabled;

    public final int pagePadding;

    public final boolean videoPlaybackEnabled;

    public final boolean playingMultipleMediaInstancesEnabled;

    public final boolean lastViewedPageRestorationEnabled;

    public final boolean automaticLinkGenerationEnabled;

    public final boolean copyPasteEnabled;

    /**
     * An EnumSet, which writeToParcel stores with writeSerializable rather than writeList.
     * enabledShareFeatures is handled the same way.
     */
    public final EnumSet enabledCopyPasteFeatures;

    public final boolean undoEnabled;

    public final boolean redoEnabled;

    public final FeatureState annotationReplyFeatures;

    /**
     * Nullable like loadingProgressDrawable. Null stays distinct from every number in equals, in
     * hashCode (where it contributes 0) and in the parcel marker.
     */
    public final Integer fixedLowResRenderPixelCount;

    public final boolean multithreadedRenderingEnabled;

    public final FillRule signaturePickerOrientation;

    public final SignatureSavingStrategy signatureSavingStrategy;

    /**
     * The only nullable String field. The parcel writes a marker int before it, and hashCode maps
     * null to 0.
     */
    public final String defaultSigner;

    /**
     * Handed to writeParcelable, so BorderSpec is a Parcelable type. The builder defaults it to a
     * SignatureColorPreset.
     */
    public final BorderSpec signatureColorOptions;

    public final List signatureCreationModes;

    public final SignatureCertificateSelectionMode signatureCertificateSelectionMode;

    public final boolean noteAnnotationNoZoomHandlingEnabled;

    public final boolean javaScriptEnabled;

    public final boolean textSelectionPopupToolbarEnabled;

    public final EnumSet enabledShareFeatures;

    public final boolean allowMultipleBookmarksPerPage;

    public final boolean scrollOnEdgeTapEnabled;

    public final boolean animateScrollOnEdgeTaps;

    public final int scrollOnEdgeTapMargin;

    public final boolean magnifierEnabled;

    public final boolean showSignHereOverlay;

    /**
     * Must be non-null. It is the last value written to the parcel.
     */
    public final Map minimumAnnotationSizeMap;

    /**
     * Returns 0, declaring that the flattened form holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares each instance field in the order hashCode mixes them. References use equals,
     * primitives use ==, floats use bit patterns, and the three nullable fields use a null-safe
     * test. The nested ifs stop at the first mismatch and fall through to return false.
     */
    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        // Identity shortcut. It skips the long field walk when an object is compared with itself.
        if (o == this) {
            return true;
        }
        // Another subclass of ParcelableSizeHolder is not equal.
        if (o instanceof PdfConfiguration) {
            PdfConfiguration other = (PdfConfiguration) o;
            Orientation otherScrollDirection = other.scrollDirection;
            if (this.scrollDirection.equals(otherScrollDirection)) {
                ScrollMode otherScrollMode = other.scrollMode;
                // The references in this chain cannot be null because the constructor rejects null
                // for them, so calling equals on them directly cannot throw.
                if (this.scrollMode.equals(otherScrollMode) && this.fitMode.equals(other.fitMode) && this.layoutMode.equals(other.layoutMode) && this.themeMode.equals(other.themeMode) && this.firstPageAlwaysSingle == other.firstPageAlwaysSingle && this.showGapBetweenPages == other.showGapBetweenPages && this.scrollbarsEnabled == other.scrollbarsEnabled && this.backgroundColor == other.backgroundColor) {
                    Integer otherLoadingProgressDrawable = other.loadingProgressDrawable;
                    // Floats compare through Float.floatToIntBits, as in hashCode. NaN therefore
                    // equals NaN, while 0.0f and -0.0f are unequal, which keeps equals consistent
                    // with hashCode where == would not.
                    if ((this.loadingProgressDrawable == null ? otherLoadingProgressDrawable == null : this.loadingProgressDrawable.equals(otherLoadingProgressDrawable)) && this.memoryCacheSize == other.memoryCacheSize && this.invertColors == other.invertColors && this.toGrayscale == other.toGrayscale && Float.floatToIntBits(this.startZoomScale) == Float.floatToIntBits(other.startZoomScale) && Float.floatToIntBits(this.maxZoomScale) == Float.floatToIntBits(other.maxZoomScale) && this.shouldZoomOutBounce == other.shouldZoomOutBounce && this.textSelectionEnabled == other.textSelectionEnabled && this.formEditingEnabled == other.formEditingEnabled && this.autoSelectNextFormElementEnabled == other.autoSelectNextFormElementEnabled && this.annotationEditingEnabled == other.annotationEditingEnabled && this.annotationRotationEnabled == other.annotationRotationEnabled && this.measurementsEnabled == other.measurementsEnabled && this.annotationLimitedToPageBounds == other.annotationLimitedToPageBounds && this.editableAnnotationTypes.equals(other.editableAnnotationTypes) && this.enabledAnnotationTools.equals(other.enabledAnnotationTools) && this.selectedAnnotationResizeEnabled == other.selectedAnnotationResizeEnabled && this.selectedAnnotationResizeGuidesEnabled == other.selectedAnnotationResizeGuidesEnabled && this.selectedAnnotationFontScalingOnResizeEnabled == other.selectedAnnotationFontScalingOnResizeEnabled && Float.floatToIntBits(this.resizeGuideSnapAllowance) == Float.floatToIntBits(other.resizeGuideSnapAllowance) && this.guideLineIntervals.equals(other.guideLineIntervals) && this.annotationInspectorEnabled == other.annotationInspectorEnabled && this.excludedAnnotationTypes.equals(other.excludedAnnotationTypes) && this.autosaveEnabled == other.autosaveEnabled && this.pagePadding == other.pagePadding && this.videoPlaybackEnabled == other.videoPlaybackEnabled && this.playingMultipleMediaInstancesEnabled == other.playingMultipleMediaInstancesEnabled && this.lastViewedPageRestorationEnabled == other.lastViewedPageRestorationEnabled && this.automaticLinkGenerationEnabled == other.automaticLinkGenerationEnabled && this.copyPasteEnabled == other.copyPasteEnabled && this.enabledCopyPasteFeatures.equals(other.enabledCopyPasteFeatures) && this.undoEnabled == other.undoEnabled && this.redoEnabled == other.redoEnabled && this.annotationReplyFeatures.equals(other.annotationReplyFeatures)) {
                        Integer otherFixedLowResRenderPixelCount = other.fixedLowResRenderPixelCount;
                        // fixedLowResRenderPixelCount gets the same null-safe test as
                        // loadingProgressDrawable before the two signature enums are compared.
                        if ((this.fixedLowResRenderPixelCount == null ? otherFixedLowResRenderPixelCount == null : this.fixedLowResRenderPixelCount.equals(otherFixedLowResRenderPixelCount)) && this.multithreadedRenderingEnabled == other.multithreadedRenderingEnabled && this.signaturePickerOrientation.equals(other.signaturePickerOrientation) && this.signatureSavingStrategy.equals(other.signatureSavingStrategy)) {
                            String otherDefaultSigner = other.defaultSigner;
                            // defaultSigner is the last nullable field. Two nulls count as equal,
                            // and one null against a value counts as unequal.
                            if ((this.defaultSigner == null ? otherDefaultSigner == null : this.defaultSigner.equals(otherDefaultSigner)) && this.signatureColorOptions.equals(other.signatureColorOptions) && this.signatureCreationModes.equals(other.signatureCreationModes) && this.signatureCertificateSelectionMode.equals(other.signatureCertificateSelectionMode) && this.noteAnnotationNoZoomHandlingEnabled == other.noteAnnotationNoZoomHandlingEnabled && this.javaScriptEnabled == other.javaScriptEnabled && this.textSelectionPopupToolbarEnabled == other.textSelectionPopupToolbarEnabled && this.enabledShareFeatures.equals(other.enabledShareFeatures) && this.allowMultipleBookmarksPerPage == other.allowMultipleBookmarksPerPage && this.scrollOnEdgeTapEnabled == other.scrollOnEdgeTapEnabled && this.animateScrollOnEdgeTaps == other.animateScrollOnEdgeTaps && this.scrollOnEdgeTapMargin == other.scrollOnEdgeTapMargin && this.magnifierEnabled == other.magnifierEnabled && this.showSignHereOverlay == other.showSignHereOverlay && this.minimumAnnotationSizeMap.equals(other.minimumAnnotationSizeMap)) {
                                // result is never changed from true, so reaching this line means
                                // every compared field matched.
                                return result;
                            }
                        }
                    }
                }
            }
            // Reached when o is a PdfConfiguration but at least one field differs.
            return false;
        }
        return false;
    }

    /**
     * Folds each field into one int. The running value is multiplied by 1000003 and then XORed
     * with the field's hash. Int overflow wraps silently, which is harmless for hashing. Booleans
     * contribute 1231 or 1237, the same values Boolean.hashCode gives for true and false.
     */
    @Override
    public final int hashCode() {
        // The first field seeds the value as its hash XOR 1000003, instead of multiplying a
        // starting value. A first field hash of 0 would give 1000003.
        int hash = this.scrollDirection.hashCode() ^ 1000003;
        hash = hash * 1000003 ^ this.scrollMode.hashCode();
        hash = hash * 1000003 ^ this.fitMode.hashCode();
        hash = hash * 1000003 ^ this.layoutMode.hashCode();
        hash = hash * 1000003 ^ this.themeMode.hashCode();
        hash = hash * 1000003 ^ (this.firstPageAlwaysSingle ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.showGapBetweenPages ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.scrollbarsEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ this.backgroundColor;
        Integer loadingProgressDrawable = this.loadingProgressDrawable;
        // Null contributes 0 here, matching the null-safe comparison in equals.
        hash = hash * 1000003 ^ (loadingProgressDrawable == null ? 0 : loadingProgressDrawable.hashCode());
        hash = hash * 1000003 ^ this.memoryCacheSize;
        hash = hash * 1000003 ^ (this.invertColors ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.toGrayscale ? 1231 : 1237);
        // Floats enter through their bit patterns, so a startZoomScale of 1.0f contributes
        // floatToIntBits(1.0f) = 1065353216.
        hash = hash * 1000003 ^ Float.floatToIntBits(this.startZoomScale);
        hash = hash * 1000003 ^ Float.floatToIntBits(this.maxZoomScale);
        hash = hash * 1000003 ^ (this.shouldZoomOutBounce ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.textSelectionEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.formEditingEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.autoSelectNextFormElementEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.annotationEditingEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.annotationRotationEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.measurementsEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.annotationLimitedToPageBounds ? 1231 : 1237);
        hash = hash * 1000003 ^ this.editableAnnotationTypes.hashCode();
        hash = hash * 1000003 ^ this.enabledAnnotationTools.hashCode();
        hash = hash * 1000003 ^ (this.selectedAnnotationResizeEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.selectedAnnotationResizeGuidesEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.selectedAnnotationFontScalingOnResizeEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ Float.floatToIntBits(this.resizeGuideSnapAllowance);
        hash = hash * 1000003 ^ this.guideLineIntervals.hashCode();
        hash = hash * 1000003 ^ (this.annotationInspectorEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ this.excludedAnnotationTypes.hashCode();
        hash = hash * 1000003 ^ (this.autosaveEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ this.pagePadding;
        hash = hash * 1000003 ^ (this.videoPlaybackEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.playingMultipleMediaInstancesEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.lastViewedPageRestorationEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.automaticLinkGenerationEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.copyPasteEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ this.enabledCopyPasteFeatures.hashCode();
        hash = hash * 1000003 ^ (this.undoEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.redoEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ this.annotationReplyFeatures.hashCode();
        Integer fixedLowResRenderPixelCount = this.fixedLowResRenderPixelCount;
        hash = hash * 1000003 ^ (fixedLowResRenderPixelCount == null ? 0 : fixedLowResRenderPixelCount.hashCode());
        hash = hash * 1000003 ^ (this.multithreadedRenderingEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ this.signaturePickerOrientation.hashCode();
        hash = hash * 1000003 ^ this.signatureSavingStrategy.hashCode();
        String defaultSigner = this.defaultSigner;
        hash = hash * 1000003 ^ (defaultSigner != null ? defaultSigner.hashCode() : 0);
        hash = hash * 1000003 ^ this.signatureColorOptions.hashCode();
        hash = hash * 1000003 ^ this.signatureCreationModes.hashCode();
        // Worked number for the multiplier two lines down: 1000003 × 1000003 = 1000006000009,
        // which wraps in 32-bit int arithmetic to -721379959. One multiplication by it therefore
        // equals two ordinary steps.
        hash = hash * 1000003 ^ this.signatureCertificateSelectionMode.hashCode();
        // the always-null signature appearance contributes 0, folding two multiplications into one
        hash = hash * -721379959 ^ (this.noteAnnotationNoZoomHandlingEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.javaScriptEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.textSelectionPopupToolbarEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ this.enabledShareFeatures.hashCode();
        hash = hash * 1000003 ^ (this.allowMultipleBookmarksPerPage ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.scrollOnEdgeTapEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.animateScrollOnEdgeTaps ? 1231 : 1237);
        hash = hash * 1000003 ^ this.scrollOnEdgeTapMargin;
        hash = hash * 1000003 ^ (this.magnifierEnabled ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.showSignHereOverlay ? 1231 : 1237);
        // minimumAnnotationSizeMap is mixed in last. Its contribution follows the map's own
        // hashCode, which depends on the entries present at call time.
        return hash * 1000003 ^ this.minimumAnnotationSizeMap.hashCode();
    }

    /**
     * Lists the fields in declaration order under getter-style labels. It also prints a fixed
     * getSignatureAppearance=null entry that has no backing field, matching the null slot in
     * writeToParcel.
     */
    @Override
    public final String toString() {
        return "PdfConfiguration{getScrollDirection=" + this.scrollDirection + ", getScrollMode=" + this.scrollMode + ", getFitMode=" + this.fitMode + ", getLayoutMode=" + this.layoutMode + ", getThemeMode=" + this.themeMode + ", isFirstPageAlwaysSingle=" + this.firstPageAlwaysSingle + ", showGapBetweenPages=" + this.showGapBetweenPages + ", isScrollbarsEnabled=" + this.scrollbarsEnabled + ", getBackgroundColor=" + this.backgroundColor + ", getLoadingProgressDrawable=" + this.loadingProgressDrawable + ", getMemoryCacheSize=" + this.memoryCacheSize + ", isInvertColors=" + this.invertColors + ", isToGrayscale=" + this.toGrayscale + ", getStartZoomScale=" + this.startZoomScale + ", getMaxZoomScale=" + this.maxZoomScale + ", shouldZoomOutBounce=" + this.shouldZoomOutBounce + ", isTextSelectionEnabled=" + this.textSelectionEnabled + ", isFormEditingEnabled=" + this.formEditingEnabled + ", isAutoSelectNextFormElementEnabled=" + this.autoSelectNextFormElementEnabled + ", isAnnotationEditingEnabled=" + this.annotationEditingEnabled + ", isAnnotationRotationEnabled=" + this.annotationRotationEnabled + ", isMeasurementsEnabled=" + this.measurementsEnabled + ", isAnnotationLimitedToPageBounds=" + this.annotationLimitedToPageBounds + ", getEditableAnnotationTypes=" + this.editableAnnotationTypes + ", getEnabledAnnotationTools=" + this.enabledAnnotationTools + ", getSelectedAnnotationResizeEnabled=" + this.selectedAnnotationResizeEnabled + ", getSelectedAnnotationResizeGuidesEnabled=" + this.selectedAnnotationResizeGuidesEnabled + ", getSelectedAnnotationFontScalingOnResizeEnabled=" + this.selectedAnnotationFontScalingOnResizeEnabled + ", getResizeGuideSnapAllowance=" + this.resizeGuideSnapAllowance + ", getGuideLineIntervals=" + this.guideLineIntervals + ", isAnnotationInspectorEnabled=" + this.annotationInspectorEnabled + ", getExcludedAnnotationTypes=" + this.excludedAnnotationTypes + ", isAutosaveEnabled=" + this.autosaveEnabled + ", getPagePadding=" + this.pagePadding + ", isVideoPlaybackEnabled=" + this.videoPlaybackEnabled + ", isPlayingMultipleMediaInstancesEnabled=" + this.playingMultipleMediaInstancesEnabled + ", isLastViewedPageRestorationEnabled=" + this.lastViewedPageRestorationEnabled + ", isAutomaticLinkGenerationEnabled=" + this.automaticLinkGenerationEnabled + ", isCopyPasteEnabled=" + this.copyPasteEnabled + ", getEnabledCopyPasteFeatures=" + this.enabledCopyPasteFeatures + ", isUndoEnabled=" + this.undoEnabled + ", isRedoEnabled=" + this.redoEnabled + ", getAnnotationReplyFeatures=" + this.annotationReplyFeatures + ", getFixedLowResRenderPixelCount=" + this.fixedLowResRenderPixelCount + ", isMultithreadedRenderingEnabled=" + this.multithreadedRenderingEnabled + ", getSignaturePickerOrientation=" + this.signaturePickerOrientation + ", getSignatureSavingStrategy=" + this.signatureSavingStrategy + ", getDefaultSigner=" + this.defaultSigner + ", getSignatureColorOptions=" + this.signatureColorOptions + ", getSignatureCreationModes=" + this.signatureCreationModes + ", getSignatureCertificateSelectionMode=" + this.signatureCertificateSelectionMode + ", getSignatureAppearance=null, isNoteAnnotationNoZoomHandlingEnabled=" + this.noteAnnotationNoZoomHandlingEnabled + ", isJavaScriptEnabled=" + this.javaScriptEnabled + ", isTextSelectionPopupToolbarEnabled=" + this.textSelectionPopupToolbarEnabled + ", getEnabledShareFeatures=" + this.enabledShareFeatures + ", allowMultipleBookmarksPerPage=" + this.allowMultipleBookmarksPerPage + ", scrollOnEdgeTapEnabled=" + this.scrollOnEdgeTapEnabled + ", animateScrollOnEdgeTaps=" + this.animateScrollOnEdgeTaps + ", scrollOnEdgeTapMargin=" + this.scrollOnEdgeTapMargin + ", isMagnifierEnabled=" + this.magnifierEnabled + ", showSignHereOverlay=" + this.showSignHereOverlay + ", getMinimumAnnotationSizeMap=" + this.minimumAnnotationSizeMap + "}";
    }

    /**
     * Writes the fields in declaration order. A signature appearance slot sits between
     * signatureCertificateSelectionMode and noteAnnotationNoZoomHandlingEnabled. Enums are written
     * as name() strings, booleans as ints 1 or 0, and floats and ints directly. Lists use
     * writeList, EnumSets writeSerializable and the map writeMap. Inserting, removing or
     * reordering a write changes the layout any reader depends on.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // name() writes the constant's identifier, so renaming an enum constant changes the string
        // that lands in the parcel.
        parcel.writeString(this.scrollDirection.name());
        parcel.writeString(this.scrollMode.name());
        parcel.writeString(this.fitMode.name());
        parcel.writeString(this.layoutMode.name());
        parcel.writeString(this.themeMode.name());
        parcel.writeInt(this.firstPageAlwaysSingle ? 1 : 0);
        parcel.writeInt(this.showGapBetweenPages ? 1 : 0);
        parcel.writeInt(this.scrollbarsEnabled ? 1 : 0);
        parcel.writeInt(this.backgroundColor);
        Integer loadingProgressDrawable = this.loadingProgressDrawable;
        // Nullable Integer encoding: a marker int 1 means null and nothing follows, while 0 means
        // the value follows. A value of 7 is written as 0 then 7; null is written as 1 alone.
        if (loadingProgressDrawable == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeInt(loadingProgressDrawable);
        }
        parcel.writeInt(this.memoryCacheSize);
        parcel.writeInt(this.invertColors ? 1 : 0);
        parcel.writeInt(this.toGrayscale ? 1 : 0);
        parcel.writeFloat(this.startZoomScale);
        parcel.writeFloat(this.maxZoomScale);
        parcel.writeInt(this.shouldZoomOutBounce ? 1 : 0);
        parcel.writeInt(this.textSelectionEnabled ? 1 : 0);
        parcel.writeInt(this.formEditingEnabled ? 1 : 0);
        parcel.writeInt(this.autoSelectNextFormElementEnabled ? 1 : 0);
        parcel.writeInt(this.annotationEditingEnabled ? 1 : 0);
        parcel.writeInt(this.annotationRotationEnabled ? 1 : 0);
        parcel.writeInt(this.measurementsEnabled ? 1 : 0);
        parcel.writeInt(this.annotationLimitedToPageBounds ? 1 : 0);
        parcel.writeList(this.editableAnnotationTypes);
        parcel.writeList(this.enabledAnnotationTools);
        parcel.writeInt(this.selectedAnnotationResizeEnabled ? 1 : 0);
        parcel.writeInt(this.selectedAnnotationResizeGuidesEnabled ? 1 : 0);
        parcel.writeInt(this.selectedAnnotationFontScalingOnResizeEnabled ? 1 : 0);
        parcel.writeFloat(this.resizeGuideSnapAllowance);
        parcel.writeList(this.guideLineIntervals);
        parcel.writeInt(this.annotationInspectorEnabled ? 1 : 0);
        parcel.writeList(this.excludedAnnotationTypes);
        parcel.writeInt(this.autosaveEnabled ? 1 : 0);
        parcel.writeInt(this.pagePadding);
        parcel.writeInt(this.videoPlaybackEnabled ? 1 : 0);
        parcel.writeInt(this.playingMultipleMediaInstancesEnabled ? 1 : 0);
        parcel.writeInt(this.lastViewedPageRestorationEnabled ? 1 : 0);
        parcel.writeInt(this.automaticLinkGenerationEnabled ? 1 : 0);
        parcel.writeInt(this.copyPasteEnabled ? 1 : 0);
        // Java serialization of an EnumSet keeps its element type, so an empty set is still
        // written as a typed set.
        parcel.writeSerializable(this.enabledCopyPasteFeatures);
        parcel.writeInt(this.undoEnabled ? 1 : 0);
        parcel.writeInt(this.redoEnabled ? 1 : 0);
        parcel.writeString(this.annotationReplyFeatures.name());
        Integer fixedLowResRenderPixelCount = this.fixedLowResRenderPixelCount;
        if (fixedLowResRenderPixelCount == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeInt(fixedLowResRenderPixelCount);
        }
        parcel.writeInt(this.multithreadedRenderingEnabled ? 1 : 0);
        parcel.writeString(this.signaturePickerOrientation.name());
        parcel.writeString(this.signatureSavingStrategy.name());
        String defaultSigner = this.defaultSigner;
        // Same null marker as the Integer fields: 1 for null, or 0 followed by the string.
        if (defaultSigner == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(defaultSigner);
        }
        // flags is passed through so the nested Parcelable is written under the same write flags.
        parcel.writeParcelable(this.signatureColorOptions, flags);
        parcel.writeList(this.signatureCreationModes);
        parcel.writeString(this.signatureCertificateSelectionMode.name());
        // Writes a null Parcelable for the signature appearance, which this class does not store,
        // so the slot keeps its place in the layout.
        parcel.writeParcelable((Parcelable) null, flags);
        parcel.writeInt(this.noteAnnotationNoZoomHandlingEnabled ? 1 : 0);
        parcel.writeInt(this.javaScriptEnabled ? 1 : 0);
        parcel.writeInt(this.textSelectionPopupToolbarEnabled ? 1 : 0);
        parcel.writeSerializable(this.enabledShareFeatures);
        parcel.writeInt(this.allowMultipleBookmarksPerPage ? 1 : 0);
        parcel.writeInt(this.scrollOnEdgeTapEnabled ? 1 : 0);
        parcel.writeInt(this.animateScrollOnEdgeTaps ? 1 : 0);
        parcel.writeInt(this.scrollOnEdgeTapMargin);
        parcel.writeInt(this.magnifierEnabled ? 1 : 0);
        parcel.writeInt(this.showSignHereOverlay ? 1 : 0);
        // writeMap records the entry count and then each key and value, so the map's keys and
        // values must be types a Parcel can write.
        parcel.writeMap(this.minimumAnnotationSizeMap);
    }

    /**
     * Parameters are grouped by type (floats, ints, single option objects, nullable values,
     * collections, then booleans), not by field order. Two same-typed arguments passed in swapped
     * positions therefore compile but land in each other's fields. Each non-nullable reference is
     * checked just before it is assigned, so a NullPointerException names the getter of the
     * offending value and no object is produced.
     */
    public PdfConfiguration(float startZoomScale, float maxZoomScale, float resizeGuideSnapAllowance, int backgroundColor, int memoryCacheSize, int pagePadding, int scrollOnEdgeTapMargin, FeatureState annotationReplyFeatures, FillRule signaturePickerOrientation, FitMode fitMode, PageLayoutMode layoutMode, Orientation scrollDirection, ScrollMode scrollMode, SignatureCertificateSelectionMode signatureCertificateSelectionMode, BorderSpec signatureColorOptions, SignatureSavingStrategy signatureSavingStrategy, ThemeMode themeMode, Integer loadingProgressDrawable, Integer fixedLowResRenderPixelCount, String defaultSigner, ArrayList excludedAnnotationTypes, EnumSet enabledCopyPasteFeatures, EnumSet enabledShareFeatures, List editableAnnotationTypes, List enabledAnnotationTools, List guideLineIntervals, List signatureCreationModes, Map minimumAnnotationSizeMap, boolean firstPageAlwaysSingle, boolean showGapBetweenPages, boolean scrollbarsEnabled, boolean invertColors, boolean toGrayscale, boolean shouldZoomOutBounce, boolean textSelectionEnabled, boolean formEditingEnabled, boolean autoSelectNextFormElementEnabled, boolean annotationEditingEnabled, boolean annotationRotationEnabled, boolean measurementsEnabled, boolean annotationLimitedToPageBounds, boolean selectedAnnotationResizeEnabled, boolean selectedAnnotationResizeGuidesEnabled, boolean selectedAnnotationFontScalingOnResizeEnabled, boolean annotationInspectorEnabled, boolean autosaveEnabled, boolean videoPlaybackEnabled, boolean playingMultipleMediaInstancesEnabled, boolean lastViewedPageRestorationEnabled, boolean automaticLinkGenerationEnabled, boolean copyPasteEnabled, boolean undoEnabled, boolean redoEnabled, boolean multithreadedRenderingEnabled, boolean noteAnnotationNoZoomHandlingEnabled, boolean javaScriptEnabled, boolean textSelectionPopupToolbarEnabled, boolean allowMultipleBookmarksPerPage, boolean scrollOnEdgeTapEnabled, boolean animateScrollOnEdgeTaps, boolean magnifierEnabled, boolean showSignHereOverlay) {
        if (scrollDirection == null) {
            throw new NullPointerException("Null getScrollDirection");
        }
        this.scrollDirection = scrollDirection;
        if (scrollMode == null) {
            throw new NullPointerException("Null getScrollMode");
        }
        this.scrollMode = scrollMode;
        if (fitMode == null) {
            throw new NullPointerException("Null getFitMode");
        }
        this.fitMode = fitMode;
        if (layoutMode == null) {
            throw new NullPointerException("Null getLayoutMode");
        }
        this.layoutMode = layoutMode;
        if (themeMode == null) {
            throw new NullPointerException("Null getThemeMode");
        }
        this.themeMode = themeMode;
        this.firstPageAlwaysSingle = firstPageAlwaysSingle;
        this.showGapBetweenPages = showGapBetweenPages;
        this.scrollbarsEnabled = scrollbarsEnabled;
        this.backgroundColor = backgroundColor;
        // No null check here: loadingProgressDrawable, fixedLowResRenderPixelCount and
        // defaultSigner are the only references allowed to be null.
        this.loadingProgressDrawable = loadingProgressDrawable;
        this.memoryCacheSize = memoryCacheSize;
        this.invertColors = invertColors;
        this.toGrayscale = toGrayscale;
        this.startZoomScale = startZoomScale;
        this.maxZoomScale = maxZoomScale;
        this.shouldZoomOutBounce = shouldZoomOutBounce;
        this.textSelectionEnabled = textSelectionEnabled;
        this.formEditingEnabled = formEditingEnabled;
        this.autoSelectNextFormElementEnabled = autoSelectNextFormElementEnabled;
        this.annotationEditingEnabled = annotationEditingEnabled;
        this.annotationRotationEnabled = annotationRotationEnabled;
        this.measurementsEnabled = measurementsEnabled;
        this.annotationLimitedToPageBounds = annotationLimitedToPageBounds;
        if (editableAnnotationTypes == null) {
            throw new NullPointerException("Null getEditableAnnotationTypes");
        }
        this.editableAnnotationTypes = editableAnnotationTypes;
        // Only null is rejected; an empty list passes. PdfConfigurationBuilder.build fills an
        // empty tool list before calling this constructor.
        if (enabledAnnotationTools == null) {
            throw new NullPointerException("Null getEnabledAnnotationTools");
        }
        this.enabledAnnotationTools = enabledAnnotationTools;
        this.selectedAnnotationResizeEnabled = selectedAnnotationResizeEnabled;
        this.selectedAnnotationResizeGuidesEnabled = selectedAnnotationResizeGuidesEnabled;
        this.selectedAnnotationFontScalingOnResizeEnabled = selectedAnnotationFontScalingOnResizeEnabled;
        this.resizeGuideSnapAllowance = resizeGuideSnapAllowance;
        if (guideLineIntervals == null) {
            throw new NullPointerException("Null getGuideLineIntervals");
        }
        this.guideLineIntervals = guideLineIntervals;
        this.annotationInspectorEnabled = annotationInspectorEnabled;
        if (excludedAnnotationTypes == null) {
            throw new NullPointerException("Null getExcludedAnnotationTypes");
        }
        this.excludedAnnotationTypes = excludedAnnotationTypes;
        this.autosaveEnabled = autosaveEnabled;
        this.pagePadding = pagePadding;
        this.videoPlaybackEnabled = videoPlaybackEnabled;
        this.playingMultipleMediaInstancesEnabled = playingMultipleMediaInstancesEnabled;
        this.lastViewedPageRestorationEnabled = lastViewedPageRestorationEnabled;
        this.automaticLinkGenerationEnabled = automaticLinkGenerationEnabled;
        this.copyPasteEnabled = copyPasteEnabled;
        if (enabledCopyPasteFeatures == null) {
            throw new NullPointerException("Null getEnabledCopyPasteFeatures");
        }
        this.enabledCopyPasteFeatures = enabledCopyPasteFeatures;
        this.undoEnabled = undoEnabled;
        this.redoEnabled = redoEnabled;
        if (annotationReplyFeatures == null) {
            throw new NullPointerException("Null getAnnotationReplyFeatures");
        }
        this.annotationReplyFeatures = annotationReplyFeatures;
        this.fixedLowResRenderPixelCount = fixedLowResRenderPixelCount;
        this.multithreadedRenderingEnabled = multithreadedRenderingEnabled;
        if (signaturePickerOrientation == null) {
            throw new NullPointerException("Null getSignaturePickerOrientation");
        }
        this.signaturePickerOrientation = signaturePickerOrientation;
        if (signatureSavingStrategy == null) {
            throw new NullPointerException("Null getSignatureSavingStrategy");
        }
        this.signatureSavingStrategy = signatureSavingStrategy;
        // Stored without a check, so any String, including an empty one, is accepted as is.
        this.defaultSigner = defaultSigner;
        if (signatureColorOptions == null) {
            throw new NullPointerException("Null getSignatureColorOptions");
        }
        this.signatureColorOptions = signatureColorOptions;
        if (signatureCreationModes == null) {
            throw new NullPointerException("Null getSignatureCreationModes");
        }
        this.signatureCreationModes = signatureCreationModes;
        if (signatureCertificateSelectionMode == null) {
            throw new NullPointerException("Null getSignatureCertificateSelectionMode");
        }
        this.signatureCertificateSelectionMode = signatureCertificateSelectionMode;
        this.noteAnnotationNoZoomHandlingEnabled = noteAnnotationNoZoomHandlingEnabled;
        this.javaScriptEnabled = javaScriptEnabled;
        this.textSelectionPopupToolbarEnabled = textSelectionPopupToolbarEnabled;
        if (enabledShareFeatures == null) {
            throw new NullPointerException("Null getEnabledShareFeatures");
        }
        this.enabledShareFeatures = enabledShareFeatures;
        this.allowMultipleBookmarksPerPage = allowMultipleBookmarksPerPage;
        this.scrollOnEdgeTapEnabled = scrollOnEdgeTapEnabled;
        this.animateScrollOnEdgeTaps = animateScrollOnEdgeTaps;
        this.scrollOnEdgeTapMargin = scrollOnEdgeTapMargin;
        this.magnifierEnabled = magnifierEnabled;
        this.showSignHereOverlay = showSignHereOverlay;
        // As with the other collections, the map is checked only for null and then stored by
        // reference.
        if (minimumAnnotationSizeMap == null) {
            throw new NullPointerException("Null getMinimumAnnotationSizeMap");
        }
        this.minimumAnnotationSizeMap = minimumAnnotationSizeMap;
    }
}
