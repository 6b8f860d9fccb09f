// Stand-in for Firebase Remote Config's fetch response under its renamed short name (V3.h): a the status (0 fetched from the backend, 2 local values kept), b the fetched values.
package V3;

public class h {
    public final int a;
    public final g_2 b;

    public h(int status, g_2 fetched) {
        this.a = status;
        this.b = fetched;
    }
}
