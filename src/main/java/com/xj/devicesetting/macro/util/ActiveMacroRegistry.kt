/*
 * Keeps an ordered list of macro records compared by reference, so two records with equal contents
 * are still separate entries. add refuses a record already held and returns whether it was stored.
 */
package com.xj.devicesetting.macro.util

import com.xj.devicesetting.macro.view.util.MacroRecordEntity

class ActiveMacroRegistry {
    private val macros = mutableListOf<MacroRecordEntity>()

    fun add(macro: MacroRecordEntity): Boolean {
        if (contains(macro)) {
            return false
        }

        macros.add(macro)
        return true
    }

    fun clear() {
        macros.clear()
    }

    fun contains(macro: MacroRecordEntity?): Boolean {
        if (macro == null) {
            return false
        }

        return macros.any { isSameInstance(macro, it) }
    }

    fun remove(macro: MacroRecordEntity) {
        macros.removeAll { isSameInstance(macro, it) }
    }

    /**
     * toList gives a copy, so callers can iterate it while the registry keeps changing.
     */
    fun snapshot(): List<MacroRecordEntity> = macros.toList()

    private fun isSameInstance(
        left: MacroRecordEntity,
        right: MacroRecordEntity
    ): Boolean {
        return left === right
    }
}
