/*
 * Test Spring configuration that supplies a security configuration bean which also lets any
 * request under /test/ through without authentication.
 */
package org.seldania.web.services.config;

import org.seldania.app.config.WebApiSecurityConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;

@Configuration
public class WebServicesRestTestConfig {
	@Bean
	public WebApiSecurityConfiguration webApiSecurityConfiguration() {
		return new WebApiSecurityConfiguration() {
			@Override
			protected void configurePermittedRequests(HttpSecurity http) throws Exception {
				super.configurePermittedRequests(http);
				http
						.authorizeRequests()
						.antMatchers("/test/**").permitAll()
						;
			}
		};
	}
}
