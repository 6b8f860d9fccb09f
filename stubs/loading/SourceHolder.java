// Stand-in for PSPDFKit (loading.SourceHolder): holds the source whose results an action delivers.
package loading;

public class SourceHolder {
    public Object source;
}
