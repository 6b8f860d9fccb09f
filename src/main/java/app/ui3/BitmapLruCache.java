/*
 * One class serving three roles, chosen by the constructor and recorded in kind: a byte-bounded
 * LRU cache of bitmaps, a constraint layout state read from XML attributes, and an insets listener
 * that adds the system window top inset to a view's height and top padding. The fields maxSize,
 * store and size take a different meaning in each role, so each method only works for its matching
 * kind. get, put and trimToSize cast store to the map of kind 0. onApplyInsets casts it to the
 * view of kind 2.
 */
package app.ui3;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

import insets.InsetsListener;
import insets.ViewInsets;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapLruCache implements InsetsListener {
    // 0: bitmap LRU cache, 1: layout state read from XML, 2: window insets listener for a view
    public final int kind;
    /**
     * Kind 0: byte limit. Kind 1: resource id read from attribute index 0. Kind 2: base height,
     * where a negative value leaves the height alone.
     */
    public int maxSize;
    /**
     * Kind 0: access-ordered LinkedHashMap of bitmaps. Kind 1: an empty ArrayList. Kind 2: the
     * view that receives insets.
     */
    public final Object store;
    /**
     * Kind 0: total bytes of cached bitmaps. Kind 1: resource id from attribute index 1, or -1
     * when absent. Kind 2: base top padding.
     */
    public int size;
    /**
     * Kind 1: the constraints of the state's layout; null when the state names no layout.
     */
    public ConstraintSet constraintSet;

    public BitmapLruCache(int maxSize) {
        this.kind = 0;
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        // The true argument orders iteration from least to most recently accessed, which
        // trimToSize relies on to evict the oldest entry first.
        this.store = new LinkedHashMap<>(0, 0.75F, true);
    }

    @Override
    public ViewInsets onApplyInsets(View view, ViewInsets windowInsets) {
        int top = windowInsets.insets.getSystemWindowInsetTop();
        int baseHeight = this.maxSize;
        View target = (View) this.store;
        // A negative base height leaves the layout height untouched; otherwise, e.g. a base of 56
        // and an inset of 24 set the height to 80.
        if (baseHeight >= 0) {
            target.getLayoutParams().height = baseHeight + top;
            target.setLayoutParams(target.getLayoutParams());
        }
        // Padding is rebuilt from the stored base value rather than the current padding, so
        // repeated inset passes do not stack.
        target.setPadding(target.getPaddingLeft(), this.size + top, target.getPaddingRight(), target.getPaddingBottom());
        return windowInsets;
    }

    public BitmapLruCache(Context context, XmlResourceParser xmlResourceParser) {
        this.kind = 1;
        this.store = new ArrayList();
        this.size = -1;
        // Reads the State styleable attributes of the parser's current element. Only indexes 0 and
        // 1 are handled; all others are skipped.
        TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.State);
        int indexCount = attributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = attributes.getIndex(i);
            if (index == 0) {
                this.maxSize = attributes.getResourceId(index, this.maxSize);
            } else if (index == 1) {
                int resourceId = attributes.getResourceId(index, this.size);
                this.size = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                // Only a layout resource is inflated and its constraints cloned into
                // constraintSet; any other type leaves constraintSet null.
                if ("layout".equals(resourceTypeName)) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null);
                    this.constraintSet = new ConstraintSet();
                    this.constraintSet.clone(constraintLayout);
                }
            }
        }
        // The TypedArray is recycled once all attributes have been read.
        attributes.recycle();
    }

    public BitmapLruCache(View view, int baseHeight, int basePaddingTop) {
        this.kind = 2;
        this.maxSize = baseHeight;
        this.store = view;
        this.size = basePaddingTop;
    }

    private final synchronized String describe() {
        return String.format("LruCache[maxSize=%d]", Integer.valueOf(this.maxSize));
    }

    public Bitmap get(String key) {
        Bitmap bitmap;
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        // The lookup is synchronized because an access-ordered map reorders its entries on get.
        synchronized (this) {
            bitmap = (Bitmap) ((LinkedHashMap) this.store).get(key);
        }
        return bitmap;
    }

    public boolean put(String key, Bitmap value) {
        Bitmap previous;
        if (key == null) {
            throw new NullPointerException("key == null || value == null");
        }
        synchronized (this) {
            // Bytes are counted as row bytes times height, e.g. 400 row bytes by 100 rows adds
            // 40000. A replaced bitmap's bytes are subtracted so the total covers only stored
            // values.
            this.size = value.getRowBytes() * value.getHeight() + this.size;
            previous = (Bitmap) ((LinkedHashMap) this.store).put(key, value);
            if (previous != null) {
                this.size -= previous.getRowBytes() * previous.getHeight();
            }
        }
        // Trimming runs outside the lock; trimToSize takes the lock again for each eviction.
        trimToSize(this.maxSize);
        return true;
    }

    public void trimToSize(int maxSize) {
        while (true) {
            String key;
            Bitmap value;
            synchronized (this) {
                // A negative total, or a nonzero total with an empty map, means the byte
                // accounting is out of step, and an exception is thrown.
                if (this.size < 0 || (((LinkedHashMap) this.store).isEmpty() && this.size != 0)) {
                    throw new IllegalStateException(BitmapLruCache.class.getName() + ".sizeOf() is reporting inconsistent results!");
                }
                // Stops once the total fits or the map is empty; otherwise the first entry in
                // iteration order, the least recently used, is removed and its bytes subtracted.
                if (this.size <= maxSize || ((LinkedHashMap) this.store).isEmpty()) {
                    break;
                }
                Map.Entry<String, Bitmap> entry = (Map.Entry<String, Bitmap>) ((LinkedHashMap) this.store).entrySet().iterator().next();
                if (entry == null) {
                    break;
                }
                key = entry.getKey();
                value = entry.getValue();
                ((LinkedHashMap) this.store).remove(key);
                this.size -= value.getRowBytes() * value.getHeight();
            }
        }
    }

    @Override
    public String toString() {
        // Only the cache kind has its own description; the other kinds use Object's default
        // string.
        switch (this.kind) {
            case 0:
                return describe();
            default:
                return super.toString();
        }
    }
}
