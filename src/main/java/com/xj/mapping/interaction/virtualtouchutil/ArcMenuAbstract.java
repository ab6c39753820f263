package com.xj.mapping.interaction.virtualtouchutil;

/** The arc (ring) menu shown over the game. */
public abstract class ArcMenuAbstract {
    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();
}
