/*
 * Spring configuration that reuses the application's model mapper setup unchanged for tests.
 */
package org.seldania.web.services.config;

import org.seldania.app.config.WebApiModelMapperConfiguration;
import org.springframework.context.annotation.Configuration;

@Configuration
public class WebApiModelMapperTestConfiguration extends WebApiModelMapperConfiguration {

}
