// Stand-in for PSPDFKit (annotation.model.LineEnding): the end shape of a line annotation.
package annotation.model;

public enum LineEnding {
    NONE,
    SQUARE,
    CIRCLE,
    DIAMOND,
    OPEN_ARROW,
    CLOSED_ARROW,
    BUTT,
    REVERSE_OPEN_ARROW,
    REVERSE_CLOSED_ARROW,
    SLASH
}
