package com.xj.mapping.interaction.virtualtouchutil;

/** The small floating button over the game that opens the key-layout editor. */
public interface KeyboardTagInteraction {
    void show();

    void hide();
}
