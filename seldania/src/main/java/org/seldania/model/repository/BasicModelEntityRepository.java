package org.seldania.model.repository;

import com.blazebit.persistence.CriteriaBuilder;
import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.PagedList;
import com.blazebit.persistence.view.EntityViewManager;

import javax.persistence.EntityManager;

import org.seldania.model.BasicModel;
import org.seldania.model.util.OffsetSizePageRequest;

/**
 * Reads and stores the entities of one class, and reads them as entity views.
 */
public class BasicModelEntityRepository<ENTITY extends BasicModel<ID>, ID> {

    private final Class<ENTITY> entityClass;

    private final EntityManager entityManager;

    private final CriteriaBuilderFactory criteriaBuilderFactory;

    private final EntityViewManager entityViewManager;

    public BasicModelEntityRepository(Class<ENTITY> entityClass, EntityManager entityManager, CriteriaBuilderFactory criteriaBuilderFactory, EntityViewManager entityViewManager) {
        this.entityClass = entityClass;
        this.entityManager = entityManager;
        this.criteriaBuilderFactory = criteriaBuilderFactory;
        this.entityViewManager = entityViewManager;
    }

    public Class<ENTITY> getEntityClass() {
        return this.entityClass;
    }

    /**
     * This returns null when no entity has that id.
     */
    public ENTITY findById(ID id) {
        return this.entityManager.find(this.entityClass, id);
    }

    public <VIEW> VIEW findById(ID id, Class<VIEW> viewClass) {
        return this.entityViewManager.find(this.entityManager, viewClass, id);
    }

    /**
     * The requested slice in the requested orders, with the total across all pages; a null request
     * gives every row. The id is the last order, so that every page has a stable order.
     */
    public PagedList<ENTITY> findAll(OffsetSizePageRequest pageRequest) {
        CriteriaBuilder<ENTITY> criteriaBuilder = this.criteriaBuilderFactory.create(this.entityManager, this.entityClass);
        if (pageRequest == null) {
            // With no request, this gives one page from offset 0 holding up to Integer.MAX_VALUE
            // rows, ordered by id only.
            return criteriaBuilder.orderByAsc("id").page(0, Integer.MAX_VALUE).getResultList();
        }
        // Caller orders come first, in list order. Each property goes into the query as given, so
        // it must be a path of the entity.
        pageRequest.getOrders().forEach(order -> criteriaBuilder.orderBy(order.getProperty(), order.isAscending()));
        // For example, offset 20 and size 10 give rows 21 to 30 of the ordered result.
        return criteriaBuilder.orderByAsc("id").page((int) pageRequest.getOffset(), pageRequest.getPageSize()).getResultList();
    }

    public ENTITY save(ENTITY entity) {
        // The given instance itself becomes managed and is returned. This needs an active
        // transaction, as in BinaryResourceService.
        this.entityManager.persist(entity);
        return entity;
    }
}
