package ads;

/**
 * Holds the service that ads are fetched from.
 */
public final class AdRepository {
    public final AdService adSystem;

    public AdRepository(AdService adSystem) {
        this.adSystem = adSystem;
    }
}
