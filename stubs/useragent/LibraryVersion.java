// Stand-in for the Firebase user agent (useragent.LibraryVersion): one library's name and version.
package useragent;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
