package org.seldania.services.impl;

import com.blazebit.persistence.PagedList;

import org.seldania.model.entity.Model;
import org.seldania.model.repository.BasicModelEntityRepository;
import org.seldania.model.util.OffsetSizePageRequest;

/**
 * Reads the models of one class. A model without a service of its own is served by a plain
 * instance of this class (see {@link ServiceManager}).
 */
public class ModelService<MODEL extends Model> {

    /**
     * This field is protected so that subclasses such as BinaryResourceService can save through
     * it.
     */
    protected final BasicModelEntityRepository<MODEL, Long> repository;

    public ModelService(BasicModelEntityRepository<MODEL, Long> repository) {
        this.repository = repository;
    }

    /**
     * ServiceManager matches services by this exact class.
     */
    public Class<MODEL> getModelClass() {
        return this.repository.getEntityClass();
    }

    /**
     * A null page request gives every model.
     */
    public PagedList<MODEL> findAll(OffsetSizePageRequest pageRequest) {
        return this.repository.findAll(pageRequest);
    }

    public MODEL findById(Long id) {
        return this.repository.findById(id);
    }
}
