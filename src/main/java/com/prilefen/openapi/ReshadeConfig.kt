/*
 * Renders enabled effects as plain "key = value" lines and writes them to a file. For example,
 * effects A (enabled, parameter x=1) and B (disabled) give "enable = true", "effects = A", "A.x =
 * 1". When the config is off or no effect is enabled, only "enable = false" is written.
 */
package com.prilefen.openapi

import java.io.File

class ReshadeConfig {
    var enabled: Boolean = true
    var effects: List<Effect> = emptyList()

    fun buildConfigText(): String {
        val builder = StringBuilder()
        val effectEnabled = enabled && effects.any { it.enabled }
        builder.append("enable = ").append(effectEnabled).append('\n')

        if (effectEnabled) {
            builder.append("effects = ")
            // Counts names already written so ':' goes only between names. It is not the effect's
            // index.
            var i = 0
            for (effect in effects) {
                if (effect.enabled) {
                    if (i > 0) {
                        builder.append(':')
                    }
                    builder.append(effect.name)
                    i++
                }
            }
            builder.append('\n')

            for (effect in effects) {
                if (effect.enabled) {
                    for ((param, value) in effect.parameters) {
                        builder.append("${effect.name}.$param").append(" = ")
                        builder.append(value).append('\n')
                    }
                }
            }
        }

        return builder.toString()
    }

    fun writeTo(file: File) {
        file.writeText(buildConfigText())
    }
}
