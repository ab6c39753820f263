package com.xj.common.data.model;

import androidx.annotation.Keep;

/**
 * A tag shown on a game: its text and the style (colours, border) of its type.
 */
@Keep
public class GameTagEntity {
    public int type;
    public String color;
    public String fontColor;
    public String border = "";
    public String tag;
}
