// Stand-in for the Firebase user agent (useragent.VersionRegistry): the library versions known beyond the registered
// components.
package useragent;

import java.util.HashSet;
import java.util.Set;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public final Set<LibraryVersion> versions = new HashSet<>();

    public VersionRegistry(int kind) {
    }
}
