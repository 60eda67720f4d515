/*
 * Carries a resource's bytes; in JSON they appear as a Base64 string, as the controller test
 * expects.
 */
package org.seldania.web.services.dto;

public class BinaryResourceDto extends ModelDto {

    private byte[] byteContents;

    public byte[] getByteContents() {
        return this.byteContents;
    }

    public void setByteContents(final byte[] byteContents) {
        this.byteContents = byteContents;
    }
}
