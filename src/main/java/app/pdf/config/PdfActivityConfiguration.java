/*
 * Holds the options for a PDF viewer activity as public final fields, each assigned once in the
 * constructor. The constructor rejects a null size holder, thumbnail bar mode, settings menu set,
 * view mode or annotation type set, and it rejects a tab bar hiding mode of 0; only the activity
 * title and the search configuration may be null. writeToParcel flattens every field in a fixed
 * order for CREATOR to read back. equals and hashCode compare and mix the same fields in that same
 * order, so equal configurations share a hash.
 */
package app.pdf.config;

import alignment.AlignmentNames;

import app.parcel.TypedParcelCreator;
import app.size.ParcelableSizeHolder;

import search.config.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

import util.AlignmentUtils;

/**
 * The class is final, so no subclass can add state that equals, hashCode or the parcel layout
 * would miss.
 */
public final class PdfActivityConfiguration extends BaseActivityConfiguration
{
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, and what it
     * reads must follow writeToParcel slot for slot, so adding or reordering a field means
     * changing both.
     */
    public static final Parcelable.Creator<PdfActivityConfiguration> CREATOR = new TypedParcelCreator(10);

    /**
     * Every option is taken by position, and many neighbouring parameters share the type boolean
     * or int, so swapped arguments still compile. Fields are assigned in a different order from
     * the parameters, with the null checks in between, and a failed check throws before the object
     * is returned.
     */
    public PdfActivityConfiguration(
        final int layout,
        final int theme,
        final int darkTheme,
        final int searchType,
        final int page,
        final ParcelableSizeHolder configuration,
        final int tabBarHidingMode,
        final ThumbnailBarMode thumbnailBarMode,
        final UserInterfaceViewMode userInterfaceViewMode,
        final ParcelableBase searchConfiguration,
        final String activityTitle,
        final EnumSet settingsMenuItemShown,
        final EnumSet listedAnnotationTypes,
        final boolean immersiveMode,
        final boolean showPageNumberOverlay,
        final boolean signatureButtonPositionForcedInMainToolbar,
        final boolean showPageLabels,
        final boolean showDocumentTitleOverlayEnabled,
        final boolean showNavigationButtonsEnabled,
        final boolean thumbnailGridEnabled,
        final boolean documentEditorEnabled,
        final boolean searchEnabled,
        final boolean settingsItemEnabled,
        final boolean printingEnabled,
        final boolean hideUserInterfaceWhenCreatingAnnotations,
        final boolean annotationListEnabled,
        final boolean annotationListReorderingEnabled,
        final boolean outlineEnabled,
        final boolean bookmarkListEnabled,
        final boolean bookmarkEditingEnabled,
        final boolean documentInfoViewEnabled,
        final boolean documentInfoViewSeparated,
        final boolean annotationNoteHintingEnabled,
        final boolean volumeButtonsNavigationEnabled,
        final boolean redactionUiEnabled,
        final boolean readerViewEnabled) {
        // The size holder is required because equals and hashCode call into it without a null
        // guard.
        if (configuration == null) {
            throw new NullPointerException("Null getConfiguration");
        }
        this.configuration = configuration;
        // activityTitle is not checked: null is a legal value, and writeToParcel, equals and
        // hashCode each handle it separately.
        this.activityTitle = activityTitle;
        this.layout = layout;
        this.theme = theme;
        this.darkTheme = darkTheme;
        this.immersiveMode = immersiveMode;
        this.showPageNumberOverlay = showPageNumberOverlay;
        this.signatureButtonPositionForcedInMainToolbar = signatureButtonPositionForcedInMainToolbar;
        this.showPageLabels = showPageLabels;
        this.showDocumentTitleOverlayEnabled = showDocumentTitleOverlayEnabled;
        this.showNavigationButtonsEnabled = showNavigationButtonsEnabled;
        // The enum fields must be non-null because writeToParcel calls name() on them and equals
        // calls equals on them.
        if (thumbnailBarMode == null) {
            throw new NullPointerException("Null getThumbnailBarMode");
        }
        this.thumbnailBarMode = thumbnailBarMode;
        this.thumbnailGridEnabled = thumbnailGridEnabled;
        this.documentEditorEnabled = documentEditorEnabled;
        this.searchEnabled = searchEnabled;
        this.settingsItemEnabled = settingsItemEnabled;
        // The EnumSets are stored as the references passed in and may be empty; only null is
        // rejected.
        if (settingsMenuItemShown == null) {
            throw new NullPointerException("Null getSettingsMenuItemShown");
        }
        this.settingsMenuItemShown = settingsMenuItemShown;
        this.searchType = searchType;
        this.printingEnabled = printingEnabled;
        if (userInterfaceViewMode == null) {
            throw new NullPointerException("Null getUserInterfaceViewMode");
        }
        this.userInterfaceViewMode = userInterfaceViewMode;
        this.hideUserInterfaceWhenCreatingAnnotations = hideUserInterfaceWhenCreatingAnnotations;
        this.annotationListEnabled = annotationListEnabled;
        this.annotationListReorderingEnabled = annotationListReorderingEnabled;
        if (listedAnnotationTypes == null) {
            throw new NullPointerException("Null getListedAnnotationTypes");
        }
        this.listedAnnotationTypes = listedAnnotationTypes;
        this.outlineEnabled = outlineEnabled;
        this.bookmarkListEnabled = bookmarkListEnabled;
        this.bookmarkEditingEnabled = bookmarkEditingEnabled;
        this.documentInfoViewEnabled = documentInfoViewEnabled;
        this.documentInfoViewSeparated = documentInfoViewSeparated;
        this.page = page;
        // searchConfiguration may be null; equals and hashCode treat two nulls as equal.
        this.searchConfiguration = searchConfiguration;
        this.annotationNoteHintingEnabled = annotationNoteHintingEnabled;
        // 0 stands for a missing tab bar hiding mode
        if (tabBarHidingMode == 0) {
            // An int gets a NullPointerException here, the same exception type the other required
            // options throw when missing.
            throw new NullPointerException("Null getTabBarHidingMode");
        }
        this.tabBarHidingMode = tabBarHidingMode;
        this.volumeButtonsNavigationEnabled = volumeButtonsNavigationEnabled;
        this.redactionUiEnabled = redactionUiEnabled;
        this.readerViewEnabled = readerViewEnabled;
    }

    @Override
    public String toString() {
        // String concatenation prints a null title or search configuration as "null"; the tab bar
        // hiding mode is shown through AlignmentNames.describe rather than as its raw int.
        return "PdfActivityConfiguration{" +
                "getConfiguration=" + configuration +
                ", getActivityTitle=" + activityTitle +
                ", getLayout=" + layout +
                ", getTheme=" + theme +
                ", getDarkTheme=" + darkTheme +
                ", isImmersiveMode=" + immersiveMode +
                ", isShowPageNumberOverlay=" + showPageNumberOverlay +
                ", isSignatureButtonPositionForcedInMainToolbar=" + signatureButtonPositionForcedInMainToolbar +
                ", isShowPageLabels=" + showPageLabels +
                ", isShowDocumentTitleOverlayEnabled=" + showDocumentTitleOverlayEnabled +
                ", isShowNavigationButtonsEnabled=" + showNavigationButtonsEnabled +
                ", getThumbnailBarMode=" + thumbnailBarMode +
                ", isThumbnailGridEnabled=" + thumbnailGridEnabled +
                ", isDocumentEditorEnabled=" + documentEditorEnabled +
                ", isSearchEnabled=" + searchEnabled +
                ", isSettingsItemEnabled=" + settingsItemEnabled +
                ", getSettingsMenuItemShown=" + settingsMenuItemShown +
                ", getSearchType=" + searchType +
                ", isPrintingEnabled=" + printingEnabled +
                ", getUserInterfaceViewMode=" + userInterfaceViewMode +
                ", hideUserInterfaceWhenCreatingAnnotations=" + hideUserInterfaceWhenCreatingAnnotations +
                ", isAnnotationListEnabled=" + annotationListEnabled +
                ", isAnnotationListReorderingEnabled=" + annotationListReorderingEnabled +
                ", getListedAnnotationTypes=" + listedAnnotationTypes +
                ", isOutlineEnabled=" + outlineEnabled +
                ", isBookmarkListEnabled=" + bookmarkListEnabled +
                ", isBookmarkEditingEnabled=" + bookmarkEditingEnabled +
                ", isDocumentInfoViewEnabled=" + documentInfoViewEnabled +
                ", isDocumentInfoViewSeparated=" + documentInfoViewSeparated +
                ", page=" + page +
                ", getSearchConfiguration=" + searchConfiguration +
                ", isAnnotationNoteHintingEnabled=" + annotationNoteHintingEnabled +
                ", getTabBarHidingMode=" + AlignmentNames.describe(tabBarHidingMode) +
                ", isVolumeButtonsNavigationEnabled=" + volumeButtonsNavigationEnabled +
                ", isRedactionUiEnabled=" + redactionUiEnabled +
                ", isReaderViewEnabled=" + readerViewEnabled +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors in the flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The size holder is written first, and flags are passed on so nested Parcelables see the
        // same write context.
        dest.writeParcelable(configuration, flags);
        // The title has an int presence flag that runs opposite to the booleans below: 1 means
        // null and nothing follows, 0 means a string follows. For example, a null title writes
        // just 1, while "Report" writes 0 and then "Report".
        if (activityTitle == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(activityTitle);
        }
        dest.writeInt(layout);
        dest.writeInt(theme);
        dest.writeInt(darkTheme);
        // Each boolean becomes one int, 1 for true and 0 for false, so the reader must compare
        // against these values.
        dest.writeInt(immersiveMode ? 1 : 0);
        dest.writeInt(showPageNumberOverlay ? 1 : 0);
        dest.writeInt(signatureButtonPositionForcedInMainToolbar ? 1 : 0);
        dest.writeInt(showPageLabels ? 1 : 0);
        dest.writeInt(showDocumentTitleOverlayEnabled ? 1 : 0);
        dest.writeInt(showNavigationButtonsEnabled ? 1 : 0);
        // Enums are written by name(), so the parcel depends on constant names, not ordinals;
        // renaming a ThumbnailBarMode or UserInterfaceViewMode constant changes what is written.
        dest.writeString(thumbnailBarMode.name());
        dest.writeInt(thumbnailGridEnabled ? 1 : 0);
        dest.writeInt(documentEditorEnabled ? 1 : 0);
        dest.writeInt(searchEnabled ? 1 : 0);
        dest.writeInt(settingsItemEnabled ? 1 : 0);
        // EnumSet is Serializable, so the whole set is written in one writeSerializable call
        // rather than element by element.
        dest.writeSerializable(settingsMenuItemShown);
        dest.writeInt(searchType);
        dest.writeInt(printingEnabled ? 1 : 0);
        dest.writeString(userInterfaceViewMode.name());
        dest.writeInt(hideUserInterfaceWhenCreatingAnnotations ? 1 : 0);
        dest.writeInt(annotationListEnabled ? 1 : 0);
        dest.writeInt(annotationListReorderingEnabled ? 1 : 0);
        dest.writeSerializable(listedAnnotationTypes);
        dest.writeInt(outlineEnabled ? 1 : 0);
        dest.writeInt(bookmarkListEnabled ? 1 : 0);
        dest.writeInt(bookmarkEditingEnabled ? 1 : 0);
        dest.writeInt(documentInfoViewEnabled ? 1 : 0);
        dest.writeInt(documentInfoViewSeparated ? 1 : 0);
        dest.writeInt(page);
        // No presence flag is needed here as there is for the title, because writeParcelable
        // records a null value itself.
        dest.writeParcelable(searchConfiguration, flags);
        dest.writeInt(annotationNoteHintingEnabled ? 1 : 0);
        // The tab bar hiding mode is written as the string from AlignmentNames.encode rather than
        // as an int, so the reader must decode a string in this same slot.
        dest.writeString(AlignmentNames.encode(tabBarHidingMode));
        dest.writeInt(volumeButtonsNavigationEnabled ? 1 : 0);
        dest.writeInt(redactionUiEnabled ? 1 : 0);
        dest.writeInt(readerViewEnabled ? 1 : 0);
    }

    @Override
    public boolean equals(final Object o) {
        // An identity match skips the full field comparison.
        if (o == this) {
            return true;
        } else if (o instanceof PdfActivityConfiguration) {
            // Only a PdfActivityConfiguration passes the instanceof test, so the cast to
            // PdfActivityConfiguration below cannot fail; any other subclass is not equal.
            final PdfActivityConfiguration x = (PdfActivityConfiguration) o;
            // Fields are compared in the same order hashCode mixes them. Only activityTitle and
            // searchConfiguration get null guards, because the constructor lets nothing else be
            // null, and tabBarHidingMode is compared through AlignmentUtils.equalValues rather
            // than ==.
            return this.configuration.equals(x.configuration)
                && (this.activityTitle == null ? x.activityTitle == null : this.activityTitle.equals(x.activityTitle))
                && this.layout == x.layout
                && this.theme == x.theme
                && this.darkTheme == x.darkTheme
                && this.immersiveMode == x.immersiveMode
                && this.showPageNumberOverlay == x.showPageNumberOverlay
                && this.signatureButtonPositionForcedInMainToolbar == x.signatureButtonPositionForcedInMainToolbar
                && this.showPageLabels == x.showPageLabels
                && this.showDocumentTitleOverlayEnabled == x.showDocumentTitleOverlayEnabled
                && this.showNavigationButtonsEnabled == x.showNavigationButtonsEnabled
                && this.thumbnailBarMode.equals(x.thumbnailBarMode)
                && this.thumbnailGridEnabled == x.thumbnailGridEnabled
                && this.documentEditorEnabled == x.documentEditorEnabled
                && this.searchEnabled == x.searchEnabled
                && this.settingsItemEnabled == x.settingsItemEnabled
                && this.settingsMenuItemShown.equals(x.settingsMenuItemShown)
                && this.searchType == x.searchType
                && this.printingEnabled == x.printingEnabled
                && this.userInterfaceViewMode.equals(x.userInterfaceViewMode)
                && this.hideUserInterfaceWhenCreatingAnnotations == x.hideUserInterfaceWhenCreatingAnnotations
                && this.annotationListEnabled == x.annotationListEnabled
                && this.annotationListReorderingEnabled == x.annotationListReorderingEnabled
                && this.listedAnnotationTypes.equals(x.listedAnnotationTypes)
                && this.outlineEnabled == x.outlineEnabled
                && this.bookmarkListEnabled == x.bookmarkListEnabled
                && this.bookmarkEditingEnabled == x.bookmarkEditingEnabled
                && this.documentInfoViewEnabled == x.documentInfoViewEnabled
                && this.documentInfoViewSeparated == x.documentInfoViewSeparated
                && this.page == x.page
                && (this.searchConfiguration == null ? x.searchConfiguration == null : this.searchConfiguration.equals(x.searchConfiguration))
                && this.annotationNoteHintingEnabled == x.annotationNoteHintingEnabled
                && AlignmentUtils.equalValues(this.tabBarHidingMode, x.tabBarHidingMode)
                && this.volumeButtonsNavigationEnabled == x.volumeButtonsNavigationEnabled
                && this.redactionUiEnabled == x.redactionUiEnabled
                && this.readerViewEnabled == x.readerViewEnabled;
        } else {
            // This branch covers null and every other type, since instanceof is false for null.
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash starts at 1; for each field it multiplies by 1000003 and XORs in that field's
        // hash, and int overflow wraps without error. For example, if configuration.hashCode()
        // were 5, the first step would give 1000003 ^ 5 = 1000006.
        int result = 1;
        result = (result * 1000003) ^ this.configuration.hashCode();
        result = (result * 1000003) ^ (activityTitle == null ? 0 : activityTitle.hashCode());
        result = (result * 1000003) ^ this.layout;
        result = (result * 1000003) ^ this.theme;
        result = (result * 1000003) ^ this.darkTheme;
        // A boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode
        // returns.
        result = (result * 1000003) ^ (this.immersiveMode ? 1231 : 1237);
        result = (result * 1000003) ^ (this.showPageNumberOverlay ? 1231 : 1237);
        result = (result * 1000003) ^ (this.signatureButtonPositionForcedInMainToolbar ? 1231 : 1237);
        result = (result * 1000003) ^ (this.showPageLabels ? 1231 : 1237);
        result = (result * 1000003) ^ (this.showDocumentTitleOverlayEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ (this.showNavigationButtonsEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ this.thumbnailBarMode.hashCode();
        result = (result * 1000003) ^ (this.thumbnailGridEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ (this.documentEditorEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ (this.searchEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ (this.settingsItemEnabled ? 1231 : 1237);
        // An EnumSet's hash depends only on its members, so two sets with the same members hash
        // alike, as equals requires.
        result = (result * 1000003) ^ this.settingsMenuItemShown.hashCode();
        result = (result * 1000003) ^ this.searchType;
        result = (result * 1000003) ^ (this.printingEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ this.userInterfaceViewMode.hashCode();
        result = (result * 1000003) ^ (this.hideUserInterfaceWhenCreatingAnnotations ? 1231 : 1237);
        result = (result * 1000003) ^ (this.annotationListEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ (this.annotationListReorderingEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ this.listedAnnotationTypes.hashCode();
        result = (result * 1000003) ^ (this.outlineEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ (this.bookmarkListEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ (this.bookmarkEditingEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ (this.documentInfoViewEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ (this.documentInfoViewSeparated ? 1231 : 1237);
        result = (result * 1000003) ^ this.page;
        result = (result * 1000003) ^ (this.searchConfiguration == null ? 0 : this.searchConfiguration.hashCode());
        result = (result * 1000003) ^ (this.annotationNoteHintingEnabled ? 1231 : 1237);
        // AlignmentUtils.hashValue pairs with equalValues in equals; changing one without the
        // other would let equal configurations hash differently.
        result = (result * 1000003) ^ AlignmentUtils.hashValue(this.tabBarHidingMode);
        result = (result * 1000003) ^ (this.volumeButtonsNavigationEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ (this.redactionUiEnabled ? 1231 : 1237);
        result = (result * 1000003) ^ (this.readerViewEnabled ? 1231 : 1237);
        return result;
    }

    //region ============== Data members ==============
    public final ParcelableSizeHolder configuration;
    /**
     * May be null, as searchConfiguration may; once construction succeeds, every other reference
     * field is non-null.
     */
    public final String activityTitle;
    public final int layout;
    public final int theme;
    public final int darkTheme;
    public final boolean immersiveMode;
    public final boolean showPageNumberOverlay;
    public final boolean signatureButtonPositionForcedInMainToolbar;
    public final boolean showPageLabels;
    public final boolean showDocumentTitleOverlayEnabled;
    public final boolean showNavigationButtonsEnabled;
    public final ThumbnailBarMode thumbnailBarMode;
    public final boolean thumbnailGridEnabled;
    public final boolean documentEditorEnabled;
    public final boolean searchEnabled;
    public final boolean settingsItemEnabled;
    /**
     * A raw EnumSet whose element type the declaration does not fix; the constructor rejects only
     * null.
     */
    public final EnumSet settingsMenuItemShown;
    public final int searchType;
    public final boolean printingEnabled;
    public final UserInterfaceViewMode userInterfaceViewMode;
    public final boolean hideUserInterfaceWhenCreatingAnnotations;
    public final boolean annotationListEnabled;
    public final boolean annotationListReorderingEnabled;
    /**
     * The constructor does not check this set against
     * BaseActivityConfiguration.supportedAnnotationTypes, so it may name types that set excludes.
     */
    public final EnumSet listedAnnotationTypes;
    public final boolean outlineEnabled;
    public final boolean bookmarkListEnabled;
    public final boolean bookmarkEditingEnabled;
    public final boolean documentInfoViewEnabled;
    public final boolean documentInfoViewSeparated;
    /**
     * The page is stored as given, with no range check.
     */
    public final int page;
    public final ParcelableBase searchConfiguration;
    public final boolean annotationNoteHintingEnabled;
    /**
     * Never 0 after construction; the int code is passed to AlignmentNames for parceling and
     * printing, and to AlignmentUtils for equality and hashing.
     */
    public final int tabBarHidingMode;
    public final boolean volumeButtonsNavigationEnabled;
    public final boolean redactionUiEnabled;
    public final boolean readerViewEnabled;
    //endregion
}
