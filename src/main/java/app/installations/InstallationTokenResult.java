/*
 * Immutable value holding an installation token with its expiration and creation timestamps, which
 * the constructor parameters name as milliseconds. equals and hashCode both use all three fields,
 * so equal results hash alike; both call methods on token, so it must be non-null.
 */
package app.installations;

import pdf.model.PdfUtils2;

public final class InstallationTokenResult {
    public final String token;

    public final long tokenExpirationTimestamp;

    public final long tokenCreationTimestamp;

    public InstallationTokenResult(
            String token, long tokenExpirationTimestampMillis, long tokenCreationTimestampMillis) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestampMillis;
        this.tokenCreationTimestamp = tokenCreationTimestampMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof InstallationTokenResult) {
            InstallationTokenResult that = (InstallationTokenResult) o;
            return this.token.equals(that.token) &&
                    this.tokenExpirationTimestamp == that.tokenExpirationTimestamp &&
                    this.tokenCreationTimestamp == that.tokenCreationTimestamp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Each field is mixed in by multiplying by 1000003 and XOR-ing in that field's hash, so
        // field order affects the result.
        h *= 1000003;
        h ^= this.token.hashCode();
        h *= 1000003;
        // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves, the same
        // folding Long.hashCode uses.
        h ^= (int) ((this.tokenExpirationTimestamp >>> 32) ^ this.tokenExpirationTimestamp);
        h *= 1000003;
        h ^= (int) ((this.tokenCreationTimestamp >>> 32) ^ this.tokenCreationTimestamp);
        return h;
    }

    @Override
    public final String toString() {
        // The helper appends the creation timestamp and the closing brace to the builder.
        return PdfUtils2.appendLongAndString(new StringBuilder("InstallationTokenResult{token=").append(token)
                .append(", tokenExpirationTimestamp=").append(tokenExpirationTimestamp)
                .append(", tokenCreationTimestamp="), tokenCreationTimestamp, "}");
    }
}
