/*
 * Signs a parameter map as the lowercase MD5 hex of its entries, sorted by key and joined as k=v
 * with &, followed by & and one of two salts selected by uc.
 */
package com.xj.common.http

import android.util.Log
import com.blankj.utilcode.util.EncryptUtils
import java.util.Locale
import java.util.TreeMap

object SignUtils {
    @JvmField
    val instance: SignUtils = this

    /**
     * 对参数按键排序拼接，追加签名盐后计算MD5签名
     * @param params  参数
     * @param uc 是否为 uc 接口
     * @return 小写的MD5签名
     */
    fun computeSign(params: HashMap<String, String>?,uc : Boolean = true): String {
        // 对参数名进行排序
        val treeMap = TreeMap<String, String?>(params)
        // Example: {b=2, a=1} becomes a=1&b=2. Every occurrence of the text null is then removed,
        // so a null value turns c=null into c=.
        val joined = treeMap.entries.joinToString("&") { (k, v) -> "$k=$v" }
            .replace("null", "")
        val content = joined + "&" + if (uc) "YOUR_UC_SIGN_SALT" else "YOUR_SIGN_SALT"
            Log.i("SignUtils", joined)
            return EncryptUtils.encryptMD5ToString(content).lowercase(Locale.ROOT).apply {
                // 输出计算得到的MD5值
                Log.i("SignUtils", this)
            }
    }

}
