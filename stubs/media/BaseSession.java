// Stand-in for the Google Analytics measurement session base (renamed as media.BaseSession): keeps its core, seekable unless a subclass says otherwise.
package media;

public abstract class BaseSession {

    public final AppMeasurementCore core;

    public BaseSession(AppMeasurementCore core) {
        this.core = core;
    }

    public boolean isSeekable() {
        return true;
    }
}
