// Stand-in for kotlinx.serialization's built descriptor under its renamed short name (a9.h): name, kind, elements and k the type parameters.
package a9;

import java.util.List;

public final class h implements g_2 {
    public final String a;
    public final c_2 b;
    public final List c;
    public final List d;
    public final g_2[] k;

    public h(String serialName, c_2 kind, List elementNames, List elementDescriptors, g_2[] typeParameters) {
        this.a = serialName;
        this.b = kind;
        this.c = elementNames;
        this.d = elementDescriptors;
        this.k = typeParameters;
    }

    @Override
    public String a() {
        return a;
    }

    @Override
    public String toString() {
        // Names only; kotlinx.serialization also prints each element's descriptor.
        return a + c;
    }
}
