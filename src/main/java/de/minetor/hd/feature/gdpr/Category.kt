/*
 * Category that Gson reads from the JSON fields _id and type.
 */
package de.minetor.hd.feature.gdpr

import com.google.gson.annotations.SerializedName

data class Category(@SerializedName("_id") val _id: String = "",
                     @SerializedName("type") val type: String = "")
