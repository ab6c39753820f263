package com.xj.common.data.model

import androidx.annotation.Keep

/** A game was added to the user's game library; id is the server id or the local game id. */
@Keep
data class AddGameLibraryEvent(val id: String = "")

/** A request between the device-function screens; type says which (see DeviceSettingItemFragment). */
@Keep
data class DeviceFunctionsControlsEvent(val type: Int)

/** Asks the device-functions screen to show its "reset all" dialog. */
@Keep
class ShowAllResetDialogEvent
