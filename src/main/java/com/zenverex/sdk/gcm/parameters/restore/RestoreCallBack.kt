/*
 * Callback result of a restore-defaults command. Its text appends GcmConfigRestoreUtil's
 * description of restoreType.
 */
package com.zenverex.sdk.gcm.parameters.restore

import com.zenverex.sdk.gcm.GcmConfigRestoreUtil
import com.zenverex.sdk.gcm.parameters.GcmCmdCallbackParameters

class RestoreCallBack : GcmCmdCallbackParameters {
    var restoreType = 0

    override fun toString(): String {
        return "恢复默认值${GcmConfigRestoreUtil.describeRestoreState(restoreType)}"
    }
}
