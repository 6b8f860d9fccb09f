// Stand-in for PSPDFKit (transform.Transformer): turns one value into another.
package transform;

public interface Transformer {
    Object apply(Object value);
}
