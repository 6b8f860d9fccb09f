/*
 * Holds one text selection on a page: a character range, its text, the page index and the RectF
 * boxes covering it. A selection is built either from a character range or from a quad's bounds,
 * and both ways query an ld text source. writeToParcel and the Parcel constructor move the fields
 * in the same order (range, text, page, rects), and equals and hashCode use all four.
 */
package app.model;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pspdfkit.datastructures.Range;
import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.lf;
import com.pspdfkit.internal.oq;

import java.util.List;

import parcel.ParcelCreator;

public final class TextSelection implements Parcelable {
    public static final Creator<TextSelection> CREATOR = new ParcelCreator(11);
    public final Range range;
    public final String text;
    public final int page;
    public final List rects;

    public TextSelection(int page, Range range, List rects, String pageText) {
        this.range = range;
        text = pageText;
        this.page = page;
        this.rects = rects;
    }

    /**
     * An empty range whose text is empty gets null text. A single all-zero rect is taken to mean
     * no boxes, so that list is cleared in place. For example, range (5, 0) with text "" gives
     * null text.
     */
    public static TextSelection ofRange(ld textSource, int page, Range range) {
        String pageText = textSource.getPageText(page, range.getStartPosition(), range.getLength());
        if (range.getLength() == 0 && TextUtils.isEmpty(pageText)) {
            pageText = null;
        }
        List<RectF> pageTextRects = textSource.getPageTextRects(page, range.getStartPosition(), range.getLength(), true);
        if (pageTextRects.size() == 1 && pageTextRects.get(0).left == 0.0f && pageTextRects.get(0).right == 0.0f && pageTextRects.get(0).top == 0.0f && pageTextRects.get(0).bottom == 0.0f) {
            pageTextRects.clear();
        }
        return new TextSelection(page, range, pageTextRects, pageText);
    }

    /**
     * The text under the quad's rect loses one trailing "\r\n", so "abc\r\n" becomes "abc". The
     * range starts at the character at the rect's left edge and vertical centre, and it is as long
     * as the trimmed text.
     */
    public static TextSelection ofBounds(ld textSource, int page, oq quad) {
        RectF one_rect = lf.a(quad.b());
        String quad_text = textSource.getPageText(page, one_rect);
        if (quad_text.endsWith("\r\n")) {
            quad_text = quad_text.substring(0, quad_text.length() - 2);
        }
        Integer char_index = textSource.getCharIndexAt(page, one_rect.left, one_rect.centerY());
        return new TextSelection(page, quad_text, quad.a(), char_index);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSelection)) {
            return false;
        }
        TextSelection textSelection = (TextSelection) obj;
        int i = textSelection.page;
        if (page != i) {
            return false;
        }
        if (!(range).equals(textSelection.range)) {
            return false;
        }
        String str = textSelection.text;
        String str2 = text;
        if (str2 == null) {
            if (str != null) {
                return false;
            }
        } else if (!str2.equals(str)) {
            return false;
        }
        if (!rects.equals(textSelection.rects)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 between range, text (0 when null), page and rects, which are the same
        // fields equals compares.
        int hashCode = range.hashCode() * 31;
        String str = text;
        return ((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + page) * 31) + rects.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(range, i);
        parcel.writeString(text);
        parcel.writeInt(page);
        parcel.writeTypedList(rects);
    }

    /**
     * The range is derived: it starts at num and is as long as the text, or 0 long when the text
     * is null. For example, num 12 and "hello" give Range(12, 5).
     */
    public TextSelection(int i, String str, List list, Integer num) {
        text = str;
        page = i;
        rects = list;
        range = str == null ? new Range(num.intValue(), 0) : new Range(num.intValue(), str.length());
    }

    /**
     * Must read in writeToParcel's order; rects comes back as a new list of RectF.
     */
    public TextSelection(Parcel parcel) {
        range = (Range)parcel.readParcelable(Range.class.getClassLoader());
        text = parcel.readString();
        page = parcel.readInt();
        rects = parcel.createTypedArrayList(RectF.CREATOR);
    }
}
