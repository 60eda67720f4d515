package org.seldania.model.util;

/**
 * Orders a listing by one property of the model.
 */
public class Order {

    private final String property;

    private final boolean ascending;

    /**
     * property is used as given as an ordering path of the entity.
     */
    public Order(final String property, final boolean ascending) {
        this.property = property;
        this.ascending = ascending;
    }

    public String getProperty() {
        return this.property;
    }

    public boolean isAscending() {
        return this.ascending;
    }
}
