/*
 * Gates a game download behind a confirmation dialog and a link check, and answers through a
 * Boolean callback. assertDownload shows a loading popup on the top activity and asks the user to
 * confirm. A yes goes to calibrationUrl, which probes the link off the main thread with
 * isUrlValid. If the link fails, reportTaskFail drops the game's task and queue record and posts
 * an error report. The one loading popup is shared across these steps, and every path closes it.
 */
package com.xj.common.download

import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.xj.common.R
import com.xj.common.data.db.DBManager
import com.xj.common.data.model.StarterGame
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.dialog.CommCenterPopup

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UxDownloadUtils {


    val fileExtensions = arrayListOf<String>("apk", "zip", ".bios", ".ios", ".ps2", ".3ds", ".cii")

    private fun getAppString(res: Int): String {
        return Utils.getApp().resources.getString(res)
    }

    /**
     * Runs on the IO dispatcher. Cleanup happens before the report is posted, so a failed post
     * still leaves the game removed from both the download manager and the queue.
     */
    private fun reportTaskFail(game: StarterGame) {
         scope(Dispatchers.IO) {

             val downloadUrl=   game.downloadUrl
             val task = UxDownloadManage.getEntityByUrl(downloadUrl)
             if (task != null) {
                 // 移除任务
                 UxDownloadManage.cancelAndDeleteTask(task.id)
             }
                //移除下载队列
             DBManager.deleteGameById(game.gameId)
             val map = mapOf(
                 "method" to "Game.downloadErr",
                 "gameName" to game.gameName,
                 "gameId" to game.gameId,
                 "downloadUrl" to game.downloadUrl,
                 "errMsg" to "文件不存在",
             )
             // The base address comes from the xj.api.base system property, with a fixed fallback
             // host. The map above is sent as the JSON body.
             Post<Any>((System.getProperty("xj.api.base") ?: "https://api.example") + "/uxapi/"){
                 json(map)
             }.await()
        }
    }

    /**
     * Used by the cancel and failure paths with a 200 ms delay; the success path uses 500 ms
     * instead.
     */
    private fun dismissLoading(loadingPopup: LoadingPopupView) = loadingPopup.delayDismiss(200)


    /**
     * 下载文件前的检查
     * @param downloadEntityMapper StarterGame
     * @param invoke Function1<Boolean, Unit>
     */
    @MainThread
    fun assertDownload(downloadEntityMapper: StarterGame, invoke: (Boolean) -> Unit) {
        // Both the popup and the dialog attach to whichever activity is on top, and it must be an
        // AppCompatActivity for this cast to succeed.
        val activity = ActivityUtils.getTopActivity() as AppCompatActivity
        // 加载弹框
        val loadingPopup = XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .isLightNavigationBar(true)
            .asLoading("", LoadingPopupView.Style.ProgressBar)
            .show() as LoadingPopupView
        // The observer is registered before any async work, so the popup closes if the page is
        // destroyed while the dialog or the URL check is still pending.
        activity.lifecycle.addObserver(DismissOnDestroyObserver(loadingPopup))
      try {
          MainScope().launch(Dispatchers.IO) {
              withContext(Dispatchers.Main){
                  loadingPopup.show()
              }
                  //确认
              withContext(Dispatchers.Main){
                  // onOk receives the user's choice. true hands the popup and the callback to
                  // calibrationUrl. false answers false and closes the popup here.
                  XPopup.Builder(activity).enableDrag(true)
                      .asCustom(
                          CommCenterPopup(
                              _activity = activity,
                              cancel = getAppString(R.string.comm_cancel),
                              ok = getAppString(R.string.comm_ok),
                              message = getAppString(R.string.comm_sure_download_games_on_the_mobile_network),
                              onOk = {
                                  if (it) calibrationUrl(downloadEntityMapper, invoke, loadingPopup)
                                  else {
                                      invoke(false)
                                      dismissLoading(loadingPopup)
                                  }
                              }
                          )
                      ).show()
              }


          }
      } catch (e: Exception) {
          // An exception while starting the coroutine gets the same answer as cancelling: false,
          // and the popup is closed.
          e.printStackTrace()
          invoke(false)
          dismissLoading(loadingPopup)
      }


    }

    /**
     * Requires room for twice the size, so a linkSiz of 1.5 passes only when SDCardUtils.getExternalAvailableSize()
     * returns at least 3.
     */
    fun hasEnoughSpace(linkSiz: Double) = !((linkSiz * 2) > SDCardUtils.getExternalAvailableSize())


    /**
     * 校验下载链接是否有效
     * @param downloadEntityMapper StarterGame
     * @param confirmCallback Function1<Boolean, Unit>
     * @param loadingPopup LoadingPopupView
     */
    private fun calibrationUrl(
        downloadEntityMapper: StarterGame,
        confirmCallback: (Boolean) -> Unit,
        loadingPopup: LoadingPopupView
    ) {
        // The probe blocks on network I/O, so it runs on the IO dispatcher. The callback and the
        // popup calls switch back to Main.
        MainScope().launch(Dispatchers.IO) {
            //判断 downloadUrl
            val isUrlValid = isUrlValid(downloadEntityMapper.downloadUrl)
            if (!isUrlValid ) {
                withContext(Dispatchers.Main){
                    Toaster.show(getAppString(R.string.comm_game_cant_download_admin_repair))
                    confirmCallback(false)
                    dismissLoading(loadingPopup)
                }
                reportTaskFail(downloadEntityMapper)
                return@launch
            }
            withContext(Dispatchers.Main){
                // This schedules the popup to close after 500 ms, then answers true right away.
                loadingPopup.delayDismiss(500)
                //校验通过
                confirmCallback(true)
            }
        }

    }

    /**
     * Sends a HEAD request and rejects the link only when the status text is exactly "Not Found".
     * Null or empty input returns false at once, a 403 returns true, and a malformed URL or a
     * connection error returns false through the catch. It blocks the calling thread.
     */
    fun isUrlValid(urll: String?): Boolean {
        if(urll.isNullOrEmpty())return  false
        return try {
            val url = URL(urll)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "HEAD"
               if( connection.responseMessage.compareTo("Not Found")==0) return false
               true
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            false
        }
    }


}
