/*
 * Adds reply and game ids, p_username, p_avatar and an isNext flag to the post fields it inherits.
 */
package com.xj.gamecenter.data.model;

public class Lv2ReplyDTO extends PostListDTO {
    public int replyId;
    public int gameId;
    public String p_username;
    public String p_avatar;
    public boolean isNext;
}
