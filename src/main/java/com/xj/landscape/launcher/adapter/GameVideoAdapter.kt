/*
 * Shows one game's video row: an outer single-item list whose row holds a horizontal, D-pad-driven
 * inner list of that game's videos. Setting an entity adds or refreshes the row, and binding gives
 * the holder a fresh inner adapter, which is registered with the shared state holder. When the
 * inner list stops scrolling while focused, the holder records the first fully visible index as
 * the playing one, releases every player and queues playback through a main-thread handler after
 * an 800 ms delay. Each idle scroll also sends a ScrollToNewPic event and moves the selected child
 * to the snapped item.
 */
package com.xj.landscape.launcher.adapter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.xj.base.R
import com.xj.common.utils.FontUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.letIf
import com.xj.dpadrecyclerview.layoutmanager.PivotHorizontalLayoutManager
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.gamecenter.view.ViewStubCoverVideo
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.GameDetailVideoEntity
import com.xj.landscape.launcher.data.model.entity.GameVideo
import com.xj.landscape.launcher.databinding.LlauncherAdapterGameDetailListBinding
import com.xj.landscape.launcher.event.ScrollToNewPic
import com.xj.landscape.launcher.event.ScrollToNewVideo
import com.xj.landscape.launcher.help.MainListSnapHelper
import com.xj.landscape.launcher.holder.BaseItemScrollViewHolder
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.holder.SelectCallbackHolder
import com.xj.landscape.launcher.ui.HomeDpadHorizontalRecyclerView
import java.lang.ref.WeakReference

/**
 * 游戏视频适配器，显示单个游戏的视频信息
 */
class GameVideoAdapter(
    val context: Activity,
    private val stateHolder: DpadHorizontalStateHolder,
) :
    RecyclerView.Adapter<GameVideoAdapter.VideoListViewHolder>() {

    /**
     * Null means the adapter shows zero rows; once set it shows exactly one row at position 0.
     */
    private var videoEntity: GameDetailVideoEntity? = null

    /**
     * The first call inserts row 0 so the list animates an addition; later calls keep the count at
     * one and only mark row 0 changed.
     */
    fun setVideoEntity(entity: GameDetailVideoEntity) {
        if (videoEntity == null) {
            videoEntity = entity
            notifyItemInserted(0)
        } else {
            this.videoEntity = entity;
            notifyItemChanged(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoListViewHolder {
        return VideoListViewHolder.create(parent)
    }

    /**
     * Nothing is bound while no entity has been set, although the count is already zero in that
     * case.
     */
    override fun onBindViewHolder(holder: VideoListViewHolder, position: Int) {
        videoEntity?.let { entity ->

            FontUtils.applyBold(holder.binding.tvTitle.context, holder.binding.tvTitle)

            // 绑定视频数据
            holder.binding.tvTitle.text = entity.title

            holder.bindVideos(entity.videos)

            // 设置焦点行为
            holder.recyclerView?.setDefaultFocusHighlightEnabled(false)

            // 注册到状态管理器
            val parent = holder.binding.recyclerView
            val rowTitle = entity.title
            // bindVideos has just assigned a new VideoAdapter, even for an empty list, so this is
            // non-null and the !! below holds.
            val adapter = holder.getVideoAdapter()

            // 注册到状态管理器，用于分发事件
            stateHolder.register(parent, rowTitle, adapter!!)
        }
    }

    override fun getItemCount(): Int {
        return if (videoEntity == null) 0 else 1
    }


    /**
     * 视频列表内部视频的ViewHolder
     */
    class VideoListViewHolder(
        val binding: LlauncherAdapterGameDetailListBinding,
    )
        : BaseItemScrollViewHolder(
        binding.root,
        HorizontalListConfig(
            widthScale = 1.16F,
            heightScale = 1.16F
        )
    ) {

        /**
         * The list most recently passed to bindVideos; playVideo and the scroll events read it.
         */
        private var videos: List<GameVideo>? = null

        /**
         * Rebuilt on every bind, so callers must re-read it through getVideoAdapter after each
         * bind.
         */
        private var videoAdapter: VideoAdapter? = null

        /**
         * Weak, so a recycled child holder is not kept alive; it is used to unselect the previous
         * child when the snap position moves.
         */
        private var selectedHolderRef: WeakReference<SelectCallbackHolder>? = null

        /**
         * -1 means no child is selected; it is mirrored into the inner view's
         * mCurrentSelectPosition.
         */
        private var selectedChildPosition = -1


        // 控制滚动对齐
        private val snapHelper: MainListSnapHelper = MainListSnapHelper(this)

        /**
         * Adapter index chosen in onScrollIdle for playback; -1 means none, and reset returns it
         * to -1.
         */
        private var playingPosition  = -1

        /**
         * Debounces playback on the main thread: what 1 (re)starts the 800 ms timer, 2 cancels it,
         * 3 plays.
         */
        private val mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when(msg.what){
                    1 ->{
                        // Dropping any pending 3 first makes rapid scrolling restart the delay
                        // instead of starting several players.
                        val obtain = obtainMessage()
                        obtain.what= 3;
                        removeMessages(3)
                        sendMessageDelayed(obtain, 800L)
                    }

                    2 ->{
                        removeMessages(3)
                    }

                    3 ->{
                        playVideo()
                    }
                }
            }
        }

        init {
            (binding.recyclerView.addItemDecoration(DpadLinearSpacingDecoration.create(itemView.resources.getDimensionPixelOffset(R.dimen.dp_24))))

            // 设置滚动器
            scroller.attach(binding.recyclerView)

            snapHelper.attachToRecyclerView(binding.recyclerView)
        }

        /**
         * Plays the video at playingPosition inside that child's cover view, and silently does
         * nothing if the list, the index, the URL or the on-screen child is missing.
         */
        private fun playVideo() {
            val videoList = videos ?: return
            val video = videoList.getOrNull(playingPosition) ?: return
            if (video.video_url.isNullOrEmpty()) {
                return
            }
           // Returns null when the child is off screen or not laid out, so scrolling away before
           // the timer fires simply skips playback.
           val holder = binding.recyclerView.findViewHolderForAdapterPosition(playingPosition)

            if (holder != null){
                // initCoverVideo yields the player to configure, or null, in which case nothing
                // starts.
                val findViewById = holder.itemView.findViewById<ViewStubCoverVideo>(com.xj.landscape.launcher.R.id.layoutVBCoverVideo).initCoverVideo(video.cover_img,video.video_url)
                if (findViewById != null) {
                    findViewById.isLooping = true
                    findViewById.setUp(video.video_url, true, "")

                    GSYVideoType.setShowType(4)
                    findViewById.post {
                        // 状态5为暂停，恢复播放；否则重新开始播放
                        if (findViewById.getCurrentState() == 5) {
                            findViewById.onVideoResume()
                        } else {
                            findViewById.startPlayLogic()
                        }
                    }

                    // 监听播放器事件
                    findViewById.setVideoAllCallBack(null)
                    val gSYSampleCallBack = object : GSYSampleCallBack() {
                        override fun onPrepared(url: String?, vararg objects: Any?) {
                            super.onPrepared(url, *objects)
                            // Muting happens through the global manager each time a video becomes
                            // prepared.
                            GSYVideoManager.instance().setNeedMute(true)
                        }
                    }
                    findViewById.setGSYVideoProgressListener{progress,
                                                             secProgress, currentPosition,
                                                             duration -> onVideoProgress(progress,
                        secProgress,
                        currentPosition,
                        duration)}
                    findViewById.setVideoAllCallBack(gSYSampleCallBack);
                }

            }

        }



        companion object {
            fun create(parent: ViewGroup): VideoListViewHolder {

                // 创建ViewBinding
                val binding = LlauncherAdapterGameDetailListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                return VideoListViewHolder(binding)
            }

            private fun onVideoProgress(
                progress: Long,
                secProgress: Long,
                currentPosition: Long,
                duration: Long,
            ) {
                // 进度回调不做处理
            }

            private fun applyLayoutParams(
                holder: VideoListViewHolder,
                layoutParams: ViewGroup.LayoutParams
            ) {
                holder.binding.recyclerView.layoutParams = layoutParams
            }

            private fun isSnapCallbackHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return viewHolder is SelectCallbackHolder
            }

            /**
             * Used after an idle scroll: when the snapped index differs from the stored one and
             * its holder is a SelectCallbackHolder, the previous child is unselected, the index
             * and weak reference are stored and the new child is told it is selected.
             */
            private fun snapSelectHolder(
                viewHolderPosition: Int,
                owner: VideoListViewHolder,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                // 只有当选中位置真正变化时才更新状态（避免重复回调）
                if (viewHolderPosition != owner.selectedChildPosition) {
                    // 获取选中item的ViewHolder并回调
                    val holder = viewHolder as? SelectCallbackHolder
                    if (holder != null) {
                        // onUnselected receives the old index, for example 1 when the snap moves
                        // from 1 to 2.
                        owner.selectedHolderRef?.get()?.onUnselected(owner.selectedChildPosition)
                        owner.selectedChildPosition = viewHolderPosition
                        (recyclerView as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition = owner.selectedChildPosition
                        owner.selectedHolderRef = WeakReference(holder)
                        holder.onSelected(viewHolderPosition)
                    }
                }
            }

            private fun isSelectCallbackHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return viewHolder is SelectCallbackHolder
            }

            /**
             * Unlike snapSelectHolder, this neither unselects the previous child nor stores the
             * weak reference.
             */
            private fun selectCallbackHolder(
                owner: VideoListViewHolder,
                viewHolderPosition: Int,
                viewHolder: RecyclerView.ViewHolder
            ) {
                // 获取选中item的ViewHolder并回调
                val holder = viewHolder as? SelectCallbackHolder
                if (holder != null) {
                    owner.selectedChildPosition = viewHolderPosition
                    (owner.recyclerView as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition = owner.selectedChildPosition
                    holder.onSelected(viewHolderPosition)
                }
            }

            private fun isDeselectCallbackHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return viewHolder is SelectCallbackHolder
            }

            private fun deselectCallbackHolder(
                viewHolderPosition: Int,
                viewHolder: RecyclerView.ViewHolder
            ) {
                // 获取选中item的ViewHolder并回调
                val holder = viewHolder as? SelectCallbackHolder
                holder?.onUnselected(viewHolderPosition)
            }
        }

        /**
         * Reconfigures the inner list for a new set of videos: size, scroll listener and adapter.
         */
        fun bindVideos(items: List<GameVideo>) {
            videos = items
            videoAdapter = VideoAdapter()
            val layoutParams = binding.recyclerView.layoutParams
            resetOriginalSize()
            val pageWidth = itemView.resources.getDimensionPixelSize(R.dimen.dp_312)
            // The width factor is the 312dp page width in pixels, taken after resetOriginalSize.
            widthFactor = pageWidth.toFloat()
            layoutParams.height = itemView.resources.getDimensionPixelSize(R.dimen.dp_200)
            // The height change is applied through a posted runnable rather than on the spot.
            VUiKit.post(Runnable { applyLayoutParams(this, layoutParams) })

            // Removing before adding keeps exactly one copy of the listener when the same holder
            // is bound again.
            binding.recyclerView.removeOnScrollListener(scrollListener)
            binding.recyclerView.addOnScrollListener(scrollListener)

            // An empty or null list leaves the inner adapter and mAdapterCount as they were from
            // any earlier bind.
            if (!videos.isNullOrEmpty()) {
                videoAdapter?.setVideos(videos!!)
                binding.recyclerView.adapter = videoAdapter
                (recyclerView as HomeDpadHorizontalRecyclerView).mAdapterCount = videoAdapter?.itemCount ?: 0;
            }
            binding.recyclerView.setVerticalScrollingAllowed(false)

        }



        fun getVideoAdapter(): VideoAdapter? {
            return videoAdapter
        }

        /**
         * Re-runs the idle logic without waiting for a scroll to end.
         */
        fun refresh() {
            onScrollIdle(binding.recyclerView)
        }

        /**
         * Taking focus matters: onScrollIdle only schedules playback while the inner list has
         * focus.
         */
        override fun onSelected(position: Int) {
            LogA.instance.debug("VideoA我是身，我被选中了 $position")
            super.onSelected(position)

            // 请求焦点
            recyclerView?.requestFocus()

            updateSelection()
        }

        /**
         * Treats the first fully visible child as selected, announces it with ScrollToNewVideo and
         * selects it without unselecting the previous child.
         */
        private fun updateSelection() {
            recyclerView?.let { rv ->
                val layoutManager = rv.layoutManager as PivotHorizontalLayoutManager
                val currentSelected = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (currentSelected != RecyclerView.NO_POSITION) {
                    if (!videos.isNullOrEmpty()) {
                        sendEvent(ScrollToNewVideo(currentSelected))
                    }
                }

                // 获取选中item的ViewHolder并回调
                val viewHolder = rv.findViewHolderForAdapterPosition(currentSelected)
                // With NO_POSITION the holder lookup finds nothing, so no child is selected.
                letIf(viewHolder, { viewHolder ->
                    isSelectCallbackHolder(viewHolder)
                }, { viewHolder ->
                    selectCallbackHolder(
                        this,
                        currentSelected,
                        viewHolder
                    )
                })
            }
        }

        /**
         * Stops any pending playback and all players; the next idle scroll then picks the visible
         * item again.
         */
        fun reset() {
            playingPosition = -1

            mHandler.removeMessages(3)
            GSYVideoManager.releaseAllVideos()
        }

        /**
         * Unselects the stored child, then clears the stored index; the weak reference is left as
         * it was.
         */
        override fun onUnselected(position: Int) {
            LogA.instance.debug("我是身，我不被选中了 $position")
            super.onUnselected(position)
            recyclerView?.let { rv ->
                val currentSelected = selectedChildPosition
                val viewHolder = rv.findViewHolderForAdapterPosition(currentSelected)
                letIf(viewHolder, { viewHolder ->
                    isDeselectCallbackHolder(viewHolder)
                }, { viewHolder ->
                    deselectCallbackHolder(
                        currentSelected,
                        viewHolder
                    )
                })
                selectedChildPosition = -1
                (recyclerView as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition = selectedChildPosition;
            }

        }

        /**
         * Playback is only rescheduled while the inner list has focus; the snap selection below
         * runs either way.
         */
        override fun onScrollIdle(recyclerView: RecyclerView) {
            if (recyclerView.hasFocus()) {
                val layoutManager = recyclerView.layoutManager as PivotHorizontalLayoutManager
                val currentSelected = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Index 0 never short-circuits: with playingPosition 2 and visible 2 the method
                // returns, including the snap part, but with 0 and 0 playback is scheduled again.
                if (playingPosition != 0) {
                    if (playingPosition == currentSelected) {
                        return
                    }
                }
                playingPosition = currentSelected
                val obtain = Message.obtain()
                obtain.what = 1;
                // Sends what 1, which starts the 800 ms timer before playVideo runs.
                mHandler.sendMessage(obtain)

                // All players are released at once, so the old video stops during the delay before
                // the new one starts.
                GSYVideoManager.releaseAllVideos()

                if (playingPosition != -1) {
                    if (!videos.isNullOrEmpty()) {
                        sendEvent(ScrollToNewVideo(playingPosition))
                    }
                }
            }


            // Falls back to the first fully visible index when the snap helper finds no snap view.
            var currentSnapPosition =
                (recyclerView.layoutManager as PivotHorizontalLayoutManager).findFirstCompletelyVisibleItemPosition()
            val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
            if (snapView != null) {
                currentSnapPosition =
                    recyclerView.getChildViewHolder(snapView).bindingAdapterPosition
            }
            LogA.instance.debug("选中了 我回调了 $currentSnapPosition")
            // Sent on every idle call that gets this far, even when the position did not change.
            sendEvent(ScrollToNewPic(currentSnapPosition))

            letIf(recyclerView.findViewHolderForAdapterPosition(currentSnapPosition), { viewHolder ->
                isSnapCallbackHolder(viewHolder)
            }, { viewHolder ->
                snapSelectHolder(currentSnapPosition, this, recyclerView, viewHolder)
            })
        }

    }
}
