/*
 * Serves stored binary content over HTTP under /api/binaryresource, adding a download endpoint to
 * the read endpoints inherited from the model controller. A download looks up either the resource
 * itself or an image found by a name, asks the download service for its MIME type and length, then
 * writes the bytes straight to the servlet response. Cross-origin calls are allowed from any
 * origin, and preflight results may be cached for 3600 seconds.
 */
package org.seldania.web.services.controller;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.compress.utils.IOUtils;
import org.seldania.model.entity.BinaryResource;
import org.seldania.model.entity.Downloadable;
import org.seldania.services.impl.BinaryResourceImageService;
import org.seldania.services.impl.BinaryResourceService;
import org.seldania.services.impl.DownloadService;
import org.seldania.web.services.converter.BinaryResourceConverter;
import org.seldania.web.services.dto.BinaryResourceDto;
import org.seldania.web.services.exception.NotFoundException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "*", maxAge = 3600)
@RestController
@RequestMapping("/api/binaryresource")
public class BinaryResourceController extends ModelServiceController<BinaryResource, BinaryResourceDto> implements BinaryResourceControllerInterface {
    private static final Logger logger = LoggerFactory.getLogger(BinaryResourceController.class);

    @Autowired
    private BinaryResourceService binaryResourceService;

    @Autowired
    private BinaryResourceImageService binaryResourceImageService;

    @Autowired
    private DownloadService downloadService;

    @Autowired
    private BinaryResourceConverter converter;

    @Override
    @GetMapping("/{id}/download")
    @ResponseBody
    public void getResource(
        HttpServletRequest request,
        HttpServletResponse response,
        @PathVariable Long id,
        @RequestParam(required = false) String imageSize) throws NotFoundException, IOException {

        Downloadable downloadable;
        // Without imageSize the resource is looked up by id alone. With it, for example id 7 and
        // imageSize "thumb", the image service is asked for the image with that name under id 7. A
        // null result from either service becomes NotFoundException.
        if (imageSize == null) {
            downloadable = Optional.ofNullable(this.binaryResourceService.findById(id)).orElseThrow(() -> new NotFoundException("BinaryResource not found"));
            logger.debug("BinaryResource found for id {}", id);
        } else {
            downloadable = Optional.ofNullable(this.binaryResourceImageService.findByName(id, imageSize)).orElseThrow(() -> new NotFoundException("BinaryResourceImage not found"));
            logger.debug("BinaryResourceImage found for id {} and name {}", id, imageSize);
        }

        // Headers are set before any body bytes are written, because once the response is
        // committed the servlet container ignores later header changes.
        response.setContentType(this.downloadService.getContentMimeType(downloadable));
        response.setContentLength(this.downloadService.getContentLength(downloadable));

        // The content is already held in memory as a byte array and is wrapped in a stream only to
        // copy it to the response.
        InputStream contentsStream = new ByteArrayInputStream(downloadable.getByteContents());
        logger.debug("Starting stream copy...");
        IOUtils.copy(contentsStream, response.getOutputStream());
        logger.debug("Stream copied successfully");
        response.getOutputStream().close();
        logger.debug("Response outputStream closed");
    }

    /**
     * Maps the DTO to an entity with the converter and returns whatever the binary resource
     * service returns for it.
     */
    public BinaryResource createBinaryResource(BinaryResourceDto dto) {
        BinaryResource binaryResource = this.converter.convertFromDto(dto);
        return this.binaryResourceService.createBinaryResource(binaryResource);
    }
}
