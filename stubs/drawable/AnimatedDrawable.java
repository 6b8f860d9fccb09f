// Stand-in for a renamed animated drawable (drawable.AnimatedDrawable): a drawable redrawn on each animation frame.
package drawable;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
}
