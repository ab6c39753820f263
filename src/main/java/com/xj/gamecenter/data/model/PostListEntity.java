/*
 * A success-flagged response with one page of posts and its paging state.
 */
package com.xj.gamecenter.data.model;

import java.util.List;

public class PostListEntity extends NoDataResultEntity {
    public List<PostListDTO> list;
    public PaginationDTO pagination;
}
