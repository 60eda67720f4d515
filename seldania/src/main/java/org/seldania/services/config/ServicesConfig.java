/*
 * Wires the model and service layers. Entities and entity views are scanned from the BasicModel
 * package and its subpackages, and repositories, services and the session context come from their
 * own packages. The criteria builder factory is built first from the JPA entity manager factory.
 * The entity view manager is then built on top of it, and the repositories draw on both. The token
 * helper is configured from two properties.
 */
package org.seldania.services.config;

import com.blazebit.persistence.Criteria;
import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.integration.view.spring.EnableEntityViews;
import com.blazebit.persistence.view.EntityViewManager;
import com.blazebit.persistence.view.spi.EntityViewConfiguration;

import javax.persistence.EntityManagerFactory;

import org.seldania.model.BasicModel;
import org.seldania.model.repository.RepositoryManager;
import org.seldania.services.impl.ServiceManager;
import org.seldania.services.session.SessionContext;
import org.seldania.web.services.token.JWTHelper;
import org.seldania.web.services.token.TokenHelper;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * The model and service layers: the entities and entity views under org.seldania.model, the
 * Blaze-Persistence factories, the repositories, the services, the session context and the token
 * helper.
 */
@Configuration
@EntityScan(basePackageClasses = BasicModel.class)
@EnableEntityViews(basePackageClasses = BasicModel.class)
@ComponentScan(basePackageClasses = { RepositoryManager.class, ServiceManager.class, SessionContext.class })
public class ServicesConfig {

    @Bean
    public CriteriaBuilderFactory criteriaBuilderFactory(EntityManagerFactory entityManagerFactory) {
        return Criteria.getDefault().createCriteriaBuilderFactory(entityManagerFactory);
    }

    // Uses the entity view configuration registered by the entity view scan, so every view found
    // under the model package is known to the manager.
    @Bean
    public EntityViewManager entityViewManager(CriteriaBuilderFactory criteriaBuilderFactory, EntityViewConfiguration entityViewConfiguration) {
        return entityViewConfiguration.createEntityViewManager(criteriaBuilderFactory);
    }

    // Both properties must be set; otherwise their placeholders cannot be resolved and the context
    // fails to start.
    @Bean
    public TokenHelper tokenHelper(@Value("${auth.token.secret}") String secret, @Value("${auth.token.issuer}") String issuer) {
        return new JWTHelper(secret, issuer);
    }
}
