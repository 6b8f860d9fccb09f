// Stand-in for kotlinx.serialization's class descriptor builder under its renamed short name (a9.a_2): a adds an element by name.
package a9;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final String b;
    public final List c = new ArrayList<>();
    public final List d = new ArrayList<>();

    public a_2(String serialName) {
        this.b = serialName;
    }

    public final void a(String elementName, g_2 descriptor) {
        if (c.contains(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + b);
        }
        c.add(elementName);
        d.add(descriptor);
    }
}
