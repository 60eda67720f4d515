/*
 * Request-side form of an ordering, which convert turns into the model Order. An absent ascending
 * flag reads as false, giving descending order. The property name reaches the repository's findAll
 * as given.
 */
package org.seldania.web.services.dto;

import org.seldania.model.util.Order;

/**
 * See {@link org.seldania.model.util.Order}.
 */
public class OrderDto {

    private String property;

    private boolean ascending;

    public String getProperty() {
        return this.property;
    }

    public void setProperty(final String property) {
        this.property = property;
    }

    public boolean isAscending() {
        return this.ascending;
    }

    public void setAscending(final boolean ascending) {
        this.ascending = ascending;
    }

    public Order convert() {
        return new Order(this.property, this.ascending);
    }
}
