/*
 * Drives the binary resource routes through MockMvc against the full application. The class is
 * transactional, so each test runs in one transaction that is rolled back at its end. MockMvc
 * calls the controller on the test's own thread, so the request joins that transaction and sees
 * the rows the test persisted without a commit. Ids are read right after persisting because the
 * database assigns them on insert.
 */
package org.seldania.web.services.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Base64;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.seldania.app.SeldaniaApplication;
import org.seldania.model.entity.BinaryResource;
import org.seldania.model.entity.BinaryResourceImage;
import org.seldania.test.SeldaniaRepositoryTest;
import org.seldania.web.services.dto.BinaryResourceDto;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

/**
 * The binary resource routes of the service's own context, on resources each test stores.
 */
@SpringBootTest(classes = SeldaniaApplication.class, webEnvironment = WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
@Transactional
public class BinaryResourceControllerTest extends SeldaniaRepositoryTest {

    /**
     * Bytes that the download test expects to come back typed as image/png. Their count, 11, is
     * the expected Content-Length.
     */
    private static final byte[] PNG = { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 1, 2 };

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private BinaryResourceController binaryResourceController;

    /**
     * Persists a resource in the test transaction; with the identity strategy, its id is set once
     * persist has inserted the row.
     */
    private BinaryResource store(byte[] byteContents) {
        BinaryResource resource = new BinaryResource();
        resource.setByteContents(byteContents);
        this.entityManager.persist(resource);
        return resource;
    }

    @Test
    public void listGivesAPageOfTheStoredResources() throws Exception {
        // Before anything is stored, the page is empty, with a total of 0, and is still marked as
        // the last page. One stored resource then gives a total of 1, with that resource first.
        this.mockMvc.perform(get("/api/binaryresource"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.totalElements").value(0))
                .andExpect(jsonPath("$.lastPage").value(true));
        BinaryResource resource = this.store(PNG);
        this.mockMvc.perform(get("/api/binaryresource"))
                .andExpect(jsonPath("$.totalElements").value(1))
                .andExpect(jsonPath("$.lastPage").value(true))
                .andExpect(jsonPath("$.content[0].id").value(resource.getId()));
    }

    @Test
    public void getOneGivesTheResourceDto() throws Exception {
        BinaryResource resource = this.store(PNG);
        // The dto carries the bytes, which the JSON gives as Base64, so they are compared with the
        // encoded constant.
        this.mockMvc.perform(get("/api/binaryresource/{id}", resource.getId()))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.id").value(resource.getId()))
                .andExpect(jsonPath("$.byteContents").value(Base64.getEncoder().encodeToString(PNG)));
    }

    @Test
    public void downloadGivesTheBytesWithTheirTypeAndLength() throws Exception {
        // The type is guessed from the first bytes and the length is the byte count, giving
        // image/png and 11 here.
        BinaryResource png = this.store(PNG);
        this.mockMvc.perform(get("/api/binaryresource/{id}/download", png.getId()))
                .andExpect(status().isOk())
                .andExpect(content().contentType("image/png"))
                .andExpect(header().longValue("Content-Length", PNG.length))
                .andExpect(content().bytes(PNG));
        // The test expects plain text bytes to give no guessed type, so the fallback
        // application/octet-stream is sent.
        BinaryResource text = this.store("hello".getBytes());
        this.mockMvc.perform(get("/api/binaryresource/{id}/download", text.getId()))
                .andExpect(content().contentType("application/octet-stream"))
                .andExpect(content().bytes("hello".getBytes()));
    }

    @Test
    public void downloadWithImageSizeGivesTheBytesOfThatVariant() throws Exception {
        BinaryResource resource = this.store(PNG);
        // Two variants of the same resource, each holding the bytes of its own name. Asking for
        // large must therefore give five bytes, not the small variant's bytes or the resource's
        // own.
        for (String name : new String[] { "small", "large" }) {
            BinaryResourceImage image = new BinaryResourceImage();
            image.setBinaryResource(resource);
            image.setName(name);
            image.setByteContents(name.getBytes());
            this.entityManager.persist(image);
        }
        this.mockMvc.perform(get("/api/binaryresource/{id}/download", resource.getId()).param("imageSize", "large"))
                .andExpect(status().isOk())
                .andExpect(header().longValue("Content-Length", 5))
                .andExpect(content().bytes("large".getBytes()));
    }

    @Test
    public void unknownResourceOrVariantAnswers404() throws Exception {
        BinaryResource resource = this.store(PNG);
        // An id one past the stored one is expected to match no resource, and the stored resource
        // has no variants, so it has no small variant. Both requests must answer 404.
        this.mockMvc.perform(get("/api/binaryresource/{id}/download", resource.getId() + 1))
                .andExpect(status().isNotFound());
        this.mockMvc.perform(get("/api/binaryresource/{id}/download", resource.getId()).param("imageSize", "small"))
                .andExpect(status().isNotFound());
    }

    /**
     * Calls the controller bean directly rather than over HTTP, then downloads through MockMvc in
     * the same transaction. The returned entity must already hold its generated id.
     */
    @Test
    public void createBinaryResourceStoresTheDtoForDownload() throws Exception {
        BinaryResourceDto dto = new BinaryResourceDto();
        dto.setByteContents(PNG);
        BinaryResource created = this.binaryResourceController.createBinaryResource(dto);
        Assertions.assertNotNull(created.getId());
        this.mockMvc.perform(get("/api/binaryresource/{id}/download", created.getId()))
                .andExpect(status().isOk())
                .andExpect(content().bytes(PNG));
    }
}
