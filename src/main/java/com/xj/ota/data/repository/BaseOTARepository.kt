/*
 * Fetches a device's firmware list from the update server through a view model's network scope and
 * hands the decoded entries to a caller-supplied block. The base address comes from a system
 * property when it is set, else from one of two fallback hosts chosen by Constants.isAvailable().
 * The request combines the device's name and version, the app's own version name and the current
 * language. Failures are only logged, so the block runs solely on success.
 */
package com.xj.ota.data.repository

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager.NameNotFoundException
import android.net.Uri
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Get
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.config.Constants
import com.xj.ota.data.entity.GameSirersionsState

class BaseOTARepository(val vm: BaseViewModel) {

    val URL_GET_FIRMWARE = if (Constants.isAvailable()) {
        (System.getProperty("xj.api.base") ?: "https://ota.example") + "/firmware/update/x1/"
    } else {
        (System.getProperty("xj.api.base") ?: "https://ota-test.example") + "/firmware/update/x1/"
    }

    /**
     * 获取应用程序 versionName
     *
     * @param packageName 包名
     *
     * @return 当前应用的版本名称
     */
    private fun getVersionName(context: Context, packageName: String?): String? {
        val packageManager = context.packageManager
        var packageInfo: PackageInfo?
        try {
            packageInfo = packageName?.let {
                packageManager.getPackageInfo(it, 0)
            }
            // A null packageName makes !! throw, and the Throwable catch swallows it, so the
            // method then returns an empty string.
            return packageInfo!!.versionName
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
        } catch (e: Throwable) {
        }
        return ""
    }

    fun getFirmwareList(
        context: Context, deviceName: String, deviceVer: String, latestVersion: Boolean = true, beta: Boolean = false,
        block: (List<GameSirersionsState.DataBean>) -> Unit
    ) = vm.scopeNetLife {
        // request runs in a scope bound to the view model
        LogUtils.w("BaseOTARepository", "requestFirmware deviceName:$deviceName${Uri.encode(deviceName)}")
        val dataBeans = Get<List<GameSirersionsState.DataBean>>(URL_GET_FIRMWARE) {
            param("ver", deviceVer)
            // Boolean flags are sent as the strings "1" or "0".
            param("beta", if (beta) "1" else "0")
            param("name", deviceName)
            param("appver", this@BaseOTARepository.getVersionName(context, context.packageName))
            param("new_version", if (latestVersion) "1" else "0") //获取最新版
            param("lang", context.resources.configuration.locale.language)
            param("agreement", "6")
            param("all_upgrade", "all")
        }.await()

        // Runs only after await() succeeds; on any failure the catch below logs the message and
        // the block is never called.
        block(dataBeans)
    }.catch {
        LogUtils.w("BaseOTARepository", "error :" + it.message)
    }
}
