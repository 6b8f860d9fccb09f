package de.minetor.hd.common.ui.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.raltalor.axelspringer.tablet.welt.R;

import java.util.Arrays;
import java.util.List;

/**
 * A simple text view which guesses the type face for the passed resource name in the xml attributes
 * it tries to guess the font extension from a list: otf and ttf
 *
 * assets  folder
 * <br/>
 * - fonts
 * <br/>
 * ---- myfont.otf
 * <br/>
 * ---- myotherfont.ttf
 */
@Deprecated
public class FontTextView extends AppCompatTextView {

    public static final String TAG = AppCompatTextView.class.getName();

    /** The list of supported font file extensions. **/
    public static final List<String> FONT_EXTENSIONS = Arrays.asList("otf", "ttf");

    public AssetManager mAssetManager;
    public String fontPath;

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Layout previews skip font loading because asset access is not available there.
        if (isInEditMode()) {
            return;
        }
        mAssetManager = getContext().getAssets();

        // Read font path passed as attribute.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        // Reads index 0 of the styleable, which assumes the font path is the first attribute
        // declared for FontTextView.
        fontPath = attributes.getString(0);
        attributes.recycle();

        if (TextUtils.isEmpty(fontPath)) {
            return;
        }

        // If the font is properly defined in XML, the "fonts" root folder does not need to be specified.
        if (!fontPath.startsWith("fonts")) {
            // A bare name such as "myfont" becomes "fonts/myfont"; any value already starting with
            // "fonts" is left as written.
            fontPath = "fonts/" + fontPath;
        }

        // Try to load the typeface directly from the font path.
        Typeface tf = getTypefaceDirectly();

        // If the typeface has not been found then try to guess it.
        if (tf == null) {
            // Tries each extension in list order, so "fonts/myfont" resolves to "fonts/myfont.otf"
            // before "fonts/myfont.ttf".
            tf = getTypefaceGuessing();
        }

        // When no typeface is found, the view keeps the default typeface and only an error is
        // logged.
        if (tf != null) {
            setTypeface(tf);
        } else {
            Log.e(TAG, "Could not find typeface " + fontPath + " in assets (tried extensions: " + TextUtils.join(",", FONT_EXTENSIONS) + ").");
        }
    }

    private Typeface getTypefaceDirectly() {
        Typeface tf = null;
        try {
            // Loading failures are swallowed and yield null, so the caller falls back to guessing.
            tf = Typeface.createFromAsset(mAssetManager, fontPath);
        } catch (Exception e) {
            e.getMessage();
        }
        return tf;
    }

    /**
     * Iterate all font extensions and try to load the typeface.
     */
    private Typeface getTypefaceGuessing() {
        Typeface tf = null;
        AssetManager am = getContext().getAssets();

        for (String ext : FONT_EXTENSIONS) {
            try {
                tf = Typeface.createFromAsset(am, fontPath + "." + ext);
            } catch (Exception e) {
                e.getMessage();
            }
            // Stops at the first extension that loads; later extensions are not tried.
            if (tf != null) {
                break;
            }
        }
        return tf;
    }
}
