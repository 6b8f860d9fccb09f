// Stand-in for a Material Components floating button under its renamed short name (H2.u_2): a view placed by an offset.
package H2;

public class u_2 {
}
