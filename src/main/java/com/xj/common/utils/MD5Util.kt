package com.xj.common.utils

import com.blankj.utilcode.util.EncryptUtils
import java.util.Locale

object MD5Util {
    /** Lower-case hex MD5 of the text. */
    fun md5(text: String?): String = EncryptUtils.encryptMD5ToString(text.orEmpty()).lowercase(Locale.ROOT)
}
