// Stand-in for a parcel type of the Google Analytics measurement service (renamed as media.UriRequest): only named by the service interface.
package media;

public final class UriRequest {
}
