// Stand-in for the Crashlytics native session files (renamed as sessionfiles.SessionFileSource): the files of one native crash session; the stand-in has none.
package sessionfiles;

import java.io.File;

public class SessionFileSource {
    public final int kind;

    public SessionFileSource(int kind) {
        this.kind = kind;
    }

    public File getMinidumpFile() {
        return null;
    }
}
