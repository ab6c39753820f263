package com.zenverex.sdk.constants

/**
 * Device name prefixes the SDK matches on.
 */
object DeviceName {
    fun g8SeName(): String = "GameSir-G8 SE"
    fun g8PlusMFiName(): String = "GameSir-G8+ MFi"
    fun primaryName(): String = "GameSir-T3s"
    fun secondaryName(): String = "GameSir-G4s"
}
