/*
 * Runs a record screen where a left menu list picks which of three cached fragments is shown in
 * the container, and each menu item shows a count badge. Counts come from the record and capture
 * data managers' red-point callbacks and from a network request for the user's video number, and
 * each is written into a fixed adapter index (0, 1 or 2). Focus and back handling are driven by
 * view-model focus changes and event-bus messages, and gamepad B, X and Y presses are forwarded as
 * CusKeyEvent. A new intent carrying video and frame paths uploads the image, then the video, then
 * posts the record and refreshes the counts.
 */
package com.xj.landscape.launcher.ui.record

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.loadFragments
import com.xj.base.ext.showHideFragment
import com.xj.common.http.EggUploadRepository
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import com.xj.common.utils.onClick
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.UserVideoNumEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityVideosRecordMainBinding
import com.xj.landscape.launcher.event.ActivityDestroyEvent
import com.xj.landscape.launcher.event.CusKeyEvent
import com.xj.landscape.launcher.event.FocusSearchDisabledEvent
import com.xj.landscape.launcher.event.RecordRightFragmentDataNullEvent
import com.xj.landscape.launcher.event.RecordUserVideoNumEvent
import com.xj.landscape.launcher.screen.capture.ScreenCaptureDataManager
import com.xj.landscape.launcher.screen.record.ScreenRecordDataManager
import com.xj.landscape.launcher.ui.record.adapter.RecordMenuAdapter
import com.xj.landscape.launcher.ui.record.menu_tab.HighlightsFragment
import com.xj.landscape.launcher.ui.record.menu_tab.PhotographsFragment
import com.xj.landscape.launcher.ui.record.menu_tab.RecordVideoFragment
import com.xj.landscape.launcher.ui.record.utils.RecordMenuRvUtils
import com.xj.landscape.launcher.vm.RecordMainMenuVM
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 录像主界面
 */

class RecordMainActivity :
    BaseVmActivity<RecordMainMenuVM, LlauncherActivityVideosRecordMainBinding>() {

    /**
     * Created in initView; most callers assert it with !!, so they rely on initView having run
     * first.
     */
    private var menuAdapter: RecordMenuAdapter? = null

    /**
     * The key strings are looked up again in onMenuItemSelected and onNewIntent, so a renamed key
     * must change in all three places; the values are passed to loadFragments in this insertion
     * order.
     */
    private val fragmentMap = mapOf(
        "RecordVideoFragment" to RecordVideoFragment(),
        "HighlightsFragment" to HighlightsFragment(),
        "PhotographsFragment" to PhotographsFragment()
    ).toMutableMap()

    override fun setVariableId(): Int {
        return BR.constantZero
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        //静态设置show/hide 缓存
        loadFragments(
            R.id.fl_container, 0,
            *fragmentMap.values.toTypedArray()
        )

        menuAdapter = RecordMenuAdapter({
            onMenuItemSelected()
        })
        mDataBind.menuRv.adapter = menuAdapter
        // The count updaters and onMenuItemSelected address items 0, 1 and 2 directly, so menuList
        // must supply at least three items in that order.
        menuAdapter!!.replaceItems(RecordMenuRvUtils.menuList(this))
        mDataBind.menuRv.setFocusOutEnabled(false, false)
        // Focus is requested after a 100 ms delay instead of immediately; lifecycleScope cancels
        // this if the activity is destroyed first.
        lifecycleScope.launch {
            delay(100)
            mDataBind.menuRv.requestFocus()
        }
        setFocusViewListener()
    }

    fun setFocusViewListener() {
    }

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_videos_record_main
    }

    override fun initObserver() {
        mDataBind.apply {
            //event
            mDataBind.backBtn.onClick {
                finish()
            }
        }
        // launchWhenStarted suspends collection while the activity is below STARTED, so focus
        // changes are applied only while it is visible.
        lifecycleScope.launchWhenStarted {
            mViewModel.focusEvent.collect {
                onFocusChanged(it)
            }
        }
        // Fragments can switch the menu's focus search on or off; the data-null event below always
        // turns it back on.
        receiveEvent<FocusSearchDisabledEvent> {
            mDataBind.menuRv.setFocusSearchDisabled(it.disabled)
        }
        /***
         * 右侧子页面数据为空的时候，菜单子项获得焦点
         */
        receiveEvent<RecordRightFragmentDataNullEvent> {
            mDataBind.menuRv.setFocusSearchDisabled(false)
            val layoutManager = mDataBind.menuRv.layoutManager
            // findViewByPosition returns null when the selected item is not laid out, in which
            // case no focus moves and only the log runs.
            val focusView = layoutManager?.findViewByPosition(
                mDataBind.menuRv.getSelectedPosition()
            )
            if (focusView != null) {
                focusView.requestFocus()
            }
            LogUtils.w(
                "Focus-->",
                "-RecordRightFragmentDataNull-------------$focusView"
            )
        }
        // Record counts go to menu index 0, capture counts to index 2, and the user video number
        // to index 1.
        ScreenRecordDataManager.requestRedPointCount(lifecycleScope) {
            updateRecordRedPoint(it.toInt())
        }
        /***
         * 请求这个事件的响应会触发刷新视频数目
         */
        receiveEvent<RecordUserVideoNumEvent> {
            requestUserVideoNum()
        }

        receiveEvent<ActivityDestroyEvent> {
            LogA.d("payload", "ActivityDestroyEvent ")
            handleBack()
        }

        ScreenCaptureDataManager.requestRedPointCount(lifecycleScope) {
            updateCaptureRedPoint(it.toInt())
        }
        // Sending this fires the receiver registered above, so the video count is requested once
        // when observers are set up.
        sendEvent(RecordUserVideoNumEvent())

    }

    /**
     * The adapter gets the focus flag and the back button is hidden while the menu has focus;
     * every item is then rebound inside post so it redraws with the new flag.
     */
    private fun onFocusChanged(hasFocus: Boolean) {
        menuAdapter?.hasFocus = hasFocus
        LogA.d("payload", "focusEvent $hasFocus")
        if (hasFocus) {
            mDataBind.backBtn.visibility = View.GONE
        } else {
            mDataBind.backBtn.visibility = View.VISIBLE
        }
        mDataBind.menuRv.post {
            menuAdapter?.items?.forEachIndexed { index, _ ->
                menuAdapter!!.notifyItemChanged(index)
            }
        }
    }

    private fun updateRecordRedPoint(count: Int) {
        LogA.d("@@@", "ScreenRecordDataManager requestRedPointCount $count")
        // The item is updated in place and passed as the change payload, so only that badge is
        // rebound.
        menuAdapter!!.items[0].count = count
        menuAdapter?.notifyItemChanged(0, menuAdapter!!.items[0])
    }

    private fun updateCaptureRedPoint(count: Int) {
        LogA.d("@@@", "ScreenCaptureDataManager requestRedPointCount $count")
        menuAdapter!!.items[2].count = count
        menuAdapter?.notifyItemChanged(2, menuAdapter!!.items[2])
    }

    /**
     * scopeNetLife ties the request to this activity's lifecycle; the token is sent as a JSON body
     * and the returned video_num is written into item 1.
     */
    private fun requestUserVideoNum() {
        scopeNetLife {
            val mRequest = Post<UserVideoNumEntity>("/uc/game/userVideoNum") {
                val params = hashMapOf<String, Any?>()
                params["token"] = UserManager.getToken()
                json(params)
            }.await()
            menuAdapter!!.items[1].count = mRequest.video_num
            menuAdapter?.notifyItemChanged(1, menuAdapter!!.items[1])
        }
    }

    /***
     * 切换侧边fragment
     */
    private fun onMenuItemSelected() {
        // A selected position outside 0 to 2 switches no fragment but still refreshes the menu
        // items below.
        when (menuAdapter!!.selectedPosition) {
            0 -> {
                fragmentMap["RecordVideoFragment"]?.let {
                    showHideFragment(it)
                }
            }

            1 -> {
                fragmentMap["HighlightsFragment"]?.let {
                    showHideFragment(it)
                }
            }

            2 -> {
                fragmentMap["PhotographsFragment"]?.let {
                    showHideFragment(it)
                }
            }
        }
        /***
         * 线程保证刷新时机
         */
        mDataBind.menuRv.post {
            notifyMenuItemsChanged()
        }
    }

    /**
     * Each entity is passed as the payload of its own change so every row rebinds with its current
     * data.
     */
    private fun notifyMenuItemsChanged() {
        menuAdapter!!.items.forEachIndexed { index, recordMainMenuEntity ->
            menuAdapter!!.notifyItemChanged(
                index,
                recordMainMenuEntity
            )
        }
    }

    override fun onBackPressed() {
        LogA.d("payload", "onBackPressed ${menuAdapter?.highlighted}")
        // super.onBackPressed is not called, so handleBack alone decides whether the activity
        // finishes.
        handleBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.w("------------------>>RecordMainActivity onDestroy")
        supportFragmentManager.let { sfm ->
            sfm.fragments.forEach {
                LogUtils.w("------------------>>${it.isDetached}")
            }
        }
        // Runs after super.onDestroy; dropping the map releases its references to the three
        // fragment instances.
        fragmentMap.clear()
    }

    private fun handleBack() {
        // When the adapter reports highlighted, back returns focus to the selected menu row
        // instead of closing; when highlighted is false or the adapter is null, the activity
        // finishes.
        if (menuAdapter?.highlighted == true) {
            // 获取选中的 ViewHolder
            val recyclerView = mDataBind.menuRv
            val selectedPosition = menuAdapter!!.selectedPosition
            val viewHolder =
                recyclerView.findViewHolderForLayoutPosition(selectedPosition)
            viewHolder?.itemView?.requestFocus()
        } else {
            finish()
        }
    }

    private var lastKeyTime = 0L          // 记录最后一次处理键的时间
    private val keyDebounceMs = 500     // 防抖阈值 500ms
    /**
     * Only ACTION_DOWN is inspected; B, X and Y are consumed and sent on the event bus, while the
     * D-pad keys only toggle the adapter's clickable flag and then fall through to super so
     * navigation still happens.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_BUTTON_B -> {
                    sendEvent(CusKeyEvent("B"))
                    return true
                }

                KeyEvent.KEYCODE_BUTTON_X -> {
                    val now = System.currentTimeMillis()
                    // Example: after a send at 1000 ms, a press at 1400 ms (difference 400) is
                    // dropped but still consumed, and a press at 1501 ms (difference 501) is sent.
                    if (now - lastKeyTime > keyDebounceMs) {
                        lastKeyTime = now
                        sendEvent(CusKeyEvent("X"))
                    }
                    return true
                }

                KeyEvent.KEYCODE_BUTTON_Y -> {
                    sendEvent(CusKeyEvent("Y"))
                    return true
                }

                KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                    menuAdapter?.clickable = false
                }

                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    menuAdapter?.clickable = true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /***
     * 上传精彩时刻的封面和视频，完成后提交记录并刷新
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 可以从intent中获取额外信息
        val videoPath = intent.getStringExtra("videoPath")
        val framePath = intent.getStringExtra("framePath")
        val gameTile = intent.getStringExtra("gameTile")
        val gameId = intent.getStringExtra("gameId")
        LogUtils.w("onNewIntent","videoPath  $videoPath  framePath  $framePath  gameTile  $gameTile  gameId  $gameId")
        // Returns when either path is null or empty.
        if (videoPath.isNullOrEmpty() || framePath.isNullOrEmpty()) {
            return
        }
        // Starts with a toast announcing the upload; the catch covers exceptions thrown while the
        // upload chain is being started.
        try {
            Toaster.showCustom(
                this@RecordMainActivity,
                com.xj.common.R.layout.comm_toast_custom_view_buble_bg,
                getString(R.string.llauncher_record_start_upload_hightlight)
            )
            // Filled in by the upload callbacks below and read when the final record is posted.
            var coverImg: String? = ""
            var videoUrl: String? = ""
            // The image must upload with code 200 first; its first returned path becomes the
            // cover, and only then does the video upload start. The failure toast is shown only
            // for this image step.
            EggUploadRepository.uploadImages(mViewModel, listOf(File(framePath!!)), {
                if (it != null && it.code == 200) {
                    coverImg = it.data!![0].path
                    EggUploadRepository.uploadVideo(mViewModel, videoPath!!, {
                        if (it!!.code == 200) {
                            videoUrl = it.data.path
                            scopeNetLife {
                                // game_id is left out when null, while title, video_url and
                                // cover_img are always placed in the JSON body.
                                Post<Any>("/uc/game/userUploadsVideo") {
                                    val params = hashMapOf<String, Any?>()
                                    params["token"] = UserManager.getToken()
                                    if (gameId != null) params["game_id"] = gameId
                                    params["title"] = gameTile
                                    params["video_url"] = videoUrl
                                    params["cover_img"] = coverImg
                                    json(params)
                                }.await()
                                // After the record is posted the video count is requested again,
                                // and the highlights list is refreshed only if that fragment is
                                // currently resumed.
                                requestUserVideoNum()
                                val fragment = fragmentMap["HighlightsFragment"]
                                if (fragment != null && fragment.isResumed) {
                                    (fragmentMap["HighlightsFragment"] as HighlightsFragment).refreshData()
                                }
                            }
                        }
                    }, {
                        // The progress callback only logs upload progress.
                        LogUtils.w(it.progress())
                    })
                } else {
                    Toaster.showCustom(
                        this@RecordMainActivity,
                        com.xj.common.R.layout.comm_toast_custom_view_red_bg,
                        getString(R.string.llauncher_record_upload_hightlight_fail)
                    )
                }
            }, {})
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
