/*
 * User details where every field is nullable; Gson maps the JSON keys firstname and lastname.
 */
package de.eltetro.sso.data.model

import com.google.gson.annotations.SerializedName

data class UserInfo(
    val email: String?,
    @SerializedName("firstname") val firstName: String?,
    @SerializedName("lastname") val lastName: String?,
    val salutation: String?,
    val ssoId: String?
)
