/*
 * Opens HomeLeftMenuDialog when the gamepad Start button is released on one of a fixed set of
 * screens. registerKeyListener adds the single keyListener instance to GlobalKeyEventDispatch.
 * From then on keyListener receives key events, reacts only to ACTION_UP of KEYCODE_BUTTON_START,
 * finds the current top activity and checks its class name against whitelist. Nothing happens when
 * there is no top activity or its name is not listed.
 */
package com.xj.landscape.launcher.ui.menu

import android.view.KeyEvent
import com.blankj.utilcode.util.ActivityUtils
import com.xj.base.base.GlobalKeyEventDispatch

object ShowMenuMonitor {

    private val keyListener = object : GlobalKeyEventDispatch.OnGlobalKeyEventListener {
        override fun onKeyEvent(event: KeyEvent) {
            when (event.action) {
                KeyEvent.ACTION_UP -> {
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_BUTTON_START -> {
                            ActivityUtils.getTopActivity()?.let { topActivity ->
                                if (isWhitelisted(topActivity.localClassName)) {
                                    HomeLeftMenuDialog.show(topActivity)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // 菜单白名单：在这些界面按下菜单键时显示菜单
    private val whitelist = arrayListOf(
        // 安卓主界面
        "com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity",
        // 仓库
        "com.xj.prilefen.ui.gamelibrary.GameLibraryMainActivity",
        // 游戏详情
        "com.xj.landscape.launcher.ui.gamedetail.GameDetailActivity",
        // PC游戏设置
        "com.xj.prilefen.settings.PcGameSettingsActivity",
        // 设备管理
        "com.xj.landscape.launcher.ui.device.DeviceManagerActivity",
        // 通知
        "com.xj.landscape.launcher.ui.notification.CommonFragmentActivity",
        // 消息（列表）
        "com.xj.landscape.launcher.ui.room.MessageListActivity",
        // 消息（聊天）
        "com.xj.landscape.launcher.ui.room.RoomActivity",
        // 聊天室
        "com.xj.im.chatRoom.BaseChatRoomActivity",
        // 聊天室设置
        "com.xj.im.chatRoom.ChatRoomSettingActivity",
        // 聊天室成员
        "com.xj.im.chatRoom.ChatRoomMemberActivity",
        // 游戏记录
        "com.xj.landscape.launcher.ui.record.RecordMainActivity",
        // 设置
        "com.xj.landscape.launcher.ui.setting.SettingMainActivity",
        // Web
        "com.xj.landscape.launcher.ui.WebActivity",
        // 意见反馈
        "com.xj.landscape.launcher.ui.feedback.FeedbackActivity",
        // 反馈记录
        "com.xj.landscape.launcher.ui.feedback.MyFeedbackActivity",
        // 搜索
        "com.xj.landscape.launcher.ui.search.SearchActivity",
        // 游戏视频
        "com.xj.landscape.launcher.ui.gamedetail.GameVideoActivity",
        // 个人中心
        "com.xj.landscape.launcher.ui.usercenter.UserCenterActivity",
        // 图集预览
        "com.xj.landscape.launcher.ui.gamedetail.PreviewPictureActivity"
    )

    /**
     * Exact, case-sensitive string match against the names above, with no prefix or package
     * matching.
     */
    fun isWhitelisted(localClassName: String) = whitelist.contains(localClassName)

    /**
     * Nothing in this object removes the listener, so it stays registered after this call.
     */
    fun registerKeyListener() {
        GlobalKeyEventDispatch.addGlobalKeyEventListener(keyListener)
    }
}
