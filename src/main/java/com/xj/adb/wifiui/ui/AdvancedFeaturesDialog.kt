package com.xj.adb.wifiui.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.xj.adb.wifiui.R

/**
 * Lists the features that activation unlocks; the close button dismisses it.
 */
class AdvancedFeaturesDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.xja_dialog_advanced_features, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.closeIv).setOnClickListener { dismiss() }
    }
}
