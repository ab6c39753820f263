/*
 * Pairs a tag's text with an integer tag type.
 */
package com.xj.gamecenter.data.model;

public class HotTagDTO {

    public String tag;
    public int tagType;
}
