// Stand-in for Firebase Remote Config's fetched values under their renamed short name (V3.g_2): the configs of one fetch.
package V3;

import java.util.Collections;
import java.util.Map;

public class g_2 {
    public final Map a;

    public g_2(Map configs) {
        this.a = configs == null ? Collections.emptyMap() : configs;
    }
}
