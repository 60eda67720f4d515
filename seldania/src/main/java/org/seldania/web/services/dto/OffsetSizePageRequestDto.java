/*
 * Mutable bean that carries an offset, a page size and a list of orderings, and convert() turns it
 * into an OffsetSizePageRequest. Each OrderDto is converted in turn, keeping the order of the
 * list.
 */
package org.seldania.web.services.dto;

import java.util.ArrayList;
import java.util.List;

import org.seldania.model.util.OffsetSizePageRequest;
import org.seldania.model.util.Order;

/**
 * See {@link org.seldania.model.util.OffsetSizePageRequest}.
 *
 */
public class OffsetSizePageRequestDto {

    private long offset;

    private int pageSize;

    private List<OrderDto> pageOrders;

    public long getOffset() {
        return this.offset;
    }

    public void setOffset(final long offset) {
        this.offset = offset;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(final int pageSize) {
        this.pageSize = pageSize;
    }

    public List<OrderDto> getPageOrders() {
        return this.pageOrders;
    }

    public void setPageOrders(final List<OrderDto> pageOrders) {
        this.pageOrders = pageOrders;
    }

    public OffsetSizePageRequest convert() {
        final List<Order> orders = new ArrayList<>();
        // A null order list gives an empty list rather than null, so the built request always
        // receives a list.
        if (this.pageOrders != null) {
            this.pageOrders.forEach(dto -> {
                orders.add(dto.convert());
            });
        }
        // Offset and page size pass through unchanged, with no range checks in this class.
        return new OffsetSizePageRequest(this.offset, this.pageSize, orders);
    }
}
