package org.seldania.services.impl;

import java.util.List;

import org.seldania.model.entity.Model;
import org.seldania.model.repository.RepositoryManager;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Gives the registered service of a model class, or a plain {@link ModelService} when it has none.
 */
@Component
public class ServiceManager {

    @Autowired
    private List<ModelService<?>> services;

    @Autowired
    private RepositoryManager repositoryManager;

    /**
     * The match uses class identity, not assignability. A subclass or proxy class gets a plain
     * ModelService, built afresh on each call.
     */
    public ModelService<?> getService(Class<? extends Model> modelClass) {
        return this.services.stream()
                .filter(service -> service.getModelClass() == modelClass)
                .findFirst()
                .orElseGet(() -> new ModelService<>(this.repositoryManager.getRepository(modelClass)));
    }
}
