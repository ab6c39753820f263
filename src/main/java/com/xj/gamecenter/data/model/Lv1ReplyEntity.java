/*
 * A success-flagged response holding one page of top-level replies, each able to carry its own
 * child replies.
 */
package com.xj.gamecenter.data.model;

import java.util.List;

public class Lv1ReplyEntity extends NoDataResultEntity {

    public PaginationDTO pagination;
    public List<Lv1ReplyDTO> list;
}
