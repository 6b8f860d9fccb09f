package pdf.model;

/**
 * The PDF page boxes a caller can select.
 */
public enum PageBoxType {
    MEDIA_BOX,
    CROP_BOX,
    BLEED_BOX,
    TRIM_BOX
}
