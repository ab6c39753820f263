/*
 * Builds and shows a popup menu with three actions for a game detail page. Callers register
 * callbacks through the chained setters, then call showMenu. Each showMenu inflates a new layout
 * and popup, and the callbacks stored on the instance are read only when an item is clicked. The
 * head entity decides the first item's add or remove label and which of the other two items are
 * shown. A click runs the matching callback, if one is set, and then dismisses the popup.
 */
package com.xj.landscape.launcher.ui.gamedetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xj.common.utils.setIntervalClickListener
import com.xj.common.view.popup.CommPopupWindow
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.databinding.LlauncherPopupGameDetailsMenuLayoutBinding

/**
 * 游戏详情设置菜单弹框
 */
class GameDetailSettingMenu {

    //设置
    private var settingsListener: (() -> Unit)? = null
    //启动方式
    private var startModeListener: (() -> Unit)? = null
    //添加到游戏库
    private var addToLibraryListener: (() -> Unit)? = null

    /**
     * Returns this so the setters can be chained; calling a setter again replaces the earlier
     * listener.
     */
    fun setSettingsListener(listener: () -> Unit): GameDetailSettingMenu {
        settingsListener = listener
        return this
    }

    fun setStartModeListener(listener: () -> Unit): GameDetailSettingMenu {
        startModeListener = listener
        return this
    }

    fun setAddToLibraryListener(listener: () -> Unit): GameDetailSettingMenu {
        addToLibraryListener = listener
        return this
    }

    fun showMenu(context: Context, anchorView: View, headEntity: GameDetailHeadEntity) {
        val binding = LlauncherPopupGameDetailsMenuLayoutBinding.inflate(LayoutInflater.from(context))

        val menuItem = arrayOf(
            binding.popupAddGameLibrary,
            binding.popupGameStartMode,
            binding.popupGameSettings,
        )

        //设置首个元素初始状态
        binding.popupAddGameLibrary.text = if (headEntity.isInGameLibrary) context.getString(R.string.llauncher_remove_game_from_library)
            else context.getString(R.string.llauncher_add_game_to_library)
        //设置游戏设置
        binding.popupGameSettings.visibility = if (headEntity.showGameSettingMenu || headEntity.isNoSrvInfoLocalPcGame) View.VISIBLE else View.GONE
        //设置游戏启动方式
        binding.popupGameStartMode.visibility = if (headEntity.isNoSrvInfoLocalPcGame) View.GONE else View.VISIBLE
        //进入弹窗第一个元素默认获取焦点
        menuItem[0].requestFocus()

        // 创建 PopupWindow
        val popupWindow = CommPopupWindow.Builder(context)
            .setContentView(binding.root)
            .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .build()

        //菜单点击事件
        menuItem.forEach {
            // A touch moves focus to the touched item; returning false leaves the event
            // unconsumed, so the click listener still fires.
            it.setOnTouchListener { view, _ ->
                view.requestFocus()
                return@setOnTouchListener false
            }
            // The action is chosen by view id. If no listener is set for that item, nothing runs,
            // but the popup is still dismissed.
            it.setIntervalClickListener { _ ->
                when (it.id) {
                    //添加/删除游戏库
                    R.id.popup_add_game_library -> addToLibraryListener?.invoke()
                    //启动方式
                    R.id.popup_game_start_mode -> startModeListener?.invoke()
                    //游戏设置
                    R.id.popup_game_settings -> settingsListener?.invoke()
                }

                popupWindow.dismiss()
            }
        }

        // 显示在锚点右侧
        val yOffsetInPx = context.resources.getDimensionPixelOffset(com.xj.base.R.dimen.dp_12)
        // The x offset is the anchor's width plus dp_12; for example, a 200px anchor with a 36px
        // dp_12 gives 236. The y offset is the negative popup height, which lifts the popup above
        // the drop-down position.
        popupWindow.showAsDropDown(
            anchorView,
            anchorView.measuredWidth + yOffsetInPx,//向右偏移 anchorView.measuredWidth + yOffsetInPx
            -popupWindow.height//向上偏移一个popupWindow高度
        )
    }
}
