// Stand-in for PSPDFKit (C0.G_2): the options of a text search; a is the most results, Integer.MAX_VALUE for no limit.
package C0;

public class G_2 {
    public final int a;

    public G_2(int maxResults) {
        this.a = maxResults;
    }
}
