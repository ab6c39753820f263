/*
 * Describes one post with its author, rating, text, image addresses, time, area and counters. The
 * reply types extend it, so a field added here also appears on every reply.
 */
package com.xj.gamecenter.data.model;

import java.util.List;

public class PostListDTO {

    public int postId;
    public int uid;
    public String username;
    public String avatar;
    public float star;
    public String content;
    public List<String> imageData;
    public String releaseTime;
    public String area;
    public int zan;
    public int reply;
    public boolean isZan;
    public boolean collect;
    public boolean follow;
}
