// Stand-in for the private SSO session SDK's response reader (net.session.SessionCallback): turns the body of a
// successful call into its value; kind 0 reads a JWKS key set. Plain: the key set is read with org.json.
package net.session;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.jwt.Keys;
import app.jwt.RsaKey;

public final class SessionCallback {
    public final SessionClient client;
    public final int kind;

    public SessionCallback(SessionClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    /**
     * The kind is not consulted, so every body is read as a key set. A body without a "keys" array
     * throws, and missing key fields read as empty strings.
     */
    public Object read(String body) throws Exception {
        JSONArray array = new JSONObject(body).getJSONArray("keys");
        List<RsaKey> keys = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject key = array.getJSONObject(i);
            keys.add(new RsaKey(31, key.optString("kty"), key.optString("kid"), key.optString("alg"),
                    key.optString("n"), key.optString("e")));
        }
        return new Keys(1, keys);
    }
}
