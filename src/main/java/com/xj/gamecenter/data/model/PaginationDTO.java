/*
 * Holds page counters for paged results; the no-argument constructor leaves all four at 0.
 */
package com.xj.gamecenter.data.model;

public class PaginationDTO {
    public int currentPage;
    public int totalPage;
    public int total;
    public int prePageCount;

    public PaginationDTO() {
    }

    /**
     * Sets only total. For example, new PaginationDTO(3) makes canExpand in Lv1ReplyDTO true while
     * the reply is not expanded.
     */
    public PaginationDTO(int total) {
        this.total = total;
    }
}
