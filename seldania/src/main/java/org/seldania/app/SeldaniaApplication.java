package org.seldania.app;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the service; the scan from this package reaches org.seldania.app.config, whose
 * WebServicesConfig brings in the services and the web services.
 */
@SpringBootApplication(scanBasePackageClasses = PackageMarker.class)
public class SeldaniaApplication {

    public static void main(String[] args) {
        // PackageMarker is the scan root, so only its package and those below it are scanned.
        SpringApplication.run(SeldaniaApplication.class, args);
    }
}
