// Stand-in for a Firebase datatransport callback under its renamed name (r1.d_2): told when an event was scheduled, with the failure or null.
package r1;

public interface d_2 {
    void b(Exception e);
}
