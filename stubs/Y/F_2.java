// Stand-in for the DataStore's single-process store under its renamed short name (Y.F_2): a makes the store's file; j holds the active paths under the lock k.
package Y;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class F_2 {
    public static final Set j = new LinkedHashSet<>();
    public static final Object k = new Object();

    public final Function0 a;

    public F_2(Function0 produceFile) {
        this.a = produceFile;
    }
}
