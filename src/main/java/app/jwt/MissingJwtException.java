package app.jwt;

import io.jsonwebtoken.JwtException;

public final class MissingJwtException extends JwtException {

	public MissingJwtException(String keyId) {
		super("No JWT found for keyId ".concat(keyId));
	}

	/**
	 * The int only selects this overload. Its value is ignored.
	 */
	public MissingJwtException(String message, int marker) {
		super(message);
	}
}
