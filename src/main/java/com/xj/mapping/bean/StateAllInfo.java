package com.xj.mapping.bean;

import java.io.Serializable;

/** A saved key-layout plan: the game, its name and the layout file's content. */
public class StateAllInfo implements Serializable {
    private String gamePkg;
    private String content;
    private String description;

    public String getGamePkg() { return gamePkg; }
    public void setGamePkg(String gamePkg) { this.gamePkg = gamePkg; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
}
