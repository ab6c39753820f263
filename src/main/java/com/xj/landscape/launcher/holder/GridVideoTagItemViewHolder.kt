/*
 * Binds one video-tag card in a grid: a rounded cover loads through Glide, the tag's open
 * parameters go to the custom overlay or clear it, and touch and throttled click handlers report
 * the item to ItemClickListener. The overlay is visible only while the card has focus. The focus
 * listener sets this when focus changes, and bindData sets it from the view's current focus state.
 * ItemAnimator follows focus gains and losses. Taps are recognised in onTouch by the same
 * small-move, short-press test used for game cards.
 */
package com.xj.landscape.launcher.holder

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xj.base.R
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.common.ItemAnimator
import com.xj.landscape.launcher.data.model.entity.VideoTagListEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterVideoTagItemBinding
import kotlin.math.abs

class GridVideoTagItemViewHolder(
    private val binding: LlauncherAdapterVideoTagItemBinding
) : RecyclerView.ViewHolder(binding.root), DpadViewHolder {
    private var itemClickListener: ItemClickListener? = null
    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L
    private val edgeOffset = 200
    private val itemAnimator: ItemAnimator = ItemAnimator(binding.root)

    init {
        itemView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Visibility changes are posted to viewCustom's message queue, so they run after
                // the current focus dispatch finishes.
                binding.viewCustom.post {
                    showCustomView(binding)
                }
                itemAnimator.onFocusGained()
            } else {
                binding.viewCustom.post {
                    // GONE removes the overlay from layout, unlike the INVISIBLE used by the game
                    // card.
                    hideCustomView(binding)
                }
                itemAnimator.onFocusLost()
            }
        }
    }

    /**
     * Has no placeholder, load listener or highlight callback; the listener from the previous bind
     * is replaced.
     */
    fun bindData(item: VideoTagListEntity, itemClickListener: ItemClickListener?) {
        val requestOptions = RequestOptions()
            .centerCrop()
            .transform(
                CenterCrop(),
                RoundedCorners(binding.ivCover.resources.getDimensionPixelSize(R.dimen.dp_8))
            )
        GlideApp.with(binding.ivCover)
            .load(item.cover_image)
            .apply(requestOptions)
            .into(binding.ivCover)
        this.itemClickListener = itemClickListener
        // An empty list clears parameters a reused view may still hold from an earlier item.
        if (item.game_open_param.isNotEmpty()) {
            binding.viewCustom.setGridOpenParam(item.game_open_param.toList())
        } else {
            binding.viewCustom.clearParams()
        }

        // Every event is consumed and the lambda captures this bind's item, so taps are decided in
        // onTouch.
        itemView.setOnTouchListener { _, event ->
            onTouch(item, event)
            return@setOnTouchListener true
        }
        itemView.setThrottledClickListener {
            this.itemClickListener?.onItemClick(item)
        }
        // The focus listener does not fire for a view that is already focused, so the overlay's
        // state is set here directly.
        if (itemView.hasFocus()){
            binding.viewCustom.post {
                showCustomViewOnFocus(binding)
            }
        }
        else {
            binding.viewCustom.post {
                hideCustomViewOnBlur(binding)
            }

        }
    }

    private fun showCustomViewOnFocus(binding: LlauncherAdapterVideoTagItemBinding) {
        binding.viewCustom.visibility  = View.VISIBLE
    }
    private fun hideCustomViewOnBlur(binding: LlauncherAdapterVideoTagItemBinding) {
        binding.viewCustom.visibility  = View.GONE
    }

    private fun showCustomView(binding: LlauncherAdapterVideoTagItemBinding) {
        binding.viewCustom.visibility  = View.VISIBLE
    }

    private fun hideCustomView(binding: LlauncherAdapterVideoTagItemBinding) {
        binding.viewCustom.visibility  = View.GONE
    }

    /**
     * Times use System.currentTimeMillis. For example, a 6 px, 180 ms touch counts as a tap, while
     * an 11 px or a 201 ms touch does not.
     */
    private fun onTouch(item: VideoTagListEntity, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                downTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_UP -> {
                val deltaX = abs(event.x - downX)
                val deltaY = abs(event.y - downY)
                val duration = System.currentTimeMillis() - downTime
                // 点击判定阈值
                val moveThreshold = 10
                val longPressThreshold = 200
                if (deltaX <= moveThreshold && deltaY <= moveThreshold && duration <= longPressThreshold) {
                    // Requesting focus first fires the focus listener, which shows the overlay and
                    // runs the focus animation for the tapped card.
                    itemView.requestFocus()
                    itemClickListener?.onItemClick(item)
                } else if (event.eventTime - event.downTime > longPressThreshold &&
                    event.x > edgeOffset || event.y > edgeOffset // 简单边缘判定
                ) {
                }
            }
        }
        return true
    }

    /**
     * The only callback, fired on a recognised tap or a throttled click with the bound item.
     */
    interface ItemClickListener {
        fun onItemClick(item: VideoTagListEntity)
    }
}
