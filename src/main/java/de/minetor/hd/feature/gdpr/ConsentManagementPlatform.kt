/*
 * Consent platform abstraction: per-vendor status lookup, flows that drive the consent and privacy
 * screens, change notices, and suspending grants by vendor or stack.
 */
package de.minetor.hd.feature.gdpr

import kotlinx.coroutines.flow.Flow

interface ConsentManagementPlatform {

    fun getConsentStatus(vendorId: String): ConsentStatus

    fun showPrivacySettings(): Flow<ConsentEvent>

    fun showConsentScreen(): Flow<ConsentEvent>

    fun consentChanges(): Flow<ConsentsChangedEvent>

    suspend fun grantConsent(vendorId: String)

    suspend fun grantConsentForStack(stackName: String)
}
