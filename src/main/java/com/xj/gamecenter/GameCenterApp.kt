/*
 * Declares the package-level initialize function, which receives an Android Context.
 */
package com.xj.gamecenter

import android.content.Context

fun initialize(context: Context) {
}
