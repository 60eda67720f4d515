/*
 * Contract for issuing tokens, checking them, and reading back the username.
 */
package org.seldania.web.services.token;

public interface TokenHelper {

	public String createToken(String username);

	public boolean verifyToken(String token);

	public String getUsername(String token);

}
