/*
 * Extends a reply with the child replies loaded under it, the paging state for those children and
 * an expanded flag.
 */
package com.xj.gamecenter.data.model;

import java.util.ArrayList;
import java.util.List;

public class Lv1ReplyDTO extends Lv2ReplyDTO {

    public PaginationDTO childPagination;
    public List<Lv2ReplyDTO> data;
    public boolean isExpand;

    /**
     * Creates the list on first use, then appends in order; duplicates are kept, and a null
     * argument makes addAll throw.
     */
    public void addChildReply(List<Lv2ReplyDTO> list) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.addAll(list);
    }

    /**
     * True only when children exist and the reply is not yet expanded. With total 3 and isExpand
     * false the result is true; a null childPagination or a total of 0 gives false.
     */
    public boolean canExpand() {
        return childPagination != null && childPagination.total > 0 && !isExpand;
    }
}
