// Stand-in for the Firebase datatransport backend registry type (renamed as tokens.TokenStore): no backend is registered, nothing is sent.
package tokens;

public interface TokenStore {
}
