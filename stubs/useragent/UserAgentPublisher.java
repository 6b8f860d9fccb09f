// Stand-in for the Firebase user agent (useragent.UserAgentPublisher): the library versions the user agent is made of.
package useragent;

import java.util.Set;

public final class UserAgentPublisher {
    public final Set<LibraryVersion> versions;
    public final VersionRegistry registry;

    public UserAgentPublisher(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
