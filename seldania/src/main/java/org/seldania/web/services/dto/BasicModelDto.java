package org.seldania.web.services.dto;

/**
 * Base for DTOs of models, carrying the model's identifier.
 */
public abstract class BasicModelDto<ID> {

    /**
     * The id has the model's id type, so ModelMapper copies it as it is.
     */
    private ID id;

    public ID getId() {
        return this.id;
    }

    public void setId(final ID id) {
        this.id = id;
    }
}
