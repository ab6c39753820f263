/*
 * Shows a full-screen left-side launcher menu that slides in over a blurred copy of the current
 * screen, lists destination pages in a RecyclerView and opens the one picked. The companion `show`
 * allows only one menu at a time through a static `showing` flag, which `dismiss` and
 * `animateDismiss` clear. `onCreate` works out the active page from the current activity's class
 * name and binds the list with that page code as the selected row. After 50 ms it focuses that row
 * and then refreshes the download-count text. Item binding, clicks and focus styling run in
 * companion helpers that take the dialog instance as an argument.
 */
package com.xj.landscape.launcher.ui.menu

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.hjq.shape.view.ShapeTextView
import com.therouter.TheRouter
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.CommonApp
import com.xj.common.router.PageRouterUtils
import com.xj.common.user.UserManager
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.GHSoundPlayHelper
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.view.dialog.CommFullScreenDialog
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherPageMenuBinding
import com.xj.landscape.launcher.databinding.LlauncherPageMenuItemBinding
import com.xj.landscape.launcher.event.OpenNotificationEvent
import com.xj.landscape.launcher.screen.record.getScreenRecordTag
import com.xj.landscape.launcher.ui.device.DeviceManagerActivity
import com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity
import com.xj.landscape.launcher.ui.record.RecordMainActivity
import com.xj.landscape.launcher.ui.setting.SettingMainActivity
import com.xj.landscape.launcher.ui.usercenter.UserCenterActivity
import com.xj.landscape.launcher.utils.AvatarBgUtils
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.prilefen.data.repository.DownloadTaskRepository
import com.xj.prilefen.ext.getStringRes
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils

/**
 * Full-screen dialog built on the `llauncher_page_menu` layout; `mContext` is kept as `context`
 * and used for strings, the blurred background and starting activities.
 */
class HomeLeftMenuDialog(mContext: Activity) :
    CommFullScreenDialog(mContext, R.layout.llauncher_page_menu) {

    /**
     * Assigned in onCreate; `animateDismiss` and `checkDownloadTaskSize` read it, so they must not
     * run before onCreate.
     */
    lateinit var mBinding: LlauncherPageMenuBinding

    // 防止重复点击/触发dismiss
    private var dismissing = false
    /**
     * When above zero, the row with page code 4 shows a red badge, capped at "99"; at zero the
     * badge is hidden.
     */
    private var recordBadgeCount: Int = 0
    /**
     * Same as recordBadgeCount, but for the row with page code 3.
     */
    private var badgeCount: Int = 0

    companion object {
        /**
         * Static, so it is shared by every instance: set before a dialog is built and cleared on
         * either kind of close.
         */
        private var showing = false
        fun isShowing() = showing
        fun setShowing(value: Boolean) {
            showing = value
        }

        fun show(context: Activity) {
            // A second call while a menu is open is ignored, so repeated key presses cannot stack
            // menus.
            if (isShowing()) return
            setShowing(true)
            HomeLeftMenuDialog(context).show()
        }

        /**
         * Lets companion code read the instance's private payMenuIndex.
         */
        private fun getPayMenuIndex(menu: HomeLeftMenuDialog) = menu.payMenuIndex

        private fun bindItem(
            menu: HomeLeftMenuDialog,
            currentMenu: Int,
            mBinding: LlauncherPageMenuBinding,
            holder: BindingAdapter.BindingViewHolder
        ) {
            // Runs on every bind, so the styling below is redone from the model and the current
            // selection each time a row is recycled.
            val entity = holder.getModel<MenuItem>()
            val itemBinding = holder.getBinding<LlauncherPageMenuItemBinding>()
            itemBinding.ivIcon.setImageResource(entity.normalIcon)
            itemBinding.tvTitle.setTextColor(Color.WHITE)
            itemBinding.tvTitle.text = entity.name
            // 如果是设备菜单，判断设备连接状态
            if (entity.focusIcon == 2) {
                // The device row never shows a badge; it shows the matched device name on the
                // right instead.
                itemBinding.redView.gone()

                if (DeviceManager.isDeviceConnected()){
                    // The literal text "null" is treated as no match. The name is written into the
                    // shared model, so it stays there on later binds.
                    if (DeviceWhiteListManager.getMatchedDeviceName() != "null"){
                        entity.rightContent = DeviceWhiteListManager.getMatchedDeviceName()
                    }
                }

            } else if (entity.focusIcon == 3) {
                // 如果是消息菜单，判断是否展示 小红点
                if (menu.badgeCount > 0) {
                    itemBinding.redView.visible()
                    // Counts above 99 are clipped: 42 shows "42" and 150 shows "99".
                    val badgeTxt = if (menu.badgeCount <= 99) menu.badgeCount.toString() else "99"
                    itemBinding.redView.setText(badgeTxt)
                } else {
                    itemBinding.redView.gone()
                }
            } else if (entity.focusIcon == 4){
                if (menu.recordBadgeCount > 0) {
                    itemBinding.redView.visible()
                    val badgeTxt = if (menu.recordBadgeCount <= 99) menu.recordBadgeCount.toString() else "99"
                    itemBinding.redView.setText(badgeTxt)
                } else {
                    itemBinding.redView.gone()
                }
            }else {
                itemBinding.redView.gone()
            }

            // An empty rightContent hides the right-hand text completely rather than leaving blank
            // space.
            itemBinding.tvRightContent.setVisibility(if (entity.rightContent.isNotEmpty()) View.VISIBLE else View.GONE)
            itemBinding.tvRightContent.setText(entity.rightContent)
            // item被选中时，改变右侧文字的颜色
            val isSelected = currentMenu == entity.focusIcon
            // Uses selection here, but the focus listener below recolours by focus. Once a row
            // loses focus, its right text is green even if it is the selected row.
            menu.updateTextColor(isSelected, itemBinding.tvRightContent)

            // 设置item 的背景
            if (isSelected) {
                // The selected page gets a marker and a rounded dark fill. Other rows get a
                // transparent square background, so both states are set explicitly for recycled
                // views.
                itemBinding.selectView.visible()
                itemBinding.layout.shapeDrawableBuilder
                    .setSolidColor(0xFF3D434F.toInt())
                    .setRadius(VUiKit.dpToPxFloat(10))
                    .intoBackground()
            } else {
                itemBinding.selectView.gone()
                itemBinding.layout.shapeDrawableBuilder
                    .setSolidColor(0x00FFFFFF)
                    .setRadius(VUiKit.dpToPxFloat(0))
                    .intoBackground()
            }

            // item 焦点回调
            itemBinding.layout.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // 获焦时播放声音
                    GHSoundPlayHelper.playFocusSound()
                    // A focused row is drawn white with the focus icon held in `type` and dark
                    // title text, whatever its selection state.
                    itemBinding.layout.shapeDrawableBuilder.setSolidColor(Color.WHITE)
                        .setRadius(VUiKit.dpToPxFloat(10)).intoBackground()
                    itemBinding.ivIcon.setImageResource(entity.type)
                    itemBinding.tvTitle.setTextColor(0xFF252525.toInt())
                    // 如果是倒数第二个，则把 recyclerView 往上滑一点
                    val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                    // The test compares the item's page code, not its adapter position, to the
                    // last visible position. For example, settings (code 7) with last visible 3
                    // gives 7 >= 2, so the list scrolls.
                    val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
                    if (entity.focusIcon >= lastVisibleItemPos - 1) {
                        // Scrolls by two 56 dp rows (112 dp) so the rows below the focused one
                        // come into view.
                        mBinding.recyclerView.smoothScrollBy(0, VUiKit.dpToPx(56 * 2))
                    }
                    // The marker is hidden while focused because the white fill already marks the
                    // row.
                    itemBinding.selectView.gone()
                } else {
                    // 失去焦点时 还原样式
                    if (isSelected) {
                        // Restores the same background as bind, so unfocusing puts back the
                        // selected or plain look.
                        itemBinding.selectView.visible()
                        itemBinding.layout.shapeDrawableBuilder
                            .setSolidColor(0xFF3D434F.toInt())
                            .setRadius(VUiKit.dpToPxFloat(10))
                            .intoBackground()
                    } else {
                        itemBinding.selectView.gone()
                        itemBinding.layout.shapeDrawableBuilder
                            .setSolidColor(0x00FFFFFF)
                            .setRadius(VUiKit.dpToPxFloat(0))
                            .intoBackground()
                    }
                    itemBinding.ivIcon.setImageResource(entity.normalIcon)
                    itemBinding.tvTitle.setTextColor(Color.WHITE)
                }
                // Here the right text colour follows focus, not selection.
                menu.updateTextColor(hasFocus, itemBinding.tvRightContent)
            }
        }

        private fun onItemClick(
            currentMenu: Int,
            menu: HomeLeftMenuDialog,
            holder: BindingAdapter.BindingViewHolder,
            viewId: Int
        ) {
            GHSoundPlayHelper.playClickSound()
            // Picking the page that is already open only plays the slide-out; no navigation
            // happens.
            if (currentMenu == holder.getModel<MenuItem>().focusIcon) {
                menu.animateDismiss()
            } else {
                when (holder.getModel<MenuItem>().focusIcon) {
                    0 -> {
                        // The home entry returns to the launcher by finishing every other activity
                        // instead of starting a new one.
                        ActivityUtils.finishOtherActivities(LandscapeLauncherMainActivity::class.java)
                    }

                    1 -> PageRouterUtils.openGameLibrary(menu.context)
                    2 -> {
                        // The device page opens through the blur helper with an empty Bundle.
                        ActivityBlurBgUtils.startActivityWithBlur(
                            menu.context,
                            DeviceManagerActivity::class.java,
                            Bundle()
                        )
                    }
                    3 -> PageRouterUtils.openCommonFragment(2)
                    4 -> ActivityUtils.startActivity(RecordMainActivity::class.java)
                    5 -> {
                        val intent = Intent(menu.context, UserCenterActivity::class.java)
                        menu.context.startActivity(intent)
                    }
                    6 -> PageRouterUtils.openDownloadManager(menu.context)
                    7 -> ActivityUtils.startActivity(SettingMainActivity::class.java)
                    else -> {
                    }
                }
                // After navigation the menu closes at once, without the slide-out. Unknown codes
                // fall into the empty branch and only close the menu.
                menu.dismiss()
            }
        }

        private fun restoreFocus(
            mBinding: LlauncherPageMenuBinding,
            targetPos: Int,
            menu: HomeLeftMenuDialog
        ) {
            // The holder is null if the row is not laid out yet, and then nothing gets focus. That
            // is why onCreate scrolls first and waits 50 ms before calling this.
            mBinding.recyclerView.findViewHolderForLayoutPosition(targetPos)?.itemView?.requestFocus()
            // Posted so the download check runs on a later pass, after the focus request.
            mBinding.recyclerView.post {
                checkDownloadTaskSizeLater(menu)
            }
        }

        private fun checkDownloadTaskSizeLater(menu: HomeLeftMenuDialog) {
            // 设置焦点后在检查
            menu.checkDownloadTaskSize()
        }

        private fun onBackgroundClick(menu: HomeLeftMenuDialog, v: View) {
            // Tapping outside the panel closes it with the slide-out; repeat taps are throttled by
            // the listener.
            menu.animateDismiss()
        }

        private fun onPlayTimeClick(menu: HomeLeftMenuDialog, v: TextView) {
            // The remaining-time label and the recharge button both open the pay page, then close
            // the menu without animation.
            menu.openCloudGamePay()
            menu.dismiss()
        }

        private fun onRechargeClick(menu: HomeLeftMenuDialog, v: TextView) {
            menu.openCloudGamePay()
            menu.dismiss()
        }

        private fun onNotificationClick(menu: HomeLeftMenuDialog, v: ImageView) {
            // Posts an OpenNotificationEvent on the event channel, then closes the menu at once.
            sendEvent(OpenNotificationEvent())
            menu.dismiss()
        }

        private fun onNotificationFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                // Only gaining focus plays a sound; losing it does nothing.
                GHSoundPlayHelper.playFocusSound()
            }
        }

        private fun onAvatarFocusChange(
            mBinding: LlauncherPageMenuBinding,
            v: View,
            hasFocus: Boolean
        ) {
            if (hasFocus) {
                GHSoundPlayHelper.playFocusSound()
                // A focused avatar gets a white oval behind it. Unfocusing only clears the colour,
                // so the oval shape stays.
                mBinding.flAvatar.shapeDrawableBuilder.setSolidColor(Color.WHITE).setType(GradientDrawable.OVAL).intoBackground()
            } else {
                mBinding.flAvatar.shapeDrawableBuilder.setSolidColor(0x00FFFFFF).intoBackground()
            }
        }

        private fun dismissAfterAnimation(menu: HomeLeftMenuDialog) {
            // Runs after the slide-out has had animDuration to finish, so the window is not
            // removed mid-animation.
            menu.dismiss()
        }

        private fun resetContentPosition(mBinding: LlauncherPageMenuBinding) {
            // Forces the final enter state after the animation time, so the panel ends fully on
            // screen and opaque even if the animation was cut short.
            mBinding.layoutContent.setTranslationX(0f)
            mBinding.ivBg.setAlpha(1f)
        }

        private fun setupAdapter(
            menu: HomeLeftMenuDialog,
            currentMenu: Int,
            mBinding: LlauncherPageMenuBinding,
            adapter: BindingAdapter,
            recyclerView: RecyclerView
        ) {
            // `MenuItem` models are drawn with the item layout. `currentMenu` is captured here, so
            // the selected row is fixed for this dialog's life.
            adapter.addType<MenuItem>(R.layout.llauncher_page_menu_item)
            adapter.onBind {
                bindItem(menu, currentMenu, mBinding, this)
            }
            // Only the inner `R.id.layout` view takes clicks, and it is also the view whose focus
            // is styled in bindItem.
            adapter.onClick(R.id.layout) {
                onItemClick(currentMenu, menu, this, it)
            }
        }
    }


    /**
     * `focusIcon` is the page code used for selection, click routing and the special cases (2
     * device, 3 messages, 4 records). `type` is the icon shown on focus and `normalIcon` the one
     * shown otherwise.
     */
    class MenuItem(
        val focusIcon: Int, //用来点击跳转到指定页面的type
        val type: Int,
        val normalIcon: Int,
        val name: String,
        var rightContent: String = "",
    )

    private val context = mContext
    /**
     * Panel width, used as the off-screen offset where the slide-in starts and the slide-out ends.
     */
    private val menuWidth = VUiKit.dpToPxFloat(334)
    /**
     * Shared by both animations and by the delayed reset and delayed dismiss, so all of them line
     * up.
     */
    private val animDuration = 150L

    // 右侧文本颜色更改
    fun updateTextColor(isSelected: Boolean, tv: ShapeTextView) {
        tv.textColorBuilder
            .setTextColor(
                if (isSelected) {
                    // Colour used for selected or focused rows; all other rows use the green value
                    // below.
                    Utils.getApp().getColor(com.xj.common.R.color.comm_l_text_color_252525)
                } else {
                    0xFF33D9A4.toInt()
                }
            )
            .intoTextColor()
    }

    // 项目和菜单页面映射关系
    private val menuItems = listOf(
        MenuItem(0, R.drawable.menu_home_focus, R.drawable.menu_home_normal, context.getString(R.string.llauncher_home)),
        MenuItem(1, R.drawable.menu_game_focus, R.drawable.menu_game_normal, context.getString(R.string.llauncher_game)),
        MenuItem(2, R.drawable.menu_device_focus, R.drawable.menu_device_normal, context.getString(R.string.llauncher_device)),
        MenuItem(7, R.drawable.menu_setting_focus, R.drawable.menu_setting_normal, context.getString(R.string.llauncher_setting)),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity is held by a weak reference. If it is gone, the name becomes "" and falls
        // through to -1, so no row is selected.
        val currentActivity = CommonApp.currentActivityRef?.get()
        val currentClassName = currentActivity?.localClassName ?: ""
        // Matching is by substring of the local class name, and the first branch that matches
        // wins.
        val currentMenu = when {
            currentClassName.contains("LandscapeLauncherMainActivity") -> 0
            currentClassName.contains("GameLibraryMainActivity") -> 1
            currentClassName.contains("DeviceManagerActivity") -> 2
            currentClassName.contains("RecordMainActivity") -> 4
            currentClassName.contains("GameLibraryMainActivity") -> 6
            currentClassName.contains("SettingMainActivity") -> 7
            else -> -1
        }
        // Binds to the root view the parent dialog inflated from the layout given in the
        // constructor.
        mBinding = LlauncherPageMenuBinding.bind(findViewById<View>(R.id.layout))

        // 左侧菜单（页面中）转场动画处理
        val mBlurredBackground = ActivityBlurBgUtils.createBlurredBackgroundDrawable(context, 8f)
        // The background starts transparent and the panel starts one menuWidth off to the left.
        // Both then animate in over animDuration.
        mBinding.ivBg.background = mBlurredBackground
        mBinding.ivBg.alpha = 0f
        mBinding.layoutContent.setTranslationX(-menuWidth)
        mBinding.layoutContent.animate()
            .translationX(0f)
            .setDuration(animDuration)
            .setInterpolator(AccelerateInterpolator())
            .start()
        mBinding.ivBg.animate()
            .alpha(1f)
            .setDuration(animDuration)
            .setInterpolator(AccelerateInterpolator())
            .start()
        // Puts the panel at 0 and the background at full alpha once the enter time has passed.
        VUiKit.postDelayed(animDuration) { resetContentPosition(mBinding) }
        // 点击背景，关闭左侧menu页面
        mBinding.ivBg.setThrottledClickListener { v: View ->
            onBackgroundClick(this, v)
        }

        // 添加左侧菜单底部的 “返回” 按钮
        val leftBottomBackButton = ButtonGroupUtil.createShapeButton(context, mBinding.viewGroupLayout, context.getString(R.string.llauncher_guide_back), R.drawable.llauncher_white_bg_btn_b).apply {
            // Not focusable, so D-pad navigation skips it. It is removed again in animateDismiss.
            this.isFocusable = false
        }
        // Added on every onCreate into viewGroupLayout, which animateDismiss clears.
        mBinding.viewGroupLayout.addView(leftBottomBackButton)


        // 点击用户头像旁边的剩余时间，以及“充值”进行充值
        mBinding.tvCanPlayTime.setClickListenerWithDelay(block = { v ->
            onPlayTimeClick(this, v as TextView)
        })
        mBinding.btnRecharge.setClickListenerWithDelay(block = { v ->
            onRechargeClick(this, v as TextView)
        })

        // 点击“通知”按钮，打开通知列表的浮层
        mBinding.ivNotification.setClickListenerWithDelay(block = { v ->
            onNotificationClick(this, v as ImageView)
        })

        mBinding.ivNotification.setOnFocusChangeListener { v, hasFocus ->
            onNotificationFocusChange(v, hasFocus)
        }


        mBinding.flAvatar.setOnFocusChangeListener { v, hasFocus ->
            onAvatarFocusChange(mBinding, v, hasFocus)
        }

        // Color.parseColor throws IllegalArgumentException if the returned string is not a valid
        // colour.
        mBinding.avatarFl.shapeDrawableBuilder
            .setSolidColor(Color.parseColor(AvatarBgUtils.getDefaultAvatarBg()))
            .intoBackground()
        mBinding.avatarTv.text = UserManager.getAvatar()
        mBinding.tvUserName.text = UserManager.getUsername()
        // Filled once at creation, so time used while the menu is open is not reflected.
        mBinding.tvCanPlayTime.text = formatCloudTime()

        // 设置适配器并定义每个条目的绑定逻辑
        mBinding.recyclerView.linear().setup {
            // Inside setup the receiver is the BindingAdapter and `it` is the RecyclerView.
            setupAdapter(this@HomeLeftMenuDialog, currentMenu, mBinding, this, it)
        }.models = menuItems
        // Finds the row for the current page; if none matches it stays 0. For example, currentMenu
        // 7 maps to index 3 of the four items.
        var targetPos = 0
        menuItems.forEachIndexed{ index, menuItem ->
            if (currentMenu == menuItem.focusIcon){
                targetPos = index
            }
        }

        // Scrolls first so the target row is laid out before restoreFocus looks up its holder.
        mBinding.recyclerView.scrollToPosition(targetPos)
        // 设置焦点在当前页面
        VUiKit.postDelayed(50) { restoreFocus(mBinding, targetPos, this) }

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }



    // 检查下载任务的数量，如果大于0，在对应的item后面展示，如果没有，则啥都不展示
    fun checkDownloadTaskSize() {
        // Returns early because this can run after the menu has already closed.
        if (isShowing().not()) return
        // The coroutine is tied to the RecyclerView's lifecycle from the drake net library.
        mBinding.recyclerView.scopeLife {
            // Counts on the IO dispatcher both tasks that are downloading and tasks queued to
            // start soon.
            val size = withIO {
                DownloadTaskRepository().fetchAndSplitAriaDownloadTasks().let {
                    it.downloadingTasks.size + it.downloadSoonTasks.size
                }
            }
            XjLog.log(getScreenRecordTag(), "checkDownloadTaskSize , size = $size")
            val rightContent =
                if (size > 0) {
                    // Puts the count into the localized format string. With no tasks the text is
                    // empty, which hides it in bindItem.
                    String.format(R.string.llauncher_menu_download_task_size_fmt.getStringRes(), size)
                } else {
                    ""
                }
            // Checked again because the menu may have closed while the IO work ran.
            if (mBinding.recyclerView.adapter != null && isShowing()) {
                val adapter = mBinding.recyclerView.bindingAdapter
                val index = getPayMenuIndex(this@HomeLeftMenuDialog)
                // getModelOrNull gives null when no model sits at that index, and then the text is
                // left unchanged.
                val item: MenuItem? = adapter.getModelOrNull<MenuItem>(index)
                item?.rightContent = rightContent
                // Rebinds only that one row, so the new rightContent is drawn without resetting
                // focus on the other rows.
                mBinding.recyclerView.adapter?.notifyItemChanged(payMenuIndex)
            }
        }
    }

    /**
     * 返回：剩余游戏时长
     */
    fun formatCloudTime(): String {
        // The value is in seconds. For example, 7384 gives 2 hours and (184 / 60) = 3 minutes;
        // leftover seconds are dropped.
        val timerSeconds = UserManager.getUser_cloud_game_timer()
        // 应该去掉秒 进行格式化
        val hour = timerSeconds / 3600
        val minute = (timerSeconds % 3600) / 60

        return StringUtils.getString(R.string.llauncher_user_cloud_time, hour, minute)
    }

    /**
     * Fixed adapter position that checkDownloadTaskSize writes the download text into.
     */
    private val payMenuIndex = 6

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Handles only key-up of Back or Start. Other keys, and the key-down of these two, go to
        // the default handling.
        if (event.action == KeyEvent.ACTION_UP && (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_BUTTON_START)) {
            // animateDismiss() 里面已经判断了 dismissing 值，在这里可以直接调用
            animateDismiss()
            return true // 已消费事件
        }
        return super.dispatchKeyEvent(event) // 其他按键交给系统
    }

    override fun dismiss() {
        // Clears the static flag before closing, so the next `show` call is accepted.
        showing = false
        super.dismiss()

    }

    fun animateDismiss() {
        // Guards against a second back press or tap during the slide-out.
        if (dismissing) return
        // Cleared at the start of the slide-out, so `show` accepts a new menu and
        // checkDownloadTaskSize stops updating while this one is still animating out.
        showing = false
        dismissing = true
        val binding = mBinding
        // Removes the back button before the panel slides away.
        binding.viewGroupLayout.removeAllViews()
        binding.layoutContent.animate()
            .translationX(-menuWidth)
            .setDuration(animDuration)
            .start()
        binding.ivBg.animate()
            .alpha(0f)
            .setDuration(animDuration)
            .start()
        // Closes only after animDuration, matching the length of both exit animations.
        VUiKit.postDelayed(animDuration) { dismissAfterAnimation(this) }
    }

    /**
     * 打开云游戏充值页面
     */
    private fun openCloudGamePay() {
        // Navigates with the application context rather than this dialog's activity.
        TheRouter.build("/pay/ui/CloudGamePayActivity").navigation(Utils.getApp())
    }

}
