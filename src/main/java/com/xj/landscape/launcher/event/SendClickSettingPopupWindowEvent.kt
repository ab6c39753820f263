package com.xj.landscape.launcher.event

import android.view.View

/**
 * The settings button (view) of the detail head was clicked.
 */
class SendClickSettingPopupWindowEvent(val view: View)
