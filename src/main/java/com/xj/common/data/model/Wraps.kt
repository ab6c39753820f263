package com.xj.common.data.model

import androidx.annotation.Keep

/** Wraps a list as one item of a multi-type list (a whole pager row). */
@Keep
data class WrapList1(val l1: List<*>?)

@Keep
data class WrapList2(val l2: List<*>?)

/** Wraps one object as an item of a multi-type list. */
@Keep
data class WrapObject1(val any: Any?)

@Keep
data class WrapObject3<T>(val any: T?)
