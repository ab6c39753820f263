@file:JvmName("StringExt")

package com.xj.prilefen.ext

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/** The app's string for a resource id, in the app's current language. */
fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

@JvmName("resStringOf")
fun resString(@StringRes id: Int): String = getString(id)
fun Int.resString(): String = getString(this)

@JvmName("getStringResOf")
fun getStringRes(@StringRes id: Int): String = getString(id)
fun Int.getStringRes(): String = getString(this)

@JvmName("getResStringOf")
fun getResString(@StringRes id: Int): String = getString(id)
fun Int.getResString(): String = getString(this)

fun Int.toResString(): String = getString(this)
fun Int.resStr(): String = getString(this)
fun stringRes(@StringRes id: Int): String = getString(id)
fun getStr(@StringRes id: Int): String = getString(id)
fun stringOf(@StringRes id: Int): String = getString(id)
fun str(@StringRes id: Int): String = getString(id)
fun resToString(@StringRes id: Int): String = getString(id)

@JvmName("isEmptyTextOf")
fun isEmptyText(text: CharSequence?): Boolean = text.isNullOrEmpty()
fun CharSequence?.isEmptyText(): Boolean = isNullOrEmpty()
fun CharSequence?.isNullOrEmptyText(): Boolean = isNullOrEmpty()
fun CharSequence?.isEmptyString(): Boolean = isNullOrEmpty()
fun CharSequence?.isNotEmptyString(): Boolean = !isNullOrEmpty()
fun isEmptyOrNull(text: CharSequence?): Boolean = text.isNullOrEmpty()
fun String?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()

/** Null, blank, or the text "null" that a missing value turns into. */
fun String?.isInvalidStr(): Boolean = isNullOrBlank() || this == "null"
