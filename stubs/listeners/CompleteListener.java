// Stand-in for the Firebase user agent components (renamed as listeners.CompleteListener): reads one property of the
// app for the user agent.
package listeners;

import android.content.Context;

public interface CompleteListener {
    String getAppProperty(Context context);
}
