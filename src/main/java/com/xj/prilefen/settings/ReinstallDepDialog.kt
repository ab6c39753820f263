/*
 * Asks the user to confirm reinstalling one dependency for a game, then runs the install through
 * the `IPrileFenService` found via `TheRouter`. While it runs, a progress bar replaces the text
 * and buttons, and every key is swallowed. The result is shown as a toast, announced by an event
 * on success, passed to `callback`, and the dialog then closes. All work runs in `scope`, which
 * `dismiss` cancels.
 */
package com.xj.prilefen.settings

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.drake.channel.sendEvent
import com.drake.net.utils.withMain
import com.therouter.TheRouter
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.utils.createScope
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.view.dialog.CommFullScreenDialog
import com.xj.prilefen.R
import com.xj.prilefen.api.bean.IPrileFenService
import com.xj.prilefen.bean.AddInstalledDepEvent
import com.xj.prilefen.databinding.PrilefenReinstallDepDialogBinding
import com.xj.prilefen.ext.toResString
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ReinstallDepDialog(
    context: Context,
    val gameId: String,
    val depName: String,
    val callback: (Boolean) -> Unit
) : CommFullScreenDialog(context, R.layout.prilefen_reinstall_dep_dialog) {

    lateinit var mBinding: PrilefenReinstallDepDialogBinding
    // 是否处于安装中
    private var installing = false
    private val scope = createScope()

    /**
     * Cancelling `scope` first stops any install coroutine still running. The `isShowing` check
     * makes a second call skip `super.dismiss`.
     */
    override fun dismiss() {
        scope.cancel()
        if (isShowing) {
            try {
                super.dismiss()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Once an install starts, every key, back included, is consumed, so the dialog cannot be
        // left mid-install.
        if (installing) {
            // 安装中,屏蔽系统按键
            return true
        } else {
            // Back goes through this class's `dismiss` so that `scope` is cancelled too.
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PrilefenReinstallDepDialogBinding.bind(findViewById<View>(R.id.dialog_layout))
        binding.ivClose.setClickListenerWithDelay {
            dismiss()
        }
        binding.btnCancel.setClickListenerWithDelay {
            dismiss()
        }
        binding.descTv.text = R.string.prilefen_reinstall_dep_tips.toResString().format(
            depName
        )
        binding.btnOk.setClickListenerWithDelay {
            scope.launch {
                withMain {
                    installing = true
                    binding.pbIndeterminate.visible()
                    binding.ivClose.gone()
                    binding.titleTv.gone()
                    binding.descTv.gone()
                    // Hiding the button row and close icon stops a second OK press or a close
                    // while the install runs.
                    binding.layoutBtn.gone()
                }
                // This stays false when no IPrileFenService is found, which is reported as a
                // failure.
                var result = false
                TheRouter.get(IPrileFenService::class.java)
                    ?.let {
                        result = it.installDep(gameId, depName, true)
                    }
                withMain {
                    if (result) {
                        CustomToastUtils.show(com.xj.prilefen.R.string.prilefen_install_dep_installed_tips)
                        // Sent only on success, carrying `depName` so that subscribers learn this
                        // dependency is now installed.
                        sendEvent(AddInstalledDepEvent(depName))
                    } else {
                        CustomToastUtils.show(com.xj.prilefen.R.string.prilefen_install_dep_fail_tips)
                    }
                    callback(result)
                    // This runs last so that `callback` sees the result before `dismiss` cancels
                    // the scope running this block.
                    dismiss()
                }
            }
        }
        mBinding = binding
        // Cancel starts with focus, so OK is never the default choice.
        mBinding.btnCancel.requestFocus()
    }
}
