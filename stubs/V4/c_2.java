// Stand-in for PSPDFKit (V4.c_2): the options of sharing a document.
package V4;

public class c_2 {
}
