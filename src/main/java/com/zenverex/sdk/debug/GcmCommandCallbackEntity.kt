/*
 * Holds one debug record of a protocol command and renders it as a labelled multi-line report.
 * hasTestResult picks between the full form, which adds the result message and the received bytes,
 * and a short form.
 */
package com.zenverex.sdk.debug

import com.zenverex.sdk.gcm.GcmProtocol
import com.zenverex.sdk.utils.StringUtils

class GcmCommandCallbackEntity {
    lateinit var remark: String
    lateinit var receivedData: ByteArray
    var resultCode = 0
    lateinit var sentData: ByteArray
    lateinit var testItem: String
    var hasTestResult = false
    /**
     * testItem, sentData and remark must be set first, or Kotlin throws; receivedData is read only
     * in the full form.
     */
    override fun toString(): String {
        if (hasTestResult) {
            return ">测试项：" + testItem +
                    " \n测试结果:" + GcmProtocol.getErrorMessage(resultCode) +
                    " \n发送数据：" + StringUtils.toHexString(sentData) +
                    "\n接收数据：" + StringUtils.toHexString(receivedData) +
                    if (remark.length>0) "\n${remark}" else ""
        } else {
            return ">测试项：" + testItem +
                " \n发送数据：" + StringUtils.toHexString(sentData) +
                    if (remark.length>0) "\n  ${remark}" else ""
        }
    }
}
