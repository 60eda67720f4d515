package org.seldania.app.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;

/**
 * Permits the requests of configurePermittedRequests without a login and refuses every other one.
 * A subclass overrides configurePermittedRequests to permit more.
 */
@Configuration
public class WebApiSecurityConfiguration extends WebSecurityConfigurerAdapter {

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // The permitted matchers are registered first because Spring Security rejects matchers
        // added after anyRequest(). Any request that no earlier rule matched falls to denyAll.
        this.configurePermittedRequests(http);
        http.authorizeRequests().anyRequest().denyAll();
    }

    protected void configurePermittedRequests(HttpSecurity http) throws Exception {
        // A subclass that overrides this and still wants these paths must call super.
        http.authorizeRequests().antMatchers("/api/**", "/error").permitAll();
    }
}
