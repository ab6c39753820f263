package com.xj.landscape.launcher.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.xj.base.sdkconfig.GlideApp
import com.xj.landscape.launcher.R

/**
 * Full-screen preview of one screenshot file.
 */
@SuppressLint("ViewConstructor")
class CustomImageViewerPopup(context: Context, private val path: String) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.llauncher_popup_image_viewer

    override fun onCreate() {
        super.onCreate()
        val imageView = findViewById<ImageView>(R.id.iv_image)
        GlideApp.with(imageView).load(path).into(imageView)
    }
}
