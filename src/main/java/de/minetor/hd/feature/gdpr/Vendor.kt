/*
 * Gson model pairing a vendor id with its Category list, both defaulting empty.
 */
package de.minetor.hd.feature.gdpr

import com.google.gson.annotations.SerializedName

data class Vendor(
    @SerializedName("vendorId")
    val vendorId: String = "",
    @SerializedName("categories")
    val categories: List<Category> = emptyList()
)
