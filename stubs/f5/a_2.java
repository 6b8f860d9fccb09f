// Stand-in for PSPDFKit (f5.a_2): a data provider a document is read from.
package f5;

public interface a_2 extends DataProvider {
}
