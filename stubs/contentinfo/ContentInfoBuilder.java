// Stand-in for AndroidX's ContentInfoCompat builder (contentinfo.ContentInfoBuilder): sets the parts of the content info, then builds it.
package contentinfo;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {

    void addExtras(Bundle extras);

    void addUri(Uri uri);

    void addSource(int source);

    ContentInfoHolder build();
}
