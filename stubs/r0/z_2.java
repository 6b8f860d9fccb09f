// Stand-in for an AndroidX MediaRouter route under its renamed short name (r0.z_2): a media route that was added, changed or removed.
package r0;

public class z_2 {
    public final String id;
    public final String name;

    public z_2(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
