// Stand-in for Firebase Remote Config's fetch handler under its renamed short name (V3.i_2): there is no config backend, so a fetch keeps the local values (status 2).
package V3;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

public class i_2 {
    public final Executor c;
    public final e_2 e;

    public i_2(Executor executor, e_2 storage) {
        this.c = executor;
        this.e = storage;
    }

    public h a(String installationId, String authToken, Date time, Map headers) throws U3.d_2 {
        // The arguments are not read and nothing is thrown here.
        return new h(2, e.b);
    }
}
