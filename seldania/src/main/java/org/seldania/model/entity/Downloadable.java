package org.seldania.model.entity;

/**
 * Something whose stored bytes can be downloaded.
 */
public interface Downloadable {

    /**
     * DownloadService reads this for both the type and the length, so a null array fails there.
     */
    byte[] getByteContents();
}
