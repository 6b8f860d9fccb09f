/*
 * Reply holding one URL, read by Gson from the JSON key "url".
 */
package de.eltetro.sso.data.model

import com.google.gson.annotations.SerializedName

data class UrlResponse(
    @SerializedName("url") val url: String
)
