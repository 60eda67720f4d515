/*
 * Fluent builder of one TestEntity. Each with method sets a field on the single entity it holds
 * and returns the builder for chaining, and buildOne persists that entity.
 */
package org.seldania.model.entity.builder;

import javax.persistence.EntityManager;

import org.seldania.model.entity.TestEntity;

/**
 * Stores test entities through the given entity manager.
 */
public class TestEntityBuilder {

    private final EntityManager entityManager;

    private final TestEntity entity = new TestEntity();

    public TestEntityBuilder(final EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    public TestEntityBuilder withName(final String name) {
        this.entity.setName(name);
        return this;
    }

    public TestEntityBuilder withAge(final int age) {
        this.entity.setAge(age);
        return this;
    }

    public TestEntityBuilder withPhone(final String phone) {
        this.entity.setPhone(phone);
        return this;
    }

    /**
     * Needs an active transaction. Calling it again persists the same, already managed instance,
     * so use a new builder for each row.
     */
    public TestEntity buildOne() {
        this.entityManager.persist(this.entity);
        return this.entity;
    }
}
