/*
 * Wraps a single post in result, using the same type as each post list entry.
 */
package com.xj.gamecenter.data.model;

public class PostInfoEntity {
    public PostListDTO result;
}
