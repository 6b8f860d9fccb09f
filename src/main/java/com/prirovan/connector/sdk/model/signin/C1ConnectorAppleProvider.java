/*
 * Declares a sign-in provider that takes an application context, a C1Connector, a WebService and a
 * ModelContext, and offers signIn, signOut, token and user id access. The constructor and every
 * method except onActivityResult throw UnsupportedOperationException, so the constructor shown
 * here never completes. onActivityResult returns false for every request code.
 */
package com.prirovan.connector.sdk.model.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.prirovan.connector.sdk.C1Connector;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorAppleSignInResponse;
import com.prirovan.connector.sdk.model.ModelContext;
import com.prirovan.connector.sdk.remoting.WebService;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;

public class C1ConnectorAppleProvider {

    /**
     * Request code for sign-in activity results; onActivityResult below does not compare against
     * it.
     */
    public static final int REQUEST_CODE_SIGN_IN = 1018;

    public C1ConnectorAppleProvider(final Context applicationContext,
                                    final C1Connector connector,
                                    final WebService webService,
                                    final ModelContext modelContext) {
        throw new UnsupportedOperationException();
    }

    public void signIn(final Activity activity, final String clientId, final String nonce, final WebServiceCallback<C1ConnectorAppleSignInResponse> callback) {
        throw new UnsupportedOperationException();
    }

    public void signOut(@Nullable final WebServiceCallback<Void> callback) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns false for any request code, result code and intent, REQUEST_CODE_SIGN_IN included.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public String getIdentifierToken() {
        throw new UnsupportedOperationException();
    }

    public String getUserId() {
        throw new UnsupportedOperationException();
    }
}
