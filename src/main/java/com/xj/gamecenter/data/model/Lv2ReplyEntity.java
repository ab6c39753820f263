/*
 * A success-flagged response with one page of child replies, its paging state and an int
 * lv1ReplyPosition carried with them.
 */
package com.xj.gamecenter.data.model;

import java.util.List;

public class Lv2ReplyEntity extends NoDataResultEntity {
    public PaginationDTO pagination;
    public List<Lv2ReplyDTO> list;
    public int lv1ReplyPosition;
}
