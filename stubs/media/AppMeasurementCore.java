// Stand-in for the Google Analytics measurement core (renamed as media.AppMeasurementCore): only handed to sessions.
package media;

public final class AppMeasurementCore {
}
