package app.consent

import de.minetor.hd.feature.gdpr.Vendor
import retrofit2.http.GET

/**
 * The consent platform's mapping of vendors to purposes (the same call as feature.gdpr's
 * SourcePointApi).
 */
interface VendorPurposeApi {

    /**
     * The siteId is fixed in the query. The path is relative, so it is resolved against the
     * Retrofit base URL.
     */
    @GET("tcfv2/vendor-list/vendor-purpose-mapping/?siteId=7592")
    suspend fun fetchVendorPurposeMapping(): List<Vendor>
}

/** Builds the API from the consent platform's Retrofit instance. */
fun VendorPurposeApi(retrofit: DefaultsList): VendorPurposeApi =
    retrofit.create(VendorPurposeApi::class.java)
