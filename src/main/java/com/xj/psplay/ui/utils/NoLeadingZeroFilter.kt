/*
 * Rejects any edit whose resulting text is not all digits, has a leading zero other than a lone
 * "0", or has more digits than mMax; for example, with 65535 the limit is five digits.
 */
package com.xj.psplay.ui.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 自定义 InputFilter，限制输入位数不超过最大数值的位数并阻止输入开头后跟的 0
 * @param mMax 允许的最大数值，例如 65535
 */
class NoLeadingZeroFilter(private val mMax: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            // Builds the text as it would read after the edit: kept prefix, inserted slice, kept
            // suffix. For example, "12" with "3" inserted at index 1 gives "132".
            val currentText = dest.subSequence(0, dstart).toString() +
                    source.subSequence(start, end).toString() +
                    dest.subSequence(dend, dest.length).toString()

            // 阻止开头是0且不是“0”的情况
            if (currentText.startsWith("0") && currentText != "0") {
                return ""
            }

            // 校验是否为数字
            currentText.toLong()
            // 检查位数是否超过最大数值的位数
            if (currentText.length > mMax.toString().length) {
                return ""
            }
        } catch (nfe: NumberFormatException) {
            // 非数字输入，拒绝
            return ""
        }
        return null // 返回 null 接受输入
    }
}
