package app.media;

/**
 * The consent types that ConsentSettings keeps, each with the key it is read under from a Bundle
 * (written from ConsentSettings, its caller): ad storage and analytics storage, which are also the
 * two policy types of the compact string form, in that order.
 */
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    /**
     * The compact string form relies on this order, ad storage first. Reordering changes how
     * stored strings are read.
     */
    public static final ConsentType[] POLICY_TYPES = {AD_STORAGE, ANALYTICS_STORAGE};

    /**
     * Must match the key ConsentSettings writes into the Bundle.
     */
    public final String key;

    ConsentType(final String key) {
        this.key = key;
    }
}
