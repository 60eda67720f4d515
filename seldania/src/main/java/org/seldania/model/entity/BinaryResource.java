/*
 * A stored binary resource: its bytes are kept in a large-object column and are read back through
 * Downloadable for download.
 */
package org.seldania.model.entity;

import javax.persistence.Entity;
import javax.persistence.Lob;

@Entity
public class BinaryResource extends Model implements Downloadable {

    @Lob
    private byte[] byteContents;

    @Override
    public byte[] getByteContents() {
        return this.byteContents;
    }

    public void setByteContents(final byte[] byteContents) {
        this.byteContents = byteContents;
    }
}
