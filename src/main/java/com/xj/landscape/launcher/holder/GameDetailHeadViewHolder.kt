/*
 * Renders the head item of a game detail list: name, description, a row of tag chips, a row of
 * startup-platform chips and a download/start area. The area's text, progress bar and start icon
 * follow the entity's open type, unzip state and download state. bindData fills every view and
 * ends with updateDownloadState, which calls updateStartIcon to show or hide the start-type icon.
 * updateDownloadState can also be called alone to refresh progress. Clicks are not handled here
 * but sent as channel events, and onSelected/onUnselected toggle `selected` and whether the two
 * buttons can take focus.
 */
package com.xj.landscape.launcher.holder

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeLife
import com.hjq.shape.builder.ShapeDrawableBuilder
import com.xj.base.ext.getScreenHeight
import com.xj.base.ext.gone
import com.xj.base.ext.invisible
import com.xj.base.ext.visible
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.data.model.GameType
import com.xj.common.download.bean.CommonDownloadTaskState
import com.xj.common.utils.FileUtilsExpansion
import com.xj.common.utils.FontUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterTopGameDetailBinding
import com.xj.landscape.launcher.databinding.LlauncherDetailTagItemViewBinding
import com.xj.landscape.launcher.databinding.LlauncherStartTypeItemViewBinding
import com.xj.landscape.launcher.event.SendClearButtonAEvent
import com.xj.landscape.launcher.event.SendClickDscEvent
import com.xj.landscape.launcher.event.SendClickSettingPopupWindowEvent
import com.xj.landscape.launcher.event.SendClickStartGameEvent
import com.xj.landscape.launcher.test.FocusCusViewActivity
import com.xj.prilefen.ext.getResString
import com.xj.prilefen.ext.isEmptyText
import kotlinx.coroutines.delay

class GameDetailHeadViewHolder(var binding: LlauncherAdapterTopGameDetailBinding) :
    RecyclerView.ViewHolder(binding.root), DpadViewHolder, SelectCallbackHolder {

    /**
     * Touch-down position and time written on ACTION_DOWN by setTouchClickListener and compared on
     * ACTION_UP; shared by every view given that listener, which here is only btnSetting.
     */
    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L
    /**
     * True from onSelected until onUnselected; the download area's focus listener only sets
     * focusedIndex to 0 and sends SendClearButtonAEvent while this is true.
     */
    var selected = false
    /**
     * Set by the first onSelected so the delayed focus request on downloadCl runs once per holder
     * instance; nothing here resets it.
     */
    var hasFirstInit = false
    /** 左右滑动触发阈值（像素） */
    private val swipeEdgeX = 200

    //记录焦点位置
    var focusedIndex = -1
        /**
         * Written only by the focus listeners in bindData: -1 whenever the settings button gains
         * or loses focus, 0 when the download area gains focus while selected.
         */
        private set
    // 选中的 position
    private var selectedPosition = -1

    /**
     * 绑定数据到视图
     */
    fun bindData(entity: GameDetailHeadEntity?) {
        // Used for fonts and passed into the tag and platform adapters for Glide loads.
        val context = binding.root.context
        // A null entity only hides the download area and settings button (invisible keeps their
        // space); every other view keeps what the previous bind left in it.
        if (entity == null) {
            // 没有数据时隐藏操作区域
            binding.downloadCl.invisible()
            binding.btnSetting.invisible()
        }

        entity?.let {
            // 处理移动应用类型游戏
            if ((it.gameType == GameType.MOBILE_INSTALL_APP.value) && it.video_url.isNullOrEmpty()) {
                binding.layoutMobileInstallApp.visible()
                binding.groupGameInfo.gone()
                // 设置移动应用名称
                it.name?.let { name ->
                    if (name.isNotEmpty()) {
                        // Name and version row are filled only for a non-empty name; with an empty
                        // name mobileTypeLayout keeps its earlier visibility.
                        binding.tvGameNameMobile.text = it.name
                        binding.mobileTypeLayout.visible()
                        // The version comes from the installed package named by pkg, read through
                        // AppUtils, and is put into the localized format string.
                        binding.tvVersionName.text = String.format(
                            R.string.llauncher_mobile_app_version.getResString(),
                            AppUtils.getAppVersionName(it.pkg))
                    }
                }
            } else {
                // 处理普通游戏
                binding.layoutMobileInstallApp.gone()
                binding.groupGameInfo.visible()
            }
            //控件
            binding.downloadCl.visible()
            binding.btnSetting.visible()
            // 获取当前视图的布局参数
            val layoutParams = binding.layout_2.layoutParams
            // 如果当前高度不等于屏幕高度，则设置为屏幕高度
            if (layoutParams.height != Utils.getApp().getScreenHeight()) {
                // Reassigning layoutParams only when the height differs avoids a new layout pass
                // on every rebind; afterwards layout_2 is exactly one screen tall.
                layoutParams.height = Utils.getApp().getScreenHeight()
                // 将修改后的参数重新设置给视图
                binding.layout_2.layoutParams = layoutParams
            }

            // 设置基本信息
            binding.tvGameName.text = it.name
            //加粗
            FontUtils.applyBoldFont(context, binding.tvGameName)
            //常规
            FontUtils.applyRegularFont(context, binding.tvDes)
            // Description, tips, button text and size info all use the regular font; only the
            // title is bold.
            FontUtils.applyRegularFont(context, binding.tvDownloadTips)
            FontUtils.applyRegularFont(context, binding.btnDownload)
            FontUtils.applyRegularFont(context, binding.tvDownloadSizeInfo)

            // 处理游戏语言信息
            var gameLangText = ""
            // Language text is the first language followed by the format string applied to the
            // count of the rest, e.g. three languages give the first one plus the string formatted
            // with 2; a null or empty list leaves it empty and adds no language chip.
            it.game_lang?.let { langs ->
                if (langs.isNotEmpty()) {
                    gameLangText += langs.elementAt(0)
                    if (langs.size > 1) {
                        gameLangText += String.format(
                            R.string.llauncher_game_detail_lang.getResString(),
                            langs.size - 1
                        )
                    }
                }
            }
            //tag
            val dataList = mutableListOf<FocusCusViewActivity.Data>()
            // 添加游戏大小信息
            if (!it.file_size.isEmptyText()) {
                // Chips are added size first, then language, so the list holds zero, one or two
                // entries.
                dataList.add(
                    FocusCusViewActivity.Data(
                        it.file_size ?: "",
                        R.drawable.llanuncher_icon_withe_game_size
                    )
                )
            }
            // 添加游戏语言信息
            if (gameLangText.isNotEmpty()) {
                dataList.add(
                    FocusCusViewActivity.Data(
                        gameLangText,
                        R.drawable.llanuncher_icon_withe_game_language
                    )
                )
            }
            // setup runs on every bind, configuring the adapter again before its models are
            // replaced with dataList.
            binding.tagRv.linear(RecyclerView.HORIZONTAL).setup {
                setupTagAdapter(context, this)
            }.models = dataList
            // The chip lists themselves cannot take focus, so D-pad navigation stays on the
            // download area and settings button.
            binding.tagRv.isFocusable = false
            binding.tagRv.isFocusableInTouchMode = false
            binding.tvDes.text = it.description
            // Tips are cleared before updateDownloadState because several of its branches never
            // write tvDownloadTips and would otherwise keep text from the last bind.
            binding.tvDownloadTips.text = ""
            //下载区域
            updateDownloadState(it)
            //点击
            binding.btnSetting.setThrottledClickListener {
                // Handles clicks that do not come through touch, such as a D-pad center press;
                // touches are consumed by the touch listener set below.
                sendEvent(SendClickSettingPopupWindowEvent(binding.btnSetting))
            }
            binding.downloadCl.setThrottledClickListener {
                // Starting the game is only announced as an event; this holder does not start
                // anything itself.
                sendEvent(SendClickStartGameEvent())
            }
            // Touch input on btnSetting goes through the tap detector in setTouchClickListener,
            // which returns true for every event and so takes touches away from the click listener
            // above.
            binding.btnSetting.setTouchClickListener {
                sendEvent(SendClickSettingPopupWindowEvent(binding.btnSetting))
            }

            binding.tvDes.setThrottledClickListener {
                sendEvent(SendClickDscEvent())
            }
            //控制下载区域
            binding.downloadProgress.useSrcIn = false
            // Any focus change on the settings button resets focusedIndex to -1, whether focus was
            // gained or lost, before repainting the button.
            binding.btnSetting.setOnFocusChangeListener { v, hasFocus ->
                this.focusedIndex = -1
                updateSettingFocus(hasFocus)
            }
            // Applied once at bind time because the listener fires only on later changes;
            // otherwise a rebound holder could show the wrong background.
            updateSettingFocus(binding.btnSetting.hasFocus())
            // Focused: white background with dark progress, text and divider. Unfocused:
            // translucent dark background with white progress fill, text and divider; the progress
            // track color is the same in both.
            binding.downloadCl.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus && selected) {
                    focusedIndex = 0
                    sendEvent(SendClearButtonAEvent())
                }
                val builder: ShapeDrawableBuilder = binding.downloadCl.shapeDrawableBuilder
                val resources = binding.downloadCl.resources
                XjLog.log("downloadCl", "hasFocus = $hasFocus")
                // Same two background colors as the settings button in updateSettingFocus, so both
                // buttons look alike in each focus state.
                builder.setSolidColor(if (hasFocus) resources.getColor(com.xj.common.R.color.comm_white) else Color.parseColor("#30000000"))
                builder.intoBackground()
                if (hasFocus) {
                    binding.downloadProgress.setBgColor(resources.getColor(com.xj.common.R.color.comm_l_bg_color_5A6375))
                    binding.downloadProgress.setProgressColor(resources.getColor(com.xj.common.R.color.comm_l_text_color_252525))
                    binding.tvDownloadTips.setTextColor(resources.getColor(com.xj.common.R.color.comm_l_text_color_252525))
                    binding.tvDownloadSizeInfo.setTextColor(resources.getColor(com.xj.common.R.color.comm_l_text_color_252525))
                    binding.btnDownload.setTextColor(resources.getColor(com.xj.common.R.color.comm_l_text_color_252525))
                    binding.viewLine.setBackgroundColor(resources.getColor(R.color.llauncher_755A6375))
                } else {
                    val whiteColor: Int = resources.getColor(com.xj.common.R.color.comm_white)
                    binding.downloadProgress.setBgColor(resources.getColor(com.xj.common.R.color.comm_l_bg_color_5A6375))
                    binding.downloadProgress.setProgressColor(whiteColor)
                    binding.tvDownloadTips.setTextColor(whiteColor)
                    binding.tvDownloadSizeInfo.setTextColor(whiteColor)
                    binding.btnDownload.setTextColor(whiteColor)
                    binding.viewLine.setBackgroundColor(resources.getColor(com.xj.common.R.color.comm_white))
                }
            }
            onFocusReset()
            //游戏平台
            binding.downloadCl.tag = "NeedScrollToNest"
            binding.btnSetting.tag = "NeedScrollToNest"
            val platformData = mutableListOf<FocusCusViewActivity.Data>()
            // 构造数据
            it.game_startup_params?.forEach { item ->
                val title = item.start_name
                // The local drawable id is used only when is_old is set; otherwise -1, which
                // bindPlatformItem reads as "load iconUrl". A new-style entry that still has
                // local_icon therefore also gets -1.
                val type = item.local_icon?.takeIf { item.is_old } ?: -1
                val iconUrl = item.start_e_icon
                platformData.add(
                    FocusCusViewActivity.Data(
                        title,
                        type,
                        iconUrl
                    )
                )
            }
            binding.platformRv.linear(RecyclerView.HORIZONTAL).setup {
                setupPlatformAdapter(context, this)
            }.models = platformData
            // Same as the tag row: the platform row is display only for focus purposes.
            binding.platformRv.isFocusable = false
            binding.platformRv.isFocusableInTouchMode = false
        }
    }

    /**
     * 配置平台列表适配器
     */
    private fun setupPlatformAdapter(
        context: Context,
        adapter: BindingAdapter
    ) {
        // One item layout for all platform chips; onBind hands each bound holder to
        // bindPlatformItem.
        adapter.addType<FocusCusViewActivity.Data>(R.layout.llauncher_start_type_item_view)
        adapter.onBind {
            bindPlatformItem(context, this)
        }
    }

    /**
     * 绑定平台列表项
     */
    private fun bindPlatformItem(
        context: Context,
        holder: BindingAdapter.BindingViewHolder
    ) {
        val item = holder.getBinding<LlauncherStartTypeItemViewBinding>()
        val model = holder.getModel<FocusCusViewActivity.Data>()

        FontUtils.applyRegularFont(item.gameNameTv.context, item.gameNameTv)
        item.gameNameTv.text = model.name
        // -1 is the marker set in bindData for entries without a usable local drawable; those load
        // iconUrl with Glide instead.
        if (model.icon != -1) {
            item.gameCoverIv.setImageResource(model.icon)
        } else {
            GlideApp.with(context).load(model.iconUrl).into(item.gameCoverIv)
        }
    }

    /**
     * 配置标签适配器
     */
    private fun setupTagAdapter(
        context: Context,
        adapter: BindingAdapter
    ) {
        // Tag chips use their own item layout and bind through bindTagItem.
        adapter.addType<FocusCusViewActivity.Data>(R.layout.llauncher_detail_tag_item_view)
        adapter.onBind {
            bindTagItem(context, this)
        }
    }

    /**
     * 绑定标签项
     */
    private fun bindTagItem(
        context: Context,
        holder: BindingAdapter.BindingViewHolder
    ) {
        val item = holder.getBinding<LlauncherDetailTagItemViewBinding>()
        val model = holder.getModel<FocusCusViewActivity.Data>()

        item.gameNameTv.text = model.name
        val icon = model.icon
        // 0 means no local drawable. A non-empty iconUrl is loaded after this, so a network icon
        // replaces any local image set here.
        if (icon != 0) {
            item.gameCoverIv.setImageResource(icon)
        }
        // 处理网络图标
        model.iconUrl?.let { url ->
            if (url.isNotEmpty()) {
                GlideApp.with(context).load(url).into(item.gameCoverIv)
            }
        }

        // 处理游戏助手图标
        if (model.type == 1) {
            item.gameHelper.visible()
            // Set on every bind, replacing the listener left by a previous item; the image swaps
            // between the selected and normal drawables.
            item.gameHelper.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    item.gameHelper.setImageResource(R.drawable.llanuncher_icon_withe_game_compatibility_selected)
                } else {
                    item.gameHelper.setImageResource(R.drawable.llanuncher_icon_withe_game_compatibility_normal)
                }
            }
            item.gameHelper.setThrottledClickListener {
                // The model is read again at click time, so the toast names whatever item the view
                // is bound to when it is clicked.
                Toaster.show("点击了${holder.getModel<FocusCusViewActivity.Data>().name}")
            }
        } else {
            item.gameHelper.gone()
        }
    }

    /**
     * 更新下载状态显示
     */
    fun updateDownloadState(entity: GameDetailHeadEntity?) {
        // A null entity leaves the download area exactly as it was.
        if (entity == null) return
        // 处理打开状态
        if (entity.currentOpenType == 1403 || entity.currentOpenType == 1407) {
            // The start icon is hidden first; only branches that reach a startable or fallback
            // state show it again.
            updateStartIcon(false, entity)
            // Progress starts from downloadPercent; the unzipping branch overwrites it with
            // unzipPercent.
            binding.downloadProgress.setProgress(entity.downloadPercent)
            // unzipState is checked before commonDownloadState, so a value such as 2 shows "start
            // now" whatever the download state is.
            if (entity.unzipState == 2) {
                // 直接显示去启动
                binding.downloadProgress.gone()
                binding.tvDownloadSizeInfo.text = ""
                binding.btnDownload.text = Utils.getApp().getString(R.string.llauncher_game_detail_start_game_now)
                //启动
                updateStartIcon(true, entity)
            } else if (entity.unzipState == 3 || entity.unzipState == 7) {
                // States 3 and 7 both hide progress and keep the start icon hidden; the button
                // text is redownload for 3 and not-enough-storage for 7.
                binding.downloadProgress.gone()
                binding.tvDownloadSizeInfo.text = ""
                binding.btnDownload.text =
                    if (entity.unzipState == 3) {
                        // 需要重新下载
                        Utils.getApp().getString(R.string.llauncher_pc_game_redownload)
                    } else {
                        // 空间不足
                        Utils.getApp().getString(com.xj.prilefen.R.string.prilefen_storage_not_enough)
                    }
            } else if (entity.unzipState == 4) {
                binding.btnDownload.text = Utils.getApp().getString(R.string.llauncher_game_detail_start_game_now)
                // 直接显示去启动
                binding.downloadProgress.gone()
                binding.tvDownloadSizeInfo.text = ""
                binding.tvDownloadTips.text = ""
                // States 4 and 6 also clear the tips; groupStartType is made visible here, and
                // updateStartIcon(true) then sets it visible again and loads the icon.
                binding.groupStartType.visibility = View.VISIBLE
                //启动
                updateStartIcon(true, entity)
            } else if (entity.unzipState == 6) {
                binding.btnDownload.text = Utils.getApp().getString(R.string.llauncher_pc_game_redownload)
                binding.downloadProgress.gone()
                binding.tvDownloadSizeInfo.text = ""
                binding.tvDownloadTips.text = ""
                binding.groupStartType.visibility = View.VISIBLE
                //启动
                updateStartIcon(true, entity)
            } else if (entity.unzipState == 1 || entity.unzipState == 5 || entity.commonDownloadState == CommonDownloadTaskState.Completed) {
                // Unzip states 1 or 5, or a completed download, lead here: Steam downloads go
                // straight to start, others show the unzipping label with unzipPercent and an
                // empty button.
                if (entity.isSteamDownload) {
                    // steam 下载直接显示开始
                    binding.downloadProgress.gone()
                    binding.tvDownloadSizeInfo.text = ""
                    binding.btnDownload.text = Utils.getApp().getString(R.string.llauncher_game_detail_start_game_now)
                    //启动
                    updateStartIcon(true, entity)
                } else {
                    // 显示解压中状态
                    binding.tvDownloadSizeInfo.text = Utils.getApp().getString(com.xj.common.R.string.comm_unzipping)
                    binding.downloadProgress.visible()
                    binding.downloadProgress.setProgress(entity.unzipPercent)
                    binding.btnDownload.text = ""
                }
            } else if (entity.commonDownloadState == CommonDownloadTaskState.Downloading) {
                // 显示下载中状态
                binding.tvDownloadTips.text = R.string.llauncher_game_detail_downloading.getResString()
                // Size text is formatted current size, a slash, then formatted total size; the bar
                // keeps the downloadPercent set above.
                binding.tvDownloadSizeInfo.text = FileUtilsExpansion.formatSize(entity.downloadCurSize)+"/"+FileUtilsExpansion.formatSize(entity.downloadFileSize)
                binding.downloadProgress.visible()
                binding.btnDownload.text = ""
            } else if (entity.commonDownloadState == CommonDownloadTaskState.Paused) {
                // 显示下载暂停状态
                binding.tvDownloadTips.text = Utils.getApp().getString(R.string.llauncher_game_detail_stop)
                binding.tvDownloadSizeInfo.text = FileUtilsExpansion.formatSize(entity.downloadCurSize)+"/"+FileUtilsExpansion.formatSize(entity.downloadFileSize)
                binding.downloadProgress.visible()
                binding.btnDownload.text = ""
            } else if (entity.commonDownloadState == CommonDownloadTaskState.Fail) {
                // 显示下载失败状态
                val text = if(entity.downloadFailCode == 2){//空间不足失败
                    // Fail code 2 shows the not-enough-storage text; any other code shows the
                    // network error text.
                    com.xj.prilefen.R.string.prilefen_storage_not_enough.getResString()
                }else{
                    com.xj.common.R.string.comm_network_err.getResString()// 下载失败，网络异常
                }
                binding.tvDownloadTips.text = ""
                binding.tvDownloadSizeInfo.text = ""
                binding.downloadProgress.gone()
                binding.btnDownload.text = text
            } else if (entity.commonDownloadState == CommonDownloadTaskState.Cancel) {
                // Cancel shows gameStateText without touching tvDownloadTips, which keeps whatever
                // bindData or an earlier refresh left there.
                binding.downloadProgress.gone()
                binding.tvDownloadSizeInfo.text = ""
                binding.btnDownload.text = entity.gameStateText
            } else if (entity.commonDownloadState == CommonDownloadTaskState.Waiting) {
                // 显示等待下载状态
                binding.tvDownloadTips.text = R.string.llauncher_game_detail_download_wait.getResString()
                // Waiting uses the same size text and visible bar as Downloading and Paused, with
                // only the tips text differing.
                binding.downloadProgress.visible()
                binding.tvDownloadSizeInfo.text = FileUtilsExpansion.formatSize(entity.downloadCurSize)+"/"+FileUtilsExpansion.formatSize(entity.downloadFileSize)
                binding.btnDownload.text = ""
            } else {
                //其他未考虑到的部分
                binding.btnDownload.text = entity.gameStateText
                // Fallback for every other combination: gameStateText with the start icon shown.
                binding.downloadProgress.gone()
                binding.tvDownloadSizeInfo.text = ""
                binding.tvDownloadTips.text = ""
                binding.groupStartType.visibility = View.VISIBLE
                //启动
                updateStartIcon(true, entity)
            }
        } else {
            // Other open types always show gameStateText and the start icon; 1501 only swaps the
            // button text for the Steam check text.
            binding.btnDownload.text = entity.gameStateText
            binding.downloadProgress.gone()
            binding.tvDownloadTips.text = ""
            binding.tvDownloadSizeInfo.text = ""
            if (entity.currentOpenType == 1501) {
                binding.btnDownload.text = R.string.llauncher_game_go_to_steam_check.getResString()
            }
            //启动
            updateStartIcon(true, entity)
        }
    }

    /**
     * 启动图标更新
     */
    fun updateStartIcon(isVisible: Boolean, entity: GameDetailHeadEntity) {
        // Visibility is applied before the early return, so false hides the group and leaves the
        // icon view untouched.
        binding.groupStartType.visibility = if (isVisible) View.VISIBLE else View.GONE
        XjLog.log("refreshStartIcon", "isVisible = $isVisible , isOld = ${entity.currentStartupParams.is_old}," + "${entity.isNoSrvInfoLocalPcGame},local_icon = ${entity.currentStartupParams.local_icon}")
        if (!isVisible) return
        // Games without server info and old-style entries both use local_icon, converted to Int
        // and set as a background; a null local_icon keeps the previous background. Other entries
        // load start_icon with Glide as the image.
        if (entity.isNoSrvInfoLocalPcGame) {
            //PC 且，找不到 srv 信息的，本地找到的图片显示
            entity.currentStartupParams.local_icon?.let {
                val pair = it.toInt()
                binding.selectStartGameTypeIv.setBackgroundResource(pair)
            }
        } else {
            if (entity.currentStartupParams.is_old) {
                entity.currentStartupParams.local_icon?.let {
                    val pair = it.toInt()
                    binding.selectStartGameTypeIv.setBackgroundResource(pair)
                }
            } else {
                GlideApp.with(this.itemView.context).load(entity.currentStartupParams.start_icon).into(binding.selectStartGameTypeIv)
            }
        }
    }

    /**
     * Both buttons always get the same focusable flags; when false, neither can take D-pad focus
     * while this head is not selected.
     */
    fun refreshFocusState(isFocused: Boolean) {
        VUiKit.post {
            binding.downloadCl.isFocusable = isFocused
            binding.downloadCl.isFocusableInTouchMode = isFocused
            binding.btnSetting.isFocusable = isFocused
            binding.btnSetting.isFocusableInTouchMode = isFocused
        }
    }

    private fun View.setTouchClickListener(
        function: () -> Unit
    ) {
        // A tap means at most 10 px movement on each axis and at most 200 ms, e.g. down at (50,40)
        // and up at (56,47) after 150 ms; it requests focus, then runs function. Longer or farther
        // gestures run nothing, and true consumes every event.
        this.setOnTouchListener { v, e ->

            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    downTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP -> {
                    val dx = Math.abs(e.x - downX)
                    val dy = Math.abs(e.y - downY)
                    val duration = System.currentTimeMillis() - downTime
                    if (dx <= 10f && dy <= 10f && duration <= 200) {
                        v.requestFocus()
                        function()
                    } else {
                        if (e.eventTime - e.downTime <= 200L) {
                            if (e.x > swipeEdgeX) {
                                //手势右滑操作 - 我也不要了，什么都不做了
                            } else {
                                //手势左滑操作 - 我也不要了，什么都不做了
                            }
                        }
                    }
                }
            }
            true
        }
    }

    fun onFocusReset() {
    }

    /**
     * 处理设置按钮焦点变化
     */
    private fun updateSettingFocus(hasFocus: Boolean) {
        // Focused gives a white background and the focus gear icon; unfocused gives the
        // translucent dark background and the default icon.
        val builder = binding.btnSetting.shapeDrawableBuilder
        builder.setSolidColor(
            when {
                hasFocus -> Color.WHITE
                else -> Color.parseColor("#30000000")
            }
        ).intoBackground()

        binding.ivSettingIcon.setBackgroundResource(
            when {
                hasFocus -> R.drawable.llanuncher_ic_game_detail_setting_focus
                else -> R.drawable.llanuncher_ic_game_detail_setting_default
            }
        )
    }

    /*************************************************************SelectCallbackHolder************************************************************************/
    override fun onSelected(position: Int) {
        super.onSelected(position)
        LogA.debug("我是头，我被选中了 ${position} ,hasFirstInit = ${hasFirstInit}")
        // Only the first selection requests focus on the download area, after a 50 ms delay in a
        // coroutine started from scopeLife on downloadCl; later selections leave focus where it
        // is.
        if (!hasFirstInit) {
            hasFirstInit = true
            // 延时请求开始游戏按钮的焦点
            binding.downloadCl.scopeLife {
                delay(50)
                binding.downloadCl.requestFocus()
            }
        }
        // Every selection makes both buttons focusable, records the position, sets selected and
        // sends the clear event, whether or not it is the first.
        refreshFocusState(true)
        this@GameDetailHeadViewHolder.selectedPosition = position
        selected = true
        sendEvent(SendClearButtonAEvent())
    }

    override fun onUnselected(position: Int) {
        LogA.debug("我是头，我不被选中了 ${position}")
        super.onUnselected(position)
        // Once cleared, focus on the download area no longer changes focusedIndex or sends the
        // clear event, and both buttons are made unfocusable.
        selected = false
        refreshFocusState(false)
    }

    /*************************************************************SelectCallbackHolder************************************************************************/

}
