/*
 * Names three public-key algorithm families: RSA, DSA and ECDSA.
 */
package signature;

public enum KeyAlgorithm {
    RSA,
    DSA,
    ECDSA
}
