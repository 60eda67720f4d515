/*
 * Builds a repository for any entity class on request, handing each one the injected entity
 * manager, criteria builder factory and entity view manager.
 */
package org.seldania.model.repository;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.seldania.model.BasicModel;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Gives a repository for any entity class.
 */
@Component
public class RepositoryManager {

    @PersistenceContext
    private EntityManager entityManager;

    @Autowired
    private CriteriaBuilderFactory criteriaBuilderFactory;

    @Autowired
    private EntityViewManager entityViewManager;

    /**
     * Creates a new repository on every call. The ID type is inferred from the entity's BasicModel
     * type, so getRepository(BinaryResource.class) gives ID Long.
     */
    public <ENTITY extends BasicModel<ID>, ID> BasicModelEntityRepository<ENTITY, ID> getRepository(Class<ENTITY> entityClass) {
        return new BasicModelEntityRepository<>(entityClass, this.entityManager, this.criteriaBuilderFactory, this.entityViewManager);
    }
}
