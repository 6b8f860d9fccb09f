package app.jwt;

import errors.JwtException;

public final class MissingJwtException extends JwtException {

	public MissingJwtException(String keyId) {
		super("No JWT found for keyId ".concat(keyId), 0);
	}

	/**
	 * The int only selects this overload. Its value is ignored, and 0 is always passed on.
	 */
	public MissingJwtException(String message, int marker) {
		super(message, 0);
	}
}
