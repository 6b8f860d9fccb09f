/*
 * Base class for parcelable option types, with a static helper that returns signature fonts loaded
 * from app font resources.
 */
package electronic.signature;

import com.raltalor.axelspringer.tablet.welt.R;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;

import com.pspdfkit.internal.cl;

import fonts.FontInfo;

import java.util.Objects;

import androidx.core.content.res.ResourcesCompat;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class SignatureFontCatalog implements Parcelable
{
  public static final LinkedHashSet fonts = new LinkedHashSet();

  /**
   * Returns the shared fonts set when it has entries. Otherwise it builds and returns a new set of
   * four FontInfo entries in the order Caveat, Pacifico, Marck Script, Meddon, which the
   * LinkedHashSet keeps when iterated.
   */
  public static LinkedHashSet loadSignatureFonts(Context context)
  {
    cl.a(context, "context", null);
    LinkedHashSet linkedHashSet = fonts;
    if (linkedHashSet.isEmpty())
    {
      Typeface b = ResourcesCompat.getFont(context, R.font.pspdf__font_caveat);
      // ResourcesCompat.getFont can return null, so each typeface is checked. A missing font
      // throws NullPointerException instead of producing a FontInfo with no typeface.
      Objects.requireNonNull(b);
      FontInfo fontInfo = new FontInfo("Caveat", b);
      Typeface b2 = ResourcesCompat.getFont(context, R.font.pspdf__font_pacifico);
      Objects.requireNonNull(b2);
      FontInfo fontInfo2 = new FontInfo("Pacifico", b2);
      Typeface b3 = ResourcesCompat.getFont(context, R.font.pspdf__font_marck_script);
      Objects.requireNonNull(b3);
      FontInfo fontInfo3 = new FontInfo("Marck Script", b3);
      Typeface b4 = ResourcesCompat.getFont(context, R.font.pspdf__font_meddon);
      Objects.requireNonNull(b4);
      FontInfo fontInfo4 = new FontInfo("Meddon", b4);
      List asList = Arrays.asList(new FontInfo[]{fontInfo, fontInfo2, fontInfo3, fontInfo4});
      linkedHashSet = new LinkedHashSet(asList);
    }
    return linkedHashSet;
  }
}
