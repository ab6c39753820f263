package com.xj.landscape.launcher.utils

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.ApkUpdateEntity
import com.xj.landscape.launcher.databinding.LlauncherDialogFragmentApkUpdateBinding

/**
 * 应用升级：查询新版本，有下载地址时弹出升级对话框
 */
object ApkUpdateUtils {

    /** Asks the server for a newer version (POST /uc/upgrade/getAppUpgradeApk). */
    fun checkUpdate(activity: AppCompatActivity) {
        activity.scopeNetLife {
            val entity = Post<ApkUpdateEntity?>("/uc/upgrade/getAppUpgradeApk") {
                json(
                    mapOf(
                        "token" to UserManager.getToken(),
                        "versionCode" to AppUtils.getAppVersionCode().toString(),
                        "is_active" to "1"
                    )
                )
            }.await()
            showUpgradeDialog(entity, activity)
        }
    }

    /** Shows the upgrade dialog when the entity carries a download address and none is shown yet. */
    fun showUpgradeDialog(entity: ApkUpdateEntity?, activity: AppCompatActivity) {
        if (entity == null || entity.download_url.isBlank()) return
        if (activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved) return
        if (activity.supportFragmentManager.findFragmentByTag("ApkUpdateDialog") != null) return
        ApkUpdateDialog(entity).showNow(activity.supportFragmentManager, "ApkUpdateDialog")
    }

    /** Confirm opens the download address; a forced upgrade cannot be dismissed. */
    class ApkUpdateDialog(private val entity: ApkUpdateEntity = ApkUpdateEntity()) : DialogFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The entity goes with the old instance, so one the system recreates dismisses itself; the next check shows it again.
            if (savedInstanceState != null) dismiss()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val binding = LlauncherDialogFragmentApkUpdateBinding.inflate(LayoutInflater.from(requireContext()))
            binding.titleTv.text = entity.version
            binding.descTv.text = entity.getDesc()
            // The description is on the D-pad's path only while it has more to scroll.
            binding.descScrollView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                v.isFocusable = v.canScrollVertically(1) || v.canScrollVertically(-1)
            }
            binding.confirmLayout.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(entity.download_url)))
            }
            val forced = entity.upgrade_type == ApkUpdateEntity.UPGRADE_TYPE_FORCE
            isCancelable = !forced
            binding.cancelLayout.setOnClickListener { if (!forced) dismissAllowingStateLoss() }
            binding.closeIv.setOnClickListener { if (!forced) dismissAllowingStateLoss() }
            return Dialog(requireContext()).apply { setContentView(binding.root) }
        }
    }
}
