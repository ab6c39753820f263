/*
 * Declares an empty interface for per-pixel strip lighting, with no members.
 */
package com.zenverex.sdk.callback

interface PerPixelStripLightingCfgCallback {
}
