/*
 * Retrofit API that fetches vendor-purpose mappings for a fixed site id.
 */
package de.minetor.hd.feature.gdpr

import retrofit2.http.GET

interface SourcePointApi {

    @GET("tcfv2/vendor-list/vendor-purpose-mapping/?siteId=7592")
    suspend fun getVendorPurposeMapping(): List<Vendor>?
}
