/*
 * Binds each SteamGameEntity to a card showing a rounded cover, the game name, download progress
 * and a download marker, and reacts when a card gains or loses focus. onBindItem does the full
 * bind and installs the focus listener. onBindPayload updates only the progress views when a
 * CommonDownloadTask arrives as the first payload. On a focus change, the companion code toggles
 * the downloading group, fades the shadow and name through the single shadowAnimator field, and
 * rewires page button A to click the focused card. That field is shared by all cards, so a new
 * fade on one card cancels a fade still running on another.
 */
package com.xj.landscape.launcher.ui.steam.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.net.utils.scopeLife
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.common.download.bean.CommonDownloadTask
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.landscape.launcher.data.model.entity.SteamGameEntity
import com.xj.landscape.launcher.data.model.entity.UserSteamGameState
import com.xj.landscape.launcher.databinding.LlauncherListUserSteamGameItemBinding
import com.xj.prilefen.ext.setFocusChangeListener

class SteamGamesAdapter : ViewBindingAdapter<SteamGameEntity, LlauncherListUserSteamGameItemBinding>() {
    // 阴影动画 ValueAnimator
    private var shadowAnimator: ValueAnimator? = null

    /**
     * 创建 ViewBinding
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LlauncherListUserSteamGameItemBinding =
        LlauncherListUserSteamGameItemBinding.inflate(inflater, parent, false)

    /**
     * 数据初始化
     */
    override fun onBindItem(
        holder: ViewBindingViewHolder<LlauncherListUserSteamGameItemBinding>,
        position: Int,
        item: SteamGameEntity
    ) {
        val binding = holder.binding
        // The lambda captures this bind's holder and item, so focus handling acts on the entity
        // bound when the listener was set.
        holder.itemView.setFocusChangeListener { v, hasFocus ->
            onItemFocusChanged(holder, item, this@SteamGamesAdapter, v, hasFocus)
        }
        val game = item.item
        // 加载封面
        val radius = binding.root.context.resources.getDimensionPixelOffset(com.xj.base.R.dimen.dp_10)
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image. A
        // solid colour placeholder shows until the cover loads.
        GlideApp.with(binding.ivCover)
            .load(game.cover_image)
            .placeholder(ColorDrawable(getColorById(com.xj.common.R.color.comm_l_bg_color_5A6375)))
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(binding.ivCover)
        // The filter is set or cleared on every bind because views are recycled, and a gray filter
        // left from a non-playable item would otherwise stay on a playable one.
        if (item.isCanPlayState()) {
            clearGrayscale(binding.ivCover)
        } else {
            // 不可玩时封面去色
            applyGrayscale(binding.ivCover)
        }
        binding.tvGameName.text = game.name
        // Current focus is read so that a rebind of a focused card keeps the downloading group
        // hidden, the same rule onItemFocusChanged applies.
        val isFocus = binding.root.hasFocus()
        // With max fixed at 100, getPercent is read as a percentage: 37 fills 37% of the bar.
        binding.pbDownloadProgress.max = 100
        binding.pbDownloadProgress.progress = item.getPercent()
        binding.groupDownloading.visibility = if (item.state == UserSteamGameState.InDownloadQueue && !isFocus) View.VISIBLE else View.GONE
        // The marker depends only on playability, not on download state.
        binding.ivToDownload.visibility = if (item.isCanPlayState()) View.GONE else View.VISIBLE
    }

    /**
     * 直接更新下载进度
     */
    override fun onBindPayload(
        holder: ViewBindingViewHolder<LlauncherListUserSteamGameItemBinding>,
        position: Int,
        payloads: List<Any>,
        item: SteamGameEntity
    ) {
        super.onBindPayload(holder, position, payloads, item)
        // Only the first payload is checked. Any other payload type returns after super without
        // touching the views.
        val task = payloads.firstOrNull() as? CommonDownloadTask ?: return
        // Here visibility follows task completion alone, not focus or item state.
        holder.binding.groupDownloading.visibility = if (task.isCompleteTask()) View.GONE else View.VISIBLE
        holder.binding.pbDownloadProgress.progress = task.percent
    }

    // 阴影动画方法
    private fun animateShadowVisible(
        binding: LlauncherListUserSteamGameItemBinding,
        show: Boolean,
        canPlay: Boolean
    ) {
        binding.root.scopeLife {
            // Cancelling fires the previous animator's cancel listener, which snaps that card's
            // views to their final alpha, so an interrupted fade never leaves a card half
            // transparent.
            shadowAnimator?.let {
                if (it.isRunning) {
                    shadowAnimator?.cancel()
                }
            }
            // Showing fades from 0 to 1 and hiding from 1 to 0. With the default interpolator,
            // both views sit at alpha 0.5 at 100 ms of the 200 ms.
            val startAlpha = if (show) 0f else 1f
            val endAlpha = if (show) 1f else 0f
            shadowAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
                addUpdateListener { animator ->
                    updateAlpha(binding, animator)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        // Jumps straight to the end alpha of this fade, whichever direction it
                        // ran.
                        binding.ivShadow.alpha = if (show) 1f else 0f
                        binding.tvGameName.alpha = if (show) 1f else 0f
                    }
                })
                duration = 200
            }
            shadowAnimator?.start()
        }
    }

    // 灰度化
    fun applyGrayscale(view: ImageView) {
        // Saturation 0 turns the colour matrix into a grayscale conversion.
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        view.colorFilter = ColorMatrixColorFilter(matrix)
    }

    fun clearGrayscale(view: ImageView) {
        view.colorFilter = null
    }

    companion object {
        /**
         * 获取焦点时的处理，动画、按钮、下载状态
         */
        private fun onItemFocusChanged(
            holder: ViewBindingViewHolder<LlauncherListUserSteamGameItemBinding>,
            item: SteamGameEntity,
            adapter: SteamGamesAdapter,
            v: View,
            hasFocus: Boolean
        ) {
            val binding = holder.binding
            // Same visibility rule as in onBindItem, using the new focus flag instead of a read of
            // the view.
            binding.groupDownloading.visibility = if (item.state == UserSteamGameState.InDownloadQueue && !hasFocus) View.VISIBLE else View.GONE
            // 执行如透明度等动画
            adapter.animateShadowVisible(
                holder.binding,
                hasFocus,
                item.state == UserSteamGameState.Normal
            )
            // The buttons refreshed belong to whichever activity is on top when focus changes.
            val activity = ActivityUtils.getTopActivity()
            // 配置函数按钮
            FuncButtonHelper.refreshPageButtons(activity) {
                configureButtons(hasFocus, holder, this)
            }
        }

        /**
         * 配置按钮状态
         */
        private fun configureButtons(
            hasFocus: Boolean,
            holder: ViewBindingViewHolder<LlauncherListUserSteamGameItemBinding>,
            btnHelper: FuncButtonHelper
        ) {
            // Button B is always hidden, and button A shows only while a card is focused.
            btnHelper.setBtnAVisible(hasFocus)
            btnHelper.setBtnBVisible(false)
            if (hasFocus) {
                // Pressing A forwards to the card's own click handling.
                btnHelper.updateBtnAClick {
                    performItemClick(holder, this)
                }
            } else {
                // Clearing the action on focus loss stops A from acting on a card that is no
                // longer focused.
                btnHelper.updateBtnAClick(null)
            }
        }

        /**
         * 执行点击
         */
        private fun performItemClick(holder: ViewBindingViewHolder<LlauncherListUserSteamGameItemBinding>, btn: View) {
            // Runs whatever click listener is attached to the card's itemView.
            holder.itemView.performClick()
        }

        /**
         * 阴影和文字透明度更新
         */
        private fun updateAlpha(binding: LlauncherListUserSteamGameItemBinding, animator: ValueAnimator) {
            // The cast holds because the animator was built with ofFloat.
            val v = animator.animatedValue as Float
            binding.ivShadow.alpha = v
            binding.tvGameName.alpha = v
        }
    }
}
