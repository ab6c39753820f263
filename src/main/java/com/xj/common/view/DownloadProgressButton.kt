/*
 * Shows one game's download as a button with a progress bar, and turns clicks into download-task
 * actions. updateState maps an IEntity download state and a percent onto the label, the icon and
 * which views are visible. requestDownloadClick and requestDownload first ask for permission, then
 * look up any existing task by the game's URL. Depending on that task's state, they stop it,
 * resume it, recreate it, start a new one or launch the finished game. requestDownloadClick stores
 * the gameId in the button's tag, and the STATE_COMPLETE branch of updateState later reads that
 * tag to mark the database row as downloaded.
 */
package com.xj.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import com.arialyy.aria.core.inf.IEntity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.therouter.TheRouter
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.R
import com.xj.common.config.Constants
import com.xj.common.data.db.DBManager
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.StarterGame
import com.xj.common.databinding.CommLayoutProgressButtonBinding
import com.xj.common.download.UxDownloadManage
import com.xj.common.download.UxDownloadUtils
import com.xj.common.http.GsonConverter
import com.xj.common.service.IStarterNavService
import com.xj.common.utils.FilePathManager
import com.xj.common.utils.LogA
import com.xj.common.utils.PermissionUtils
import kotlin.concurrent.thread

@SuppressLint("CustomViewStyleable")
class DownloadProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val logTag: String = "DownloadProgressButton"

    val binding: CommLayoutProgressButtonBinding =
        CommLayoutProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var stateOtherHint: String = ""
    var stateRunningHint: String = ""

    init {
        // The gc_show_model attribute picks the look. A value of 1 shows only the downloadIv icon,
        // and any other value shows the progress frame.
        val value = context.obtainStyledAttributes(attrs, R.styleable.gc_DownloadProgressButton)
        val model = value.getInt(R.styleable.gc_DownloadProgressButton_gc_show_model, 0)
        value.recycle()
        if (model == 1) {
            binding.progressFl.hide()
            binding.downloadIv.show()
        } else {
            binding.progressFl.show()
            binding.downloadIv.hide()
            // Passes -1 with 0 percent so both bars start empty through updateState's shared
            // reset. Which branch -1 reaches depends on the IEntity state constants.
            updateState(-1, 0)
        }
    }

    /**
     * 启动一个新任务
     */
    private fun startNewDownload(downloadEntityMapper: StarterGame) {
        // Only downloadType 1 can be downloaded. Any other type just shows a toast, and no task or
        // database row is created.
        if (downloadEntityMapper.downloadType == 1) {
            // The target file is named after the last part of the download URL and placed under
            // the ROM path for the game's emulator.
            val filePath = FilePathManager.getRomPath(
                downloadEntityMapper.emulatorName, FileUtils.getFileName(downloadEntityMapper.downloadUrl)
            )
            // The whole StarterGame is attached to the task as JSON, and start = true begins the
            // transfer at once. The let block receives createDownload's return value, which it
            // logs as the task id.
            UxDownloadManage.createDownload(
                downloadEntityMapper.downloadUrl,
                filePath,
                GsonConverter.getGson().toJson(downloadEntityMapper),
                start = true
            ).let {
                // filePath is set on the entity before DBManager.addGame, so the stored row
                // records where the file goes.
                downloadEntityMapper.filePath = filePath
                DBManager.addGame(downloadEntityMapper)
                LogA.logInfo("StarterGame", "新增下载的游戏信息 " + downloadEntityMapper.gameName)
                LogUtils.wTag("Ux下载任务", "开始任务id ： $it  url ${downloadEntityMapper.downloadUrl}")
            }
        } else {
            Toast.makeText(context, R.string.comm_game_not_available_download, Toast.LENGTH_SHORT)
                .show()
        }
    }

    //运行游戏
    private fun launchGame(id: Int, gameName: String) {
        // If no IStarterNavService is registered, get returns null and the click does nothing.
        TheRouter.get(IStarterNavService::class.java)?.let {
            it.navigateToStarter(context, id, gameName)
        }
    }

    /**
     * showNormalState and showProgressState are opposites: one shows progress, button and
     * secondary text, the other shows only downloadProgress. showNormalState also sets progress to
     * 100, so any percent given to updateState is overwritten in the states that use it.
     */
    private fun showNormalState() {
        binding.downloadProgress.setVisibility(GONE)
        binding.progress.apply {
            setProgress(100)
            setVisibility(VISIBLE)
        }
        binding.button.setVisibility(VISIBLE)
        binding.tvProgressBtnSecondary.setVisibility(VISIBLE)
    }

    private fun showProgressState() {
        binding.downloadProgress.setVisibility(VISIBLE)
        binding.progress.setVisibility(GONE)
        binding.button.setVisibility(GONE)
        binding.tvProgressBtnSecondary.setVisibility(GONE)
    }

    /**
     * percent is read against a maximum of 100, so 45 draws a bar 45% full. downloadCallBack gets
     * true only for STATE_FAIL, and for the running states (STATE_RUNNING, STATE_PRE,
     * STATE_POST_PRE) while Constants.isNetworkConnected is set.
     */
    fun updateState(
        customerState: Int, percent: Int, downloadCallBack: (Boolean) -> Unit = { _ -> }
    ) {

        // Every state first passes through this shared reset: the secondary text is hidden and
        // both bars get max 100 and the given percent. The when block below then changes
        // visibility and text for each state.
        LogUtils.wTag(logTag, "state = $customerState")
        with(binding) {
            tvProgressBtnSecondary.setVisibility(GONE)
            progress.setMax(100)
            progress.setProgress(percent)
            downloadProgress.setMax(100)
            downloadProgress.setProgress(percent)
        }
        when (customerState) {
            IEntity.STATE_OTHER, IEntity.STATE_CANCEL -> {
                showNormalState()
                // These lines must follow showNormalState, which just filled the bar to 100.
                // Setting max and progress to 0 here leaves it empty.
                binding.progress.setMax(0)
                binding.progress.setProgress(0)
                // A hint from setHintByGameDetails replaces the default download label when one is
                // set.
                if (stateOtherHint.isNotEmpty()) {
                    binding.button.setText(stateOtherHint)
                } else {
                    binding.button.setText(context.getString(com.xj.common.R.string.comm_download))
                }
                binding.tvProgressBtnSecondary.setVisibility(visibility)
                binding.downloadIv.setImageResource(com.xj.common.R.drawable.comm_download_start)
                downloadCallBack(false)
            }

            IEntity.STATE_FAIL -> {
                showNormalState()
                binding.button.setText(context.getString(com.xj.common.R.string.comm_continue))
                binding.downloadIv.setImageResource(com.xj.common.R.drawable.comm_download_stop)
                downloadCallBack(true)
            }

            IEntity.STATE_COMPLETE -> {
                // Unlike the other states, this branch never calls downloadCallBack.
                binding.progress.setProgress(100)
                binding.button.text = "100%"
                binding.button.setText(context.getText(com.xj.common.R.string.comm_launch))
                showNormalState()
                //标记为已经下载完成
                thread {
                    if (binding.button.getTag() != null) {
                        // The row is looked up by the tag value, then saved again with
                        // hasDownloaded set to true. The update result is only logged.
                        val starterGame = GameSirUxDB.instance.getStarterGameDao()
                            .findById(binding.button.getTag() as Int)
                        if (starterGame != null) {
                            //已经下载完成
                            starterGame.hasDownloaded = true
                            val update = GameSirUxDB.instance.getStarterGameDao().update(starterGame)
                            LogA.logInfo(
                                "StarterGame",
                                "更新数据库下载状态 $update/${starterGame.gameName} ${starterGame.hasDownloaded}"
                            )
                        }
                    }

                }
            }

            IEntity.STATE_STOP -> {
                showNormalState()
                binding.downloadIv.setImageResource(com.xj.common.R.drawable.comm_download_start)
                binding.button.setText(context.getString(com.xj.common.R.string.comm_continue))
                downloadCallBack(false)
            }

            IEntity.STATE_WAIT -> {
                showNormalState()
                binding.downloadIv.setImageResource(com.xj.common.R.drawable.comm_download_start)
                binding.button.setText(context.getString(com.xj.common.R.string.comm_waiting))
                downloadCallBack(false)
            }

            // All three states draw the running look with only downloadProgress visible. The label
            // and icon then depend on the network flag.
            IEntity.STATE_RUNNING, IEntity.STATE_PRE, IEntity.STATE_POST_PRE -> {
                showProgressState()
                // With Constants.isNetworkConnected off, running states draw the bar but label the button
                // as paused.
                if (!Constants.isNetworkConnected) {
                    binding.downloadIv.setImageResource(com.xj.common.R.drawable.comm_download_start)
                    binding.button.setText(context.getString(com.xj.common.R.string.comm_continue))
                    downloadCallBack(false)
                } else {
                    downloadCallBack(true)
                    binding.downloadIv.setImageResource(com.xj.common.R.drawable.comm_download_stop)
                    // If a running hint is set, it hides the percent. Otherwise the label reads
                    // "connecting" while percent is 0 and switches to the number after that: 45
                    // shows "45%".
                    if (stateRunningHint.isNotEmpty()) {
                        binding.button.setText(stateRunningHint)
                    } else {
                        binding.button.setText(context.getString(com.xj.common.R.string.comm_connecting))
                        if (percent != 0) {
                            binding.button.setText("$percent%")
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only on a task that already exists for the URL. A running task is stopped, and a
     * stopped or failed task is resumed once assertDownload passes. Any other state, or no valid
     * task at all, does nothing; use requestDownloadClick to start a new download.
     */
    fun requestDownload(downloadEntityMapper: StarterGame) {
        val appCompatActivity = ActivityUtils.getTopActivity()
        PermissionUtils.requestPermission(appCompatActivity) {
            if (it) {
                val entity = UxDownloadManage.getEntityByUrl(
                    downloadEntityMapper.downloadUrl
                )
                if (UxDownloadManage.isValidEntity(entity)) {
                    when (entity!!.state) {
                        IEntity.STATE_RUNNING, IEntity.STATE_PRE, IEntity.STATE_POST_PRE -> {
                            UxDownloadManage.stopTask(entity.id)
                        }

                        IEntity.STATE_STOP -> {
                            UxDownloadUtils.assertDownload(downloadEntityMapper) { it1 ->
                                if (it1) {
                                    UxDownloadManage.resumeTask(
                                        entity.id
                                    )
                                }
                            }
                        }

                        IEntity.STATE_FAIL -> {
                            UxDownloadUtils.assertDownload(downloadEntityMapper) { it1 ->
                                if (it1) {
                                    UxDownloadManage.resumeTask(
                                        entity.id
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    //设置游戏详情页的提示文字
    fun setHintByGameDetails(hint: String) {
        // The same text becomes both the idle and the running label. The redraw with state -1 and
        // 0 percent also resets both bars to 0.
        stateOtherHint = hint
        stateRunningHint = hint
        updateState(-1, 0)
    }

    /**
     * Same permission and lookup steps as requestDownload, but this version can also start a new
     * task and launch a finished game.
     */
    fun requestDownloadClick(downloadEntityMapper: StarterGame) {
        val appCompatActivity = ActivityUtils.getTopActivity()
        PermissionUtils.requestPermission(appCompatActivity) {
            if (it) {
                //查看当前任务状态
                val entity = UxDownloadManage.getEntityByUrl(
                    downloadEntityMapper.downloadUrl
                )
                // Set before branching, so that a later STATE_COMPLETE in updateState can find the
                // game's row to mark as downloaded.
                binding.button.setTag(downloadEntityMapper.gameId)
                if (UxDownloadManage.isValidEntity(entity)) {
                    LogUtils.wTag(
                        "Ux下载任务", "任务存在，任务id ： ${entity!!.id}  ${entity!!.state}"
                    )
                    when (entity.state) {
                        // A task in STATE_OTHER is cancelled and started again from scratch. This
                        // path skips the assertDownload check that the other start paths use.
                        IEntity.STATE_OTHER -> {
                            //异常任务，删除
                            UxDownloadManage.cancelTask(entity.id)
                            startNewDownload(downloadEntityMapper)
                        }

                        IEntity.STATE_RUNNING, IEntity.STATE_PRE, IEntity.STATE_POST_PRE -> {
                            UxDownloadManage.stopTask(entity.id)
                        }

                        IEntity.STATE_FAIL -> {
                            UxDownloadUtils.assertDownload(downloadEntityMapper) { it1 ->
                                if (it1) {
                                    UxDownloadManage.resumeTask(
                                        entity.id
                                    )
                                }
                            }
                        }

                        IEntity.STATE_STOP -> {
                            UxDownloadUtils.assertDownload(downloadEntityMapper) { it1 ->
                                if (it1) {
                                    UxDownloadManage.resumeTask(
                                        entity.id
                                    )
                                }
                            }
                        }

                        IEntity.STATE_COMPLETE -> {
                            // An id of 0 means the row's primary key isn't known on this object.
                            // In that case it is looked up by gameId and written back, so the next
                            // click launches without querying.
                            if (downloadEntityMapper.id != 0) {
                                launchGame(downloadEntityMapper.id, downloadEntityMapper.gameName)
                            } else {
                                LogA.writeLog(
                                    logTag,
                                    "主键id=0，查询数据库 ${downloadEntityMapper.gameName} ${downloadEntityMapper.gameId}"
                                )
                                DBManager.queryGameByGameId(downloadEntityMapper.gameId) {
                                    if (it != null) {
                                        LogA.logInfo(logTag, "查询到游戏主键id=${it.id}")
                                        downloadEntityMapper.id = it.id
                                        launchGame(it.id, it.gameName)
                                    } else {
                                        LogA.writeLog(logTag, "没有查到该游戏的主键id，无法启动游戏")
                                        Toast.makeText(
                                            context,
                                            R.string.comm_game_data_error,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // No valid task exists for the URL, so a new one starts only after
                    // assertDownload reports success.
                    UxDownloadUtils.assertDownload(downloadEntityMapper) { it1 ->
                        if (it1) {
                            startNewDownload(downloadEntityMapper)
                        }
                    }
                }
            }
        }
    }
}
