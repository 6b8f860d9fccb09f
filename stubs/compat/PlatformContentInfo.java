// Stand-in for AndroidX's content info on API 31 and later (compat.PlatformContentInfo): wraps the platform's ContentInfo.
package compat;

import android.view.ContentInfo;

public final class PlatformContentInfo {
    public final ContentInfo contentInfo;

    public PlatformContentInfo(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }
}
