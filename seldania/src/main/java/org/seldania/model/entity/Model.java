/*
 * Gives every entity that extends it a Long id that the database generates on insert. The id stays
 * null until the entity is persisted, and repositories order listings by it last.
 */
package org.seldania.model.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.seldania.model.BasicModel;

/**
 * Base for entities whose id is a generated Long.
 */
@MappedSuperclass
public abstract class Model implements BasicModel<Long> {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Override
    public Long getId() {
        return this.id;
    }

    public void setId(final Long id) {
        this.id = id;
    }
}
