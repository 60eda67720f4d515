package org.seldania.web.services.controller;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.seldania.web.services.exception.NotFoundException;

/**
 * Implementations write the bytes straight to the response, so nothing is returned.
 */
public interface BinaryResourceControllerInterface {

    /**
     * Writes the bytes of the binary resource with that id, or of its image variant with the name
     * imageSize when one is given.
     */
    void getResource(HttpServletRequest request, HttpServletResponse response, Long id, String imageSize) throws NotFoundException, IOException;
}
