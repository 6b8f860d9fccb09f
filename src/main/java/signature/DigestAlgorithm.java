/*
 * Names six digest algorithms, from MD5 through SHA512.
 */
package signature;

public enum DigestAlgorithm {
    MD5,
    SHA160,
    SHA224,
    SHA256,
    SHA384,
    SHA512
}
