package org.seldania.model.util;

import java.util.List;

/**
 * A slice of a listing: the number of items to skip, how many to give, and their orders, the first
 * order deciding first.
 */
public class OffsetSizePageRequest {

    private final long offset;

    private final int pageSize;

    private final List<Order> orders;

    /**
     * Nothing is checked here. orders must not be null, since findAll iterates it.
     */
    public OffsetSizePageRequest(final long offset, final int pageSize, final List<Order> orders) {
        this.offset = offset;
        this.pageSize = pageSize;
        this.orders = orders;
    }

    public long getOffset() {
        return this.offset;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public List<Order> getOrders() {
        return this.orders;
    }
}
