package com.prilefen.ui

/** Where the HUD reads the game's current frame rate. */
interface IHudDataProvider {
    fun getFps(): Float
}
