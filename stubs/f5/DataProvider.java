// Stand-in for PSPDFKit (f5.DataProvider): a source of document bytes other than a Uri.
package f5;

public interface DataProvider {
    /** The number of bytes the source holds. */
    long getSize();

    /** Reads up to size bytes at the offset. */
    byte[] read(long size, long offset);
}
