package com.prilefen.openapi

/** One ReShade effect: its name, whether it runs, and its parameter values by name. */
class Effect(
    val name: String,
    var enabled: Boolean = true,
    val parameters: MutableMap<String, Any> = linkedMapOf()
)
