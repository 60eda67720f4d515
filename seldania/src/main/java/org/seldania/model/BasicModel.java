package org.seldania.model;

/**
 * Anything identified by an id: entities and entity views alike.
 */
public interface BasicModel<ID> {

    /**
     * A converter pairs a model only with a dto of the same ID type.
     */
    ID getId();
}
