// Stand-in for the Firebase library version extractor (renamed as app.menu.ActionMenuProvider): reads a library's version from the app's context.
package app.menu;

import android.content.Context;

public interface ActionMenuProvider {

    String getAppProperty(Context context);
}
