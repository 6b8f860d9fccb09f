/*
 * Names five distinct outcomes that a trust check can report.
 */
package signature;

public enum TrustResult {
    EMPTY_TRUSTED_KEYSTORE,
    CERTIFICATE_CHAIN_FAILURE,
    DOCUMENT_INTEGRITY_FAILURE,
    SELF_SIGNED,
    COULD_NOT_CHECK_REVOCATION_STATUS
}
