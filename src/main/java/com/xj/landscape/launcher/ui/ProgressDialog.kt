package com.xj.landscape.launcher.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.blankj.utilcode.util.ThreadUtils
import com.xj.common.utils.VUiKit
import com.xj.common.view.dialog.CommFullScreenDialog
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherProgressDialogBinding

class ProgressDialog protected constructor(
): CommFullScreenDialog(null, 0) {

    /** 显示在tvTitle上的标题 */
    var title: String? = null
    lateinit var binding: LlauncherProgressDialogBinding
    /** 输入被禁用  */
    var isInputBlocked: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LlauncherProgressDialogBinding.bind(findViewById(R.id.layout))
        binding.tvTitle.text = title
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 屏蔽所有按键
        return if (isInputBlocked) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // 屏蔽所有按键
        return if (isInputBlocked) {
            true
        } else super.dispatchKeyEvent(event)
    }

    override fun dispatchGenericMotionEvent(ev: MotionEvent): Boolean {
        // 屏蔽所有输入
        return if (isInputBlocked) {
            true
        } else super.dispatchGenericMotionEvent(ev)
    }

    override fun dismiss() {
        if (!ThreadUtils.isMainThread()) {
            VUiKit.post {
                super.dismiss()
            }
        } else {
            super.dismiss()
        }
    }
}
