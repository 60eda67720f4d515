/*
 * Serves binary resources. Reading is inherited from ModelService, and because it is a registered
 * service, ServiceManager returns it for the BinaryResource class.
 */
package org.seldania.services.impl;

import org.seldania.model.entity.BinaryResource;
import org.seldania.model.repository.RepositoryManager;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BinaryResourceService extends ModelService<BinaryResource> {

    public BinaryResourceService(RepositoryManager repositoryManager) {
        super(repositoryManager.getRepository(BinaryResource.class));
    }

    /**
     * Persisting needs a transaction. The same instance comes back with its generated id set.
     */
    @Transactional
    public BinaryResource createBinaryResource(BinaryResource binaryResource) {
        return this.repository.save(binaryResource);
    }
}
