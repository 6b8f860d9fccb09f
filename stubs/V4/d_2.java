// Stand-in for PSPDFKit (V4.d_2): the source of a document, a Uri (a) or a data provider (b).
package V4;

import android.net.Uri;

public class d_2 {
    public final Uri a;
    public final f5.a_2 b;

    public d_2(Uri uri) {
        this.a = uri;
        this.b = null;
    }

    public d_2(f5.a_2 dataProvider) {
        this.a = null;
        this.b = dataProvider;
    }
}
