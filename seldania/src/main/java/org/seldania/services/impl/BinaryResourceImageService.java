/*
 * Finds a named image variant of a binary resource with a JPQL query on the variant's resource id
 * and its name.
 */
package org.seldania.services.impl;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.seldania.model.entity.BinaryResourceImage;
import org.springframework.stereotype.Service;

@Service
public class BinaryResourceImageService {

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * The image variant of the binary resource with that id, with that name, or null.
     */
    public BinaryResourceImage findByName(Long binaryResourceId, String name) {
        // Streaming the result and taking the first row gives null when nothing matches, rather
        // than throwing. When several variants share a name, it gives one of them.
        return this.entityManager
                .createQuery("select image from BinaryResourceImage image where image.binaryResource.id = :id and image.name = :name", BinaryResourceImage.class)
                .setParameter("id", binaryResourceId)
                .setParameter("name", name)
                .getResultStream()
                .findFirst()
                .orElse(null);
    }
}
