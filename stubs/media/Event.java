// Stand-in for a parcel type of the Google Analytics measurement service (renamed as media.Event): only named by the service interface.
package media;

public final class Event {
}
