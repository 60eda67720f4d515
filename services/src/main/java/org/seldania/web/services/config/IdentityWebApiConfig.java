/*
 * Registers the identity interceptor with Spring MVC so that every request except the error path
 * has its token header checked before reaching a handler, using the injected TokenHelper for
 * verification.
 */
package org.seldania.web.services.config;

import org.seldania.web.services.interceptor.IdentityRequestInterceptor;
import org.seldania.web.services.token.TokenHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class IdentityWebApiConfig implements WebMvcConfigurer {

	public static final Logger logger = LoggerFactory.getLogger(IdentityWebApiConfig.class);

	private final TokenHelper tokenHelper;

	public IdentityWebApiConfig(TokenHelper tokenHelper) {
		this.tokenHelper = tokenHelper;
	}

	@Bean
	public IdentityRequestInterceptor identityRequestInterceptor(TokenHelper tokenHelper) {
		return new IdentityRequestInterceptor(tokenHelper);
	}

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		// Not on the error path, so that the error page of a refused token still renders its message.
		registry.addInterceptor(this.identityRequestInterceptor(this.tokenHelper)).excludePathPatterns("/error");
		logger.debug("Interceptor registered: identityRequestInterceptor");
	}
}
