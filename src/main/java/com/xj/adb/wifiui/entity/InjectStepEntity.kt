package com.xj.adb.wifiui.entity

/**
 * The guide content of the activation steps, as /uc/devices/getMapping answers it.
 */
data class InjectStepEntity(
    val step1: Step? = null,
    val step2: Step? = null
) {
    data class Step(
        val img: String? = null,
        val desc: String? = null
    )
}
