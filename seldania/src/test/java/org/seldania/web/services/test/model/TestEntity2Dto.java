package org.seldania.web.services.test.model;

/**
 * The same properties as TestEntityDto, for TestEntity2.
 */
public class TestEntity2Dto extends TestEntityDto {
}
