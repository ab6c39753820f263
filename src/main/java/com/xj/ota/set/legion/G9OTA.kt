/*
 * Configures the inherited JieLiUsbOTA updater for one device, with the same vendor ID in both
 * modes and separate normal and DFU product IDs.
 */
package com.xj.ota.set.legion

import android.content.Context
import com.xj.ota.OTAInfor
import com.xj.ota.set.IUpListener
import com.xj.ota.set.zhiwan.JieLiUsbOTA

class G9OTA(context: Context, otaInfor: OTAInfor, upListener: IUpListener) : JieLiUsbOTA(context, otaInfor,
    upListener
) {

    init {
        this.NORMAL_VID = 0x3537
        this.NORMAL_PID = 0x1134
        this.DFU_VID = 0x3537
        this.DFU_PID = 0x2002
    }
}
