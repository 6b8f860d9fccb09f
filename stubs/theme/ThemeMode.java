// Stand-in for PSPDFKit (theme.ThemeMode): the viewer's page theme.
package theme;

public enum ThemeMode {
    DEFAULT,
    NIGHT
}
