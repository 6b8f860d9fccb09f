// Stand-in for the IOMb measurement SDK's setup (de.daltalix.lib.iomb.measurements.iomb.IOMBSetup): base URL and offer identifier.
package de.daltalix.lib.iomb.measurements.iomb;

import de.daltalix.lib.iomb.measurements.Measurement;

public final class IOMBSetup implements Measurement.Setup {
    private final String baseUrl;
    private final String offerIdentifier;

    public IOMBSetup(String baseUrl, String offerIdentifier) {
        this.baseUrl = baseUrl;
        this.offerIdentifier = offerIdentifier;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public String getOfferIdentifier() {
        return offerIdentifier;
    }

    @Override
    public String toString() {
        return "IOMBSetup(baseUrl=" + baseUrl + ", offerIdentifier=" + offerIdentifier + ")";
    }
}
