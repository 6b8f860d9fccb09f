// Stand-in for the IOMb measurement SDK's proof token (de.daltalix.lib.iomb.measurements.common.ProofToken): kept in memory only.
package de.daltalix.lib.iomb.measurements.common;

import android.content.Context;

public final class ProofToken {
    private final Context context;
    private String token;

    public ProofToken(Context context) {
        this.context = context;
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized void setToken(String token) {
        this.token = token;
    }

    public synchronized void clear() {
        token = null;
    }
}
