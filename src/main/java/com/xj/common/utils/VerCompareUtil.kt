package com.xj.common.utils

/**
 * Compares version strings part by part as numbers ("130.0-2.0", "02.00", "1.2.10"): -1, 0 or 1.
 * Missing parts count as 0; a part with no digits counts as 0.
 */
object VerCompareUtil {
    @JvmStatic
    fun compare(v1: String?, v2: String?): Int {
        val a = parts(v1)
        val b = parts(v2)
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0L }
            val y = b.getOrElse(i) { 0L }
            if (x != y) return if (x < y) -1 else 1
        }
        return 0
    }

    private fun parts(version: String?): List<Long> =
        version.orEmpty().trim().split('.', '-', '_', ' ').filter { it.isNotEmpty() }
            .map { part -> part.filter { it.isDigit() }.take(18).toLongOrNull() ?: 0L }

    @JvmStatic
    fun compareVersion(v1: String?, v2: String?): Int = compare(v1, v2)

    @JvmStatic
    fun compareVersions(v1: String?, v2: String?): Int = compare(v1, v2)

    @JvmStatic
    fun compareFullVersion(v1: String?, v2: String?): Int = compare(v1, v2)
}
