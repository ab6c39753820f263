/*
 * Gives GcmEchoUtil a TAG extension that always returns "GcmEchoUtil", reachable from Java through
 * GcmEchoUtilKt.
 */
@file:JvmName("GcmEchoUtilKt")

package com.zenverex.sdk.gcm

public val GcmEchoUtil.TAG: kotlin.String
  inline get() = "GcmEchoUtil"
