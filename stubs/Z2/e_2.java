// Stand-in for the Firebase datatransport payload transformer under its renamed name (Z2.e_2): turns an event into its payload.
package Z2;

public interface e_2 {
    Object apply(Object it);
}
