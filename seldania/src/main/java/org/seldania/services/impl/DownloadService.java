package org.seldania.services.impl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Optional;

import org.seldania.model.entity.Downloadable;
import org.springframework.stereotype.Service;

@Service
public class DownloadService {

    private static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    /**
     * The MIME type worked out from the first bytes of the contents, or application/octet-stream
     * when they tell nothing better.
     */
    public String getContentMimeType(Downloadable downloadable) throws IOException {
        // ByteArrayInputStream supports mark and reset, which the guess needs. An empty array
        // yields no guess, so the default applies.
        String mimeType = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(downloadable.getByteContents()));
        return Optional.ofNullable(mimeType).orElse(DEFAULT_MIME_TYPE);
    }

    public int getContentLength(Downloadable downloadable) {
        // This is the full stored length in bytes, so null contents fail here.
        return downloadable.getByteContents().length;
    }
}
