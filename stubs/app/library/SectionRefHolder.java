// Stand-in for the Firebase library version component (renamed as app.library.SectionRefHolder): a library's name and version.
package app.library;

public final class SectionRefHolder {
    public final String libraryName;
    public final String version;

    public SectionRefHolder(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
