package com.xj.landscape.launcher.view.popup

import androidx.fragment.app.DialogFragment

/**
 * The pop-up over the device list; the device screen only closes it when the connection changes.
 */
class DevicePopDialogFragment : DialogFragment()
