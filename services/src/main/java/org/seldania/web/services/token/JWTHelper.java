/*
 * Issues and checks HMAC-SHA256 signed JWTs that carry the username in the "user" claim, plus the
 * configured issuer and issue time.
 */
package org.seldania.web.services.token;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;

import java.time.Instant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JWTHelper implements TokenHelper {

	public static final Logger logger = LoggerFactory.getLogger(JWTHelper.class);

	private static final String CLAIM_USERNAME = "user";

	private final String jwtSecret;
	private final String jwtIssuer;

	public JWTHelper(String jwtSecret, String jwtIssuer) {
		this.jwtSecret = jwtSecret;
		this.jwtIssuer = jwtIssuer;
	}

	@Override
	public String createToken(String username) {
		logger.debug("Creating token for user {}", username);
		return JWT.create()
				.withIssuer(jwtIssuer)
				.withIssuedAt(Instant.now())
				.withClaim(CLAIM_USERNAME, username)
				.sign(Algorithm.HMAC256(jwtSecret));
	}

	@Override
	public boolean verifyToken(String token) {
		logger.debug("Verifying token");
		try {
			// Checks the signature against the same secret and requires a matching issuer;
			// createToken writes no expiry claim.
			JWT.require(Algorithm.HMAC256(jwtSecret))
					.withIssuer(jwtIssuer)
					.build()
					.verify(token);
			return true;
		} catch (JWTVerificationException ex) {
			logger.error(ex.getMessage(), ex);
		}

		return false;
	}

	@Override
	public String getUsername(String token) {
		// decode reads the claim without checking the signature, so verifyToken should run first;
		// a missing claim yields null.
		String username = JWT.decode(token).getClaim(CLAIM_USERNAME).asString();
		logger.debug("Extracted username from token: {}", username);
		return username;
	}

}
