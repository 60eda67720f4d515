/*
 * Checks the generic model controller through TestEntityController, which serves TestEntity at
 * /test, once over HTTP with MockMvc and once by calling findAll directly with a page request.
 * Each test stores its own entities through the inherited entity manager. The class-level
 * transaction rolls those rows back after each test, so one test's rows never reach the other's
 * counts.
 */
package org.seldania.web.services.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.seldania.app.SeldaniaApplication;
import org.seldania.model.entity.TestEntity;
import org.seldania.model.entity.builder.TestEntityBuilder;
import org.seldania.test.SeldaniaRepositoryTest;
import org.seldania.web.services.dto.OffsetSizePageRequestDto;
import org.seldania.web.services.dto.OrderDto;
import org.seldania.web.services.dto.PageDto;
import org.seldania.web.services.test.controller.TestEntityController;
import org.seldania.web.services.test.model.TestEntityDto;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

/**
 * The generic model controller, as TestEntityController serves TestEntity at /test.
 */
@SpringBootTest(classes = SeldaniaApplication.class, webEnvironment = WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
@Transactional
public class ModelServiceControllerTest extends SeldaniaRepositoryTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private TestEntityController testEntityController;

    /**
     * Persists an entity with the given name and age and a fixed phone, and returns it so a test
     * can use its generated id.
     */
    private TestEntity store(String name, int age) {
        return new TestEntityBuilder(this.entityManager).withName(name).withAge(age).withPhone("600").buildOne();
    }

    /**
     * Builds one sort criterion; findAll gets a list of these, and the test expects the first to
     * be the primary sort key.
     */
    private static OrderDto order(String property, boolean ascending) {
        OrderDto order = new OrderDto();
        order.setProperty(property);
        order.setAscending(ascending);
        return order;
    }

    @Test
    public void listsAndGivesOneStoredModel() throws Exception {
        this.store("ana", 30);
        TestEntity bea = this.store("bea", 20);
        // The request sees both rows because MockMvc runs in the test's thread and transaction;
        // expecting "bea" at index 1 means the unpaged list comes back in storage order.
        this.mockMvc.perform(get("/test"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.totalElements").value(2))
                .andExpect(jsonPath("$.content[1].name").value("bea"));
        this.mockMvc.perform(get("/test/{id}", bea.getId()))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.name").value("bea"))
                .andExpect(jsonPath("$.age").value(20));
    }

    @Test
    public void pageRequestGivesThatSliceInThatOrder() {
        this.store("ana", 30);
        this.store("bea", 20);
        this.store("cid", 20);
        OffsetSizePageRequestDto pageRequest = new OffsetSizePageRequestDto();
        pageRequest.setOffset(1);
        pageRequest.setPageSize(1);
        // Age ascending then name descending gives bea and cid (20) before ana (30), with cid
        // before bea, so the order is cid, bea, ana; at one item per page, offset 1 selects bea.
        pageRequest.setPageOrders(List.of(order("age", true), order("name", false)));
        PageDto<TestEntityDto> page = this.testEntityController.findAll(pageRequest);
        Assertions.assertEquals(3, page.getTotalElements());
        Assertions.assertEquals(List.of("bea"), page.getContent().stream().map(TestEntityDto::getName).collect(Collectors.toList()));
        // Three items at one per page leave one more after this slice, so it is not the last page;
        // offset 2 reaches ana, the final item.
        Assertions.assertFalse(page.isLastPage());

        pageRequest.setOffset(2);
        Assertions.assertTrue(this.testEntityController.findAll(pageRequest).isLastPage());
        // A null request gives all three rows in one page.
        Assertions.assertEquals(3, this.testEntityController.findAll((OffsetSizePageRequestDto) null).getContent().size());
    }
}
