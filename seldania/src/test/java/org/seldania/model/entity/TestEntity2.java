package org.seldania.model.entity;

/**
 * The same properties as TestEntity, for a model that has a converter of its own.
 */
public class TestEntity2 extends TestEntity {
}
