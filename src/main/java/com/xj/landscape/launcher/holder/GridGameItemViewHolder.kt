/*
 * Binds one game card in a search-result grid: the cover loads through Glide into rounded corners,
 * and a shimmer stops when the load succeeds or fails; the title and launch parameters go to the
 * custom overlay, and a channel badge shows only when an icon URL is present. Focus changes post a
 * SearchItemSelectEvent with the card's position, toggle the shadow and overlay, and drive
 * ItemAnimator, while bindData re-applies that visible state to a view that already holds focus.
 * Taps are recognised in onTouch from down/up distance and time, then focus the card and notify
 * ItemClickListener. recycle releases the animator and drops the listener.
 */
package com.xj.landscape.launcher.holder

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.drake.channel.sendEvent
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.VUiKit
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.common.ItemAnimator
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterSearchCardItemBinding
import com.xj.landscape.launcher.event.SearchItemSelectEvent
import kotlin.math.abs

class GridGameItemViewHolder(
    private val binding: LlauncherAdapterSearchCardItemBinding
) : RecyclerView.ViewHolder(binding.root), DpadViewHolder {
    private var itemClickListener: ItemClickListener? = null
    /**
     * Touch-down coordinates and wall-clock time, recorded on ACTION_DOWN and compared on
     * ACTION_UP to tell a tap from a drag or a hold.
     */
    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L
    private val itemAnimator: ItemAnimator = ItemAnimator(binding.root)
    private val edgeOffset = 200
    init {
        itemView.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (hasFocus) {
                // layoutPosition is read when focus arrives, so the event carries the card's
                // current position even after items have shifted.
                sendEvent(SearchItemSelectEvent(layoutPosition))
                VUiKit.post {
                    // Unlike the rebind path, gaining focus also plays the overlay fade-in.
                    showFocusAnimation(binding)
                }
                itemAnimator.onFocusGained()
            } else {
                VUiKit.post {
                    hideFocusAnimation(binding)
                }
                itemAnimator.onFocusLost()
            }
        }
    }

    fun bindData(item: GameDetailEntity, itemClickListener: ItemClickListener?) {
        // This holds Resources, not a Context; if it were null the radius would fall back to 0,
        // giving square corners.
        val context = binding.ivCover.resources
        val requestOptions = RequestOptions()
            .centerCrop()
            .priority(Priority.LOW)
            .transform(
                CenterCrop(),
                RoundedCorners(context?.getDimensionPixelSize(com.xj.base.R.dimen.dp_10) ?: 0)
            )
        // Re-arms the shimmer's finish flag for the new load; both request callbacks set it back
        // to true and stop the shimmer.
        binding.root.setFinshAnime(false)
        GlideApp.with(binding.ivCover)
            .load(item.cover_image)
            .downsample(DownsampleStrategy.AT_LEAST)
            .apply(requestOptions)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(com.xj.landscape.launcher.R.drawable.llauncher_default_card_info)
            .error(com.xj.landscape.launcher.R.drawable.llauncher_default_card_info)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    VUiKit.post {
                        binding.root.setFinshAnime(true)
                        binding.root.stopShimmerAnimation()
                    }
                    // Returning false lets Glide go on to show the error drawable.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The drawable is set by hand, and true is returned so Glide does not set it
                    // on the target a second time.
                    binding.ivCover.setImageDrawable(resource)
                    VUiKit.post {
                        binding.root.setFinshAnime(true)
                        binding.root.stopShimmerAnimation()
                    }
                    return true
                }
            })
            .into(binding.ivCover)

        // Replaces the previous bind's listener, so a reused view reports clicks to the current
        // owner.
        this.itemClickListener = itemClickListener
        // The lambda captures this bind's item; because it returns true for every event, taps are
        // resolved in onTouch.
        itemView.setOnTouchListener { _, event ->
            onTouch(item, event)
            return@setOnTouchListener true
        }
        itemView.setThrottledClickListener {
            this.itemClickListener?.onItemClick(binding.ivCover, item)
        }
        binding.viewCustom.setTitle(item.name)

        // Startup params take precedence, and open params are used only when those are empty;
        // clearParams resets a reused view that held either kind.
        if (item.game_startup_params.isNotEmpty()) {
            binding.viewCustom.startupParams = item.game_startup_params
        } else if (!item.game_open_param.isNullOrEmpty()) {
            binding.viewCustom.setOpenParam(item.game_open_param.toList())
        } else {
            binding.viewCustom.clearParams()
        }
        //标签
        if (item.channel_icon.isNotBlank()) {
            GlideApp.with(binding.ivChannelIcon)
                .load(item.channel_icon)
                .into(binding.ivChannelIcon)
            binding.ivChannelIcon.visibility = View.VISIBLE
        } else {
            // A blank URL hides the badge with GONE, so it takes no layout space.
            binding.ivChannelIcon.visibility = View.GONE
        }


        // The focus listener fires only on a change, so a rebound view that already has focus gets
        // its shadow and overlay synced here, with no fade-in.
        if (itemView.hasFocus())
            VUiKit.post {
                showFocusState(binding)
            }
        else {
            VUiKit.post {
                hideFocusState(binding)
            }
        }
    }

    /**
     * Example: down at (100,100), up at (105,108) after 150 ms gives deltas 5 and 8, both at most
     * 10, and 150 at most 200, so it counts as a tap; a 12 px move or a 250 ms press does not.
     */
    private fun onTouch(item: GameDetailEntity, event: MotionEvent): Boolean {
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
                    // requestFocus runs before the listener call, so the focus listener shows the
                    // highlight for the tapped card.
                    itemView.requestFocus()
                    itemClickListener?.onItemClick(binding.ivCover, item)
                } else if (event.eventTime - event.downTime > longPressThreshold &&
                    event.x > edgeOffset || event.y > edgeOffset // 简单边缘判定
                ) {
                }
            }
        }
        return true
    }

    /**
     * Releases the animator and clears the listener reference; the next bindData installs a new
     * listener.
     */
    fun recycle() {
        itemAnimator.release()
        this.itemClickListener = null
    }

    private fun showFocusState(binding: LlauncherAdapterSearchCardItemBinding) {
        binding.ivShadow.setVisibility(View.VISIBLE)
        binding.viewCustom.visibility = View.VISIBLE
        // Only the rebind path reports a highlight change, and it passes true.
        itemClickListener?.onHighlightChanged(true)
    }

    private fun hideFocusState(binding: LlauncherAdapterSearchCardItemBinding) {
        binding.ivShadow.setVisibility(View.GONE)
        binding.viewCustom.visibility = View.INVISIBLE
    }

    private fun showFocusAnimation(binding: LlauncherAdapterSearchCardItemBinding) {
        binding.ivShadow.setVisibility(View.VISIBLE)
        binding.viewCustom.visibility = View.VISIBLE
        binding.viewCustom.playFadeIn()
    }

    private fun hideFocusAnimation(binding: LlauncherAdapterSearchCardItemBinding) {
        binding.ivShadow.setVisibility(View.GONE)
        binding.viewCustom.visibility = View.INVISIBLE
    }
    /**
     * Callbacks supplied by the owner of the grid; onItemClick receives the cover image view
     * together with the tapped item.
     */
    interface ItemClickListener {
        /**
         * 高亮状态改变时回调
         */
        fun onHighlightChanged(highlighted: Boolean)

        /**
         * 点击时回调
         */
        fun onItemClick(view: View, item: GameDetailEntity)
    }
}
