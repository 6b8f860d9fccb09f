/*
 * Turns a decoded JWT user record, plus a tracking id and tgt, into the app's UserData.
 */
package de.eltetro.sso.data

class UserDataMapper {

    fun map(jwt: de.eltetro.natives.jwt.model.UserData, trackingId: String, tgt: String?): UserData {
        // Logged in only for origin "as" with a non-empty subject id; origin "as" with subject ""
        // gives loggedIn false and ssoId null.
        val isLoggedIn = jwt.subjectOrigin == "as" && jwt.subjectId.isNotEmpty()
        return UserData(
            ssoId = if (isLoggedIn) jwt.subjectId else null,
            loggedIn = isLoggedIn,
            hasSubscription = jwt.entitlements.isNotEmpty(),
            expireDate = jwt.expireDate,
            entitlements = jwt.entitlements,
            firstName = jwt.firstname,
            lastName = jwt.lastname,
            trackingId = trackingId,
            token = jwt.token,
            tgt = tgt
        )
    }
}
