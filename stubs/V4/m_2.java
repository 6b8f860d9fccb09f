// Stand-in for PSPDFKit (V4.m_2): file name helpers.
package V4;

public final class m_2 {

    private m_2() {
    }

    /** The name with the extension, added when it does not end with it already. */
    public static String m(String name, String extension) {
        return name.toLowerCase(java.util.Locale.ROOT).endsWith(extension.toLowerCase(java.util.Locale.ROOT)) ? name : name + extension;
    }
}
