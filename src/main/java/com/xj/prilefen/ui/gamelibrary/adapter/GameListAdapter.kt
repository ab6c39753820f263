/*
 * Binds game entries into a focus-driven grid whose items react to gaining or losing focus.
 * Binding chooses a cover style from launch type and game type, sets the tag badge, and shows the
 * download bar only while the item is unfocused. Each item's focus listener fades its shadow, name
 * and tag, and rewires the page's A and Y buttons through FuncButtonHelper. Only the first bind of
 * position 0 grabs initial focus. Integer payloads update download progress without a full rebind.
 */
package com.xj.prilefen.ui.gamelibrary.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.drake.net.utils.scopeLife
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.common.data.model.GameType
import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.databinding.PrilefenAdapterItemGlGameListBinding
import com.xj.prilefen.ext.addFocusListener
import com.xj.prilefen.ext.resString
import com.xj.prilefen.ui.gamelibrary.library.GameLibListFragment

/**
 * 游戏列表Adapter
 */
class GameListAdapter(
    private val activity: Activity, private val fragment: GameLibListFragment
) : ViewBindingAdapter<GameInfoEntity, PrilefenAdapterItemGlGameListBinding>() {

    /**
     * One animator is shared by every item, so a new focus change cancels whichever fade is still
     * running, even on another item.
     */
    private var shadowAnimator: ValueAnimator? = null

    /**
     * Set after the first item has requested focus, so later binds of position 0 do not take focus
     * back.
     */
    private var initialFocusRequested = false

    /**
     * Fades the shadow, name and tag together over 200 ms, from 0 to 1 when entering and from 1 to
     * 0 when leaving.
     */
    private fun animateShadowVisible(binding: PrilefenAdapterItemGlGameListBinding, entering: Boolean) {
        binding.root.scopeLife {
            // When focus moves from item A to item B, B's call cancels A's fade-out, and A's
            // cancel handler snaps it to the end value.
            if (shadowAnimator?.isRunning == true) {
                shadowAnimator?.cancel()
            }

            val startAlpha = if (entering) 0f else 1f
            val endAlpha = if (entering) 1f else 0f

            shadowAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
                addUpdateListener { animator ->
                    val alpha = animator.animatedValue as Float
                    binding.ivShadow.alpha = alpha
                    binding.tvGameName.alpha = alpha
                    binding.ivTag.alpha = alpha
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        // A cancelled fade lands on its target alpha instead of stopping partway,
                        // so a fast focus change leaves no half-faded item.
                        binding.ivShadow.alpha = if (entering) 1f else 0f
                        binding.tvGameName.alpha = if (entering) 1f else 0f
                        binding.ivTag.alpha = if (entering) 1f else 0f
                    }
                })
                duration = 200
            }
            shadowAnimator?.start()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): PrilefenAdapterItemGlGameListBinding {
        return PrilefenAdapterItemGlGameListBinding.inflate(inflater, parent, false)
    }

    fun bindGameInfo(binding: PrilefenAdapterItemGlGameListBinding, item: GameInfoEntity) {
        // The cover views take this 10dp offset as a pixel value.
        val dp10 = binding.root.context.resources.getDimensionPixelOffset(com.xj.base.R.dimen.dp_10)
        XjLog.debug(tag, "bindGamesItemInfo , coverImage = ${item.coverImage}")
        // 1402: PC串流, 1403: PC游戏
        if (item.launchType == 1402) {
            // An http cover is passed with the icon bitmap. Any other cover string goes with a
            // flat grey drawable in its place.
            if (item.coverImage.startsWith("http")) {
                binding.ivCover.setCoverAndIcon(item.coverImage, item.iconBitmap, dp10)
            } else {
                binding.ivCover.setCoverAndIconModels(
                    ColorDrawable(
                        getColorById(com.xj.common.R.color.comm_l_bg_color_5A6375)
                    ),
                    item.coverImage,
                    dp10
                )
            }
        } else if (item.gameType == GameType.MOBILE_INSTALL_APP.value) {
            binding.ivCover.setIconUrl(item.coverImage, dp10, item.exeFileBgType)
        } else {
            binding.ivCover.bindGameInfo(item, dp10)
        }
        if (item.launchType == 1402) {
            binding.ivTag.setBackgroundResource(R.drawable.prilefen_pc_stream)
        } else if (item.launchType == 1403) {
            binding.ivTag.setBackgroundResource(R.drawable.prilefen_pc_game)
        } else {
            // A resource id of 0 clears a badge left over from a recycled view.
            binding.ivTag.setBackgroundResource(0)
        }
        binding.tvGameName.text = item.name
        binding.groupDownloading.visibility =
            if (item.showDownloadProgress && !binding.root.hasFocus()) View.VISIBLE else View.GONE
        binding.pbDownloadProgress.max = 100
        binding.pbDownloadProgress.progress = item.downloadProgress
    }

    override fun onBindItem(
        holder: ViewBindingViewHolder<PrilefenAdapterItemGlGameListBinding>,
        position: Int,
        item: GameInfoEntity
    ) {
        bindGameInfo(holder.binding, item)
        // The listener reads the item captured at this bind, so the buttons act on the game this
        // holder last showed.
        holder.itemView.addFocusListener { view, hasFocus ->
            animateShadowVisible(holder.binding, hasFocus)
            holder.binding.groupDownloading.isVisible = item.showDownloadProgress && !hasFocus
            FuncButtonHelper.refreshPageButtons(activity) {
                showBtnA(hasFocus)
                showBtnY(hasFocus)
                if (hasFocus) {
                    // A triggers the same click as touching the item.
                    updateBtnAClick { holder.itemView.performClick() }
                    if (item.isLocalMobileApp && fragment.isImportPageAlias()) {
                        // Y becomes "manage game" only for local mobile apps on the import page.
                        // The update is posted to run after the current refresh block.
                        VUiKit.post {
                            updateBtnY(R.string.prilefen_manage_game.resString()) {
                                PageRouterUtils.openMobileGameManage()
                            }
                        }
                    } else {
                        updateBtnY(R.string.prilefen_options.resString()) {
                            fragment.showGameOptions(
                                holder.itemView,
                                item
                            )
                        }
                    }
                } else {
                    // Losing focus clears both handlers, so A and Y do nothing until another item
                    // takes focus.
                    updateBtnAClick(null)
                    updateBtnYClick(null)
                }
            }
        }
        if (!initialFocusRequested && position == 0) {
            // The focus request runs inside the item view's lifecycle scope.
            holder.itemView.scopeLife {
                holder.itemView.requestFocus()
            }
            initialFocusRequested = true
        }
    }

    override fun onBindPayload(
        holder: ViewBindingViewHolder<PrilefenAdapterItemGlGameListBinding>,
        position: Int,
        payloads: List<Any>,
        item: GameInfoEntity
    ) {
        super.onBindPayload(holder, position, payloads, item)
        if (payloads.isEmpty()) {
            return
        }
        // Only the first payload is read, and it is used only if it is an Int progress value.
        val payload = payloads.first()
        if (payload is Int) {
            holder.binding.pbDownloadProgress.progress = payload
            // For example, a payload of 45 on an unfocused item sets the bar to 45 and shows it. A
            // payload of 100 hides it whatever the focus.
            holder.binding.groupDownloading.isVisible = payload != 100 && !holder.binding.root.hasFocus()
        }
    }

}
