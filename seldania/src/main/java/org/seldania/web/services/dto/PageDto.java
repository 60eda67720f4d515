package org.seldania.web.services.dto;

import java.util.List;

/**
 * One page of a listing: its dtos, the total across all pages and whether it is the last page.
 */
public class PageDto<DTO> {

    /**
     * This counts rows across all pages, for example 25 while this page holds only 5.
     */
    private long totalElements;

    private boolean lastPage;

    private List<DTO> content;

    public long getTotalElements() {
        return this.totalElements;
    }

    public void setTotalElements(final long totalElements) {
        this.totalElements = totalElements;
    }

    public boolean isLastPage() {
        return this.lastPage;
    }

    public void setLastPage(final boolean lastPage) {
        this.lastPage = lastPage;
    }

    public List<DTO> getContent() {
        return this.content;
    }

    public void setContent(final List<DTO> content) {
        this.content = content;
    }
}
