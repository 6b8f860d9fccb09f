// Stand-in for PSPDFKit (d6.b_2): an item of the viewer's popup toolbar.
package d6;

public class b_2 {
}
