/*
 * Compares dot-separated version strings one segment at a time and reduces the result to -1, 0 or
 * 1.
 */
package com.zenverex.sdk.utils

/**
 * 版本比较工具类
 * 支持以 "." 分隔的版本号比较
 */
object VerCompareUtil {
    /**
     * 比较两个版本号
     * @param currentVer 当前版本号
     * @param targetVer 目标版本号
     * @return 当前版本较新返回 1，相同返回 0，较旧或任一为空返回 -1
     */
    fun compareVersions(currentVer: String?, targetVer: String?): Int {
        // Returns -1 even when both arguments are null.
        if (currentVer == null || targetVer == null) return -1 // 空值无法比较
        if (currentVer == targetVer) return 0 // 完全相同

        // 按 "." 拆分版本号，去掉末尾的空段
        val currentParts = currentVer.split("\\.".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()

        // dropLastWhile removes trailing empty segments, so "1.2." compares like "1.2".
        val targetParts = targetVer.split("\\.".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()

        // 比较每个版本部分
        val parts = kotlin.math.min(
            currentParts.size,
            targetParts.size
        )
        var comparison = 0
        for (i in 0..<parts) {
            // 尝试转换为整数比较
            val curr = currentParts[i].toIntOrNull()
            val targ = targetParts[i].toIntOrNull()
            // Numeric segments compare by value. If either segment is not a number, the two
            // compare as strings, so "10a" sorts before "9a".
            comparison = if (curr != null && targ != null) {
                curr - targ
            } else {
                // 如果不是纯数字，按字符串比较
                currentParts[i].compareTo(targetParts[i])
            }
            if (comparison != 0) break
        }

        // 如果基础部分相同，比较多余的部分
        if (comparison == 0) {
            // Extra segments decide the result only when they parse as positive numbers: "1.2.1"
            // beats "1.2", while "1.2.0" and "1.2.beta" both equal "1.2".
            for (i in parts..<currentParts.size) {
                val part = currentParts[i].toIntOrNull()
                if (part != null && part > 0) return 1
            }
            for (i in parts..<targetParts.size) {
                val part = targetParts[i].toIntOrNull()
                if (part != null && part > 0) return -1
            }
        }

        // Collapses a difference such as 3 or -8 to 1 or -1.
        return Integer.compare(comparison, 0)
    }
}
