/*
 * An image variant that belongs to one binary resource, told apart from the other variants by its
 * name and holding bytes of its own. BinaryResourceImageService looks a variant up by the
 * resource's id and this name, and its bytes are served through Downloadable.
 */
package org.seldania.model.entity;

import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

/**
 * A named image variant (a size, say) of a binary resource.
 */
@Entity
public class BinaryResourceImage extends Model implements Downloadable {

    /**
     * Required, so every variant must reference a stored resource.
     */
    @ManyToOne(optional = false)
    private BinaryResource binaryResource;

    private String name;

    @Lob
    private byte[] byteContents;

    public BinaryResource getBinaryResource() {
        return this.binaryResource;
    }

    public void setBinaryResource(final BinaryResource binaryResource) {
        this.binaryResource = binaryResource;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public byte[] getByteContents() {
        return this.byteContents;
    }

    public void setByteContents(final byte[] byteContents) {
        this.byteContents = byteContents;
    }
}
