/*
 * Checks the identity token header on each incoming request before the handler runs. A request
 * without the header passes through untouched; one whose token fails TokenHelper verification gets
 * a 401 and stops there.
 */
package org.seldania.web.services.interceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.seldania.web.services.token.TokenHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.web.servlet.HandlerInterceptor;

public class IdentityRequestInterceptor implements HandlerInterceptor {

	public static final Logger logger = LoggerFactory.getLogger(IdentityRequestInterceptor.class);

	/**
	 * The header name defaults to "token" when the property is unset.
	 */
	@Value("${auth.token.headerName:token}")
	private String authTokenHeaderName;

	private final TokenHelper tokenHelper;

	public IdentityRequestInterceptor(TokenHelper tokenHelper) {
		this.tokenHelper = tokenHelper;
	}

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		String token = this.getTokenFromRequest(request);
		// A missing token is not refused, so requests without one still reach their handlers.
		if (token == null) {
			logger.debug("No token received in request header '{}'", this.authTokenHeaderName);
		} else {
			logger.debug("Token received in request header '{}'", this.authTokenHeaderName);
			if (!this.tokenHelper.verifyToken(token)) {
				logger.error("Invalid token");
				response.sendError(HttpStatus.UNAUTHORIZED.value(), "Invalid token");
				// Returning false stops the handler chain after sendError has already written the
				// 401 response.
				return false;
			} else {
				logger.debug("Valid token");
			}
		}
		
		return true;
	}

	private String getTokenFromRequest(HttpServletRequest request) {
		return request.getHeader(this.authTokenHeaderName);
	}

}
