// Stand-in for PSPDFKit (x4.d_2): the listener type of annotation updates.
package x4;

public interface d_2 {
}
