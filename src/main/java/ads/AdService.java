package ads;

import io.reactivex.Single;

/**
 * Asks the ad server for an ad of a placement on a site.
 */
public interface AdService {

    Single fetch(String placement, String site, String format);
}
