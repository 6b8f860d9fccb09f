/*
 * Annotation kinds returned by the getType methods of annotation classes, including NONE and
 * UNDEFINED alongside the concrete kinds.
 */
package annotation.model;

@SuppressWarnings({"WeakerAccess", "unused"})
public enum AnnotationType {
    NONE,
    UNDEFINED,
    LINK,
    HIGHLIGHT,
    STRIKEOUT,
    UNDERLINE,
    SQUIGGLY,
    FREETEXT,
    INK,
    SQUARE,
    CIRCLE,
    LINE,
    NOTE,
    STAMP,
    CARET,
    RICHMEDIA,
    SCREEN,
    WIDGET,
    FILE,
    SOUND,
    POLYGON,
    POLYLINE,
    POPUP,
    WATERMARK,
    TRAPNET,
    TYPE3D,
    REDACT,
}
