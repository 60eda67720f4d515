package org.seldania.model.test.config;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.annotation.Configuration;

/**
 * Turns on Spring Boot's auto-configuration (data source, JPA, web, security) for tests that list
 * their configurations one by one.
 */
@Configuration
@EnableAutoConfiguration
public class ModelTestConfig {
}
