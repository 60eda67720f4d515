/*
 * Loads the service layer configuration into tests that list their configurations one by one.
 */
package org.seldania.services.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import(ServicesConfig.class)
public class ServicesTestConfig {
}
