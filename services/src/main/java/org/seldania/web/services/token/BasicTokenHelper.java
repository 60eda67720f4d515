/*
 * Uses the username itself as the token, so any non-null token verifies.
 */
package org.seldania.web.services.token;

public class BasicTokenHelper implements TokenHelper {
	
	@Override
	public String createToken(String username) {
		return username;
	}

	@Override
	public boolean verifyToken(String token) {
		return token != null;
	}

	@Override
	public String getUsername(String token) {
		return token;
	}

}
