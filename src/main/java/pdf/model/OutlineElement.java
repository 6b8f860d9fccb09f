/*
 * Immutable node of a document outline tree. Each node holds a title, a color, a style, an
 * expanded flag, an action, a destination name and a list of child nodes. Equality and hashing use
 * only color, style, action and title. Two entries that differ only in destination, expansion or
 * children therefore compare equal.
 */
package pdf.model;

import actions.PdfAction;

import java.util.Objects;

import java.util.List;

import text.AlignmentNames;

public final class OutlineElement {
    public final PdfAction action;
    public final int color;
    public final String destination;
    public final boolean expanded;
    /**
     * The list reference is stored as given and not copied.
     */
    public final List children;
    public final int style;
    public final String title;

    public OutlineElement(String title, int color, int style, boolean expanded, PdfAction action, String destination, List children) {
        this.title = title;
        this.color = color;
        this.style = style;
        this.children = children;
        this.action = action;
        this.destination = destination;
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutlineElement)) {
            return false;
        }
        OutlineElement outlineElement = (OutlineElement) obj;
        // Destination, expanded and children are not compared. Title and action may be null here.
        return this.color == outlineElement.color && this.style == outlineElement.style && Objects.equals(this.action, outlineElement.action) && Objects.equals(this.title, outlineElement.title);
    }

    @Override
    public final int hashCode() {
        // title must be non-null here. For example, with color 2, title hash 10 and style 1: (2 +
        // 310) * 31 = 9672, then (9672 + 1) * 31 = 299863.
        int hashCode = (((this.color + (this.title.hashCode() * 31)) * 31) + this.style) * 31;
        PdfAction action = this.action;
        // Children are left out of the hash, matching equals.
        return (hashCode + (action != null ? action.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutlineElement{action=");
        sb.append(this.action);
        sb.append(", title='");
        sb.append(this.title);
        sb.append("', color=");
        sb.append(this.color);
        sb.append(", style=");
        // Children, destination and expanded are left out of the text, and the style value is
        // followed by the closing brace.
        return AlignmentNames.appendIntAndChar(sb, this.style, '}');
    }
}
