/*
 * Checks that a token created by JWTHelper verifies and gives its username back, and that
 * verification fails for plain text.
 */
package org.seldania.web.services.token;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

public class JWTHelperTest {

	private final JWTHelper helper = new JWTHelper("secret", "issuer");

	@Test
	public void createdTokenVerifiesAndGivesItsUsernameBack() {
		String token = this.helper.createToken("ana");
		Assertions.assertTrue(this.helper.verifyToken(token));
		Assertions.assertEquals("ana", this.helper.getUsername(token));
	}

	@Test
	public void tokenOfAnotherSecretOrIssuerFailsVerification() {
		// Changing only the secret, or only the issuer, must be enough to make verification fail.
		Assertions.assertFalse(this.helper.verifyToken(new JWTHelper("other", "issuer").createToken("ana")));
		Assertions.assertFalse(this.helper.verifyToken(new JWTHelper("secret", "other").createToken("ana")));
		Assertions.assertFalse(this.helper.verifyToken("not a token"));
	}
}
