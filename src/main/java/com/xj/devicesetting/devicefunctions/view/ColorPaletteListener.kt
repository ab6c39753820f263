package com.xj.devicesetting.devicefunctions.view

/**
 * Hears the app-side light colour: a colour picked from the palette (with the current
 * translation distance) and a colour that follows music.
 */
interface ColorPaletteListener {
    fun onMusicColorChange(color: FloatArray, bias: Float)
    fun onStandbyColorsWithPaletteChange(color: FloatArray, bias: Float)
}
