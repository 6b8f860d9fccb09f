// Stand-in for the Sourcepoint consent library's consents (com.sourcepoint.cmplibrary.model.exposed.SPConsents): answers vendor
// and purpose queries from the user's choice. Equal choices are equal values, as the library's data classes are.
package com.sourcepoint.cmplibrary.model.exposed

data class SPConsents(val gdpr: SPGDPRConsent? = null) {
    override fun toString(): String = "SPConsents(gdpr=$gdpr)"
}

data class SPGDPRConsent(val consent: GDPRConsent) {
    override fun toString(): String = consent.toString()
}

/** One vendor's grant and its purposes. */
data class GDPRPurposeGrants(val granted: Boolean, val purposeGrants: Map<String, Boolean> = emptyMap())

/**
 * The user's choice (accept all, reject all, or none yet) plus the vendors and purposes granted one by one. grants answers for
 * any vendor id: granted after accept-all or a grant one by one, not granted after any other choice, no entry while no choice
 * was made.
 */
data class GDPRConsent(val choice: Int, val acceptedVendors: Set<String>, val acceptedCategories: Set<String>) {
    /**
     * Only get and containsKey answer here: the map itself stays empty, so size, keys and
     * iteration show no vendors, while the library's map holds one entry per vendor.
     */
    val grants: Map<String, GDPRPurposeGrants> = object : HashMap<String, GDPRPurposeGrants>() {
        override fun get(key: String): GDPRPurposeGrants? = when {
            choice == CHOICE_ACCEPT_ALL || key in acceptedVendors -> GDPRPurposeGrants(true)
            choice == CHOICE_NONE -> null
            else -> GDPRPurposeGrants(false)
        }

        override fun containsKey(key: String): Boolean = get(key) != null
    }

    fun isPurposeGranted(purposeId: String): Boolean = choice == CHOICE_ACCEPT_ALL || purposeId in acceptedCategories

    override fun toString(): String = "GDPRConsent(choice=$choice, acceptedVendors=$acceptedVendors, acceptedCategories=$acceptedCategories)"

    companion object {
        const val CHOICE_NONE = 0
        const val CHOICE_ACCEPT_ALL = 1
        const val CHOICE_REJECT_ALL = 2
    }
}
