package de.minetor.hd.subscription

/**
 * Using this value after a when forces the compiler to treat it as an expression, so missing
 * branches fail to compile.
 */
val <T : Any?> T.exhaustive: T
    get() = this

/**
 * The app's user data from the SSO client's: a subscription is an entitlement to one of the
 * edition's material numbers, an e-paper subscription one to the e-paper's.
 */
fun de.eltetro.sso.data.UserData.toUserData(): UserData {
    val epaper = entitlements.any { it in WeltSubscriptionService.MATERIAL_NUMBERS_EDITION_EPAPER }
    val name = listOfNotNull(firstName, lastName).joinToString(" ")
    return UserData(
        isLoggedIn = loggedIn,
        hasValidSubscription = epaper || entitlements.any { it in WeltSubscriptionService.MATERIAL_NUMBERS_EDITION },
        hasValidEPaperSubscription = epaper,
        ssoId = ssoId,
        userName = if (name.isEmpty()) null else name,
        trackingId = trackingId,
        expireDate = expireDate,
        entitlements = entitlements,
        jwt = token
    )
}
