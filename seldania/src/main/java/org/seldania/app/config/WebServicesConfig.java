package org.seldania.app.config;

import org.seldania.services.config.ServicesConfig;
import org.seldania.web.services.PackageMarker;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * Pulls in the service-layer configuration and scans the package of
 * org.seldania.web.services.PackageMarker, where the controllers and converters live, rather than the
 * org.seldania.app package.
 */
@Configuration
@Import(ServicesConfig.class)
@ComponentScan(basePackageClasses = PackageMarker.class)
public class WebServicesConfig {
}
