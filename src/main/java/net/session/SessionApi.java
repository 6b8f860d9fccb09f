// Stand-in for the private SSO session SDK's HTTP API (net.session.SessionApi). Plain: there is no sign-in backend
// behind it, so no session is ever created and no entitlement is ever granted; every session call answers 401.
package net.session;

import java.util.List;

import app.auth2.ErrorResult;
import app.auth2.OkResult;
import app.auth2.SessionResult;
import kotlin.Unit;
import net.client.HttpErrorResponse;

/**
 * Subclasses override the calls they can serve; the rest keep the answers given here.
 */
public class SessionApi {

    /**
     * One shape for every refusal: status 401 with a fixed body, typed to whatever result the
     * caller expects.
     */
    private static <T> SessionResult<T, ApiError> unauthorized() {
        return new ErrorResult<>(new HttpErrorResponse(401, "no session"));
    }

    public SessionResult<SessionResponse, ApiError> sendReceipts(List<Receipt> receipts) {
        return unauthorized();
    }

    /**
     * Deleting succeeds even without a session, so signing out never fails at this level.
     */
    public SessionResult<Unit, ApiError> deleteSession() {
        return new OkResult<>(Unit.INSTANCE);
    }

    public SessionResult<UserInfo, ApiError> fetchAccount() {
        return unauthorized();
    }

    public SessionResult<SessionResponse, ApiError> refreshSession() {
        return unauthorized();
    }

    public SessionResult<SessionResponse, ApiError> fetchSession() {
        return unauthorized();
    }

    public SessionResult<UserInfo, ApiError> getData() {
        return unauthorized();
    }

    public SessionResult<SessionResponse, ApiError> refreshLogin() {
        return unauthorized();
    }

    public SessionResult<SessionResponse, ApiError> associateUrl(List<?> urls) {
        return unauthorized();
    }

    public SessionResult<SessionResponse, ApiError> getSessionStatus() {
        return unauthorized();
    }
}
