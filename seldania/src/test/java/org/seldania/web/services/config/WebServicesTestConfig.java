/*
 * Test Spring context that scans the web services packages and adds a request interceptor bean.
 */
package org.seldania.web.services.config;

import org.seldania.app.support.RequestInterceptor;
import org.seldania.web.services.PackageMarker;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;

/**
 * The mapper test configuration lies under the scanned package, so it is filtered out here and
 * must be listed explicitly by tests that need it.
 */
@Configuration
@ComponentScan(basePackageClasses=PackageMarker.class, excludeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, value = WebApiModelMapperTestConfiguration.class))
public class WebServicesTestConfig {

   @Bean
   public RequestInterceptor requestInterceptor() {
      return new RequestInterceptor();
   }

}
