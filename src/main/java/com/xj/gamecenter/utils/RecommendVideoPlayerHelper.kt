/*
 * Chooses which rows of the home feed autoplay video by measuring how much of each visible row
 * lies inside the RecyclerView. updateVideoPlayback stores a visible percentage per row in
 * entities and then acts on each row by layout type. A fully visible banner header plays the video
 * on its current page and starts fragment.interval, and a partly visible one stops it. A fully
 * visible info row starts its own player, and a fully visible thumbnails row jumps to
 * fragment.pendingBannerPosition. startVideo and onResumeVideo swap the cover for the player, then
 * resume or start looping playback, muted once it is prepared.
 */
package com.xj.gamecenter.utils

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.base.view.RoundedImageView
import com.xj.common.utils.LogA
import com.xj.gamecenter.R
import com.xj.gamecenter.data.model.BannerInfoEntity
import com.xj.gamecenter.ui.recommend.GameRecommendFragment
import com.xj.gamecenter.view.SampleCoverVideo
import com.xj.gamecenter.view.loopinglayout.LoopingLayoutManager
import com.zhpan.bannerview.BannerViewPager

class RecommendVideoPlayerHelper(
    private val fragment: GameRecommendFragment,
    private val recyclerView: RecyclerView
) {
    private var videoPlaying = false
    /**
     * Keyed by a running count of holders found, not by adapter position; LinkedHashMap keeps
     * top-to-bottom order.
     */
    private val entities = LinkedHashMap<Int, Entity>(4)

    /**
     * 播放视频的方法
     *
     * @param videoPlayer 视频播放器
     * @param coverIv 视频封面
     */
    private fun startVideo(
        videoPlayer: SampleCoverVideo,
        coverIv: ImageView
    ) {
        // playTag supplies the URL passed to setUp; without it the cover stays shown and nothing
        // plays.
        if (videoPlayer.playTag.isNullOrEmpty()) {
            LogA.info("percents", "videoPlayer.playTag.isNullOrEmpty()")
            return
        }
        coverIv.gone()
        videoPlayer.visible()
        videoPlayer.setLooping(true)
        videoPlayer.setUp(
            videoPlayer.playTag,
            true, ""
        )
        // Sets a global show type, so it affects every player, not only this one.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        onResumeVideo(videoPlayer)
        LogA.info("percents", "videoPlayer status- ${videoPlayer.currentState}")
        // After 500 ms the cover is hidden and the player shown again, and the state and
        // fragment.bannerPosition are logged.
        videoPlayer.postDelayed({
            coverIv.gone()
            videoPlayer.visible()
            LogA.info(
                "percents",
                "videoPlayer status ---${videoPlayer.currentState}  " +
                        "isVisible=${videoPlayer.visibility == View.VISIBLE}   " +
                        "selectBannerPos=  ${fragment.bannerPosition}"
            )
        }, 500)

    }

    /**
     * 继续关闭状态的视频播放
     */
    private fun onResumeVideo(videoPlayer: SampleCoverVideo) {
        // 5：暂停状态
        if (videoPlayer.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
            // A paused player continues from where it stopped; any other state starts playback
            // from scratch.
            videoPlayer.onVideoResume()
        } else {
            videoPlayer.startPlayLogic()
        }
        videoPlayer.videoAllCallBack = null
        // The mute flag is set on the shared GSYVideoManager, so each video started here plays
        // without sound once prepared.
        videoPlayer.videoAllCallBack = object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                GSYVideoManager.instance().setNeedMute(true)
            }
        }
    }

    /**
     * 轮播图视频自动播放
     */
    fun playBannerVideo(
        bannerInfo: BannerInfoEntity,
        position: Int,
        mBannerRv: RecyclerView
    ) {
        LogA.info("percents", "${bannerInfo.gameName}, position $position")
        // The holder is null when that banner page is not laid out, and then no video starts.
        mBannerRv.findViewHolderForAdapterPosition(position).let {
            if (bannerInfo.isVideo && it != null) {
                val videoPlayer = it.itemView.findViewById<SampleCoverVideo>(R.id.sampleCoverVideo)
                val coverIv = it.itemView.findViewById<ImageView>(R.id.cover_iv)
                LogA.info("percents", "playBannerVideo playTag ${videoPlayer.playTag}")
                startVideo(videoPlayer, coverIv)
            } else {
                LogA.info("percents", "playBannerVideo vp2ViewHolder null")
            }
        }
    }

    fun updateVideoPlayback() {
        // The cast requires a LinearLayoutManager on this RecyclerView.
        val layoutManager: LinearLayoutManager =
            recyclerView.layoutManager as LinearLayoutManager
        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        var index = 0

        entities.clear()
        videoPlaying = false

        // 遍历屏幕上可见的子视图，计算每个子视图的高度和位置
        while (firstVisibleItemPosition <= lastVisibleItemPosition) {
            recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition)
                ?.let { viewHolder ->
                    val itemView = viewHolder.itemView
                    val location = IntArray(2)
                    val recyclerViewLocation = IntArray(2)
                    itemView.getLocationOnScreen(location)
                    recyclerView.getLocationOnScreen(recyclerViewLocation)

                    // Offset of the row's top from the RecyclerView's top; a negative value means
                    // the top is clipped.
                    val positionInParent = location[1] - recyclerViewLocation[1]
                    if (positionInParent < 0) {
                        // 如果位于屏幕上方，则计算可见部分占总高度的百分比
                        val visiblePercent =
                            ((itemView.height + positionInParent) * 100 / itemView.height)
                        entities[index] = Entity(viewHolder, visiblePercent.toFloat())
                    } else {
                        // Strict less-than sends a row whose bottom touches the edge to the else
                        // branch, which still yields 100: RecyclerView height 1000, offset 600 and
                        // row height 400 give 400*100/400.
                        if (positionInParent + itemView.height < recyclerView.height) {
                            // 如果完全位于屏幕内，则可见部分占总高度的100%
                            entities[index] = Entity(viewHolder, 100f)
                        } else {
                            // 其他情况视图只有一部分显示在屏幕内，计算可见部分占总高度的百分比
                            val visiblePercent =
                                ((recyclerView.height - positionInParent) * 100 / itemView.height)
                            entities[index] = Entity(viewHolder, visiblePercent.toFloat())
                        }
                    }
                    index++
                }
            firstVisibleItemPosition++
        }
        // Only an exact 100 counts as fully visible, so a row clipped by even one truncated
        // percent does not play.
        entities.mapValues { (_, value) ->
            val percent = value.percent
            val holder = value.viewHolder
            val position = holder.layoutPosition
            val viewType = holder.itemViewType
            if (viewType == R.layout.gc_adapter_item_home_game_header) {//轮播图
                LogA.info("percents", "---percent---$percent  pos ${position}")
                if (percent == 100f) {
                    LogA.info("videoTag", "gc_adapter_item_home_game_header 100%")
                    val mBannerRv = holder.itemView.findViewById<RecyclerView>(R.id.mBannerRv)
                    // The banner RecyclerView must use LoopingLayoutManager.
                    val looperLayoutManager = mBannerRv.layoutManager as LoopingLayoutManager
                    val firstVisiblePosition =
                        looperLayoutManager.findFirstVisibleItemPosition()
                    val models = mBannerRv.models
                    if (models != null && models.isNotEmpty()) {
                        // The banner scrolls to its first visible page, and that page's model is
                        // then checked for video.
                        val list = mBannerRv.models as MutableList<BannerInfoEntity>
                        mBannerRv.scrollToPosition(firstVisiblePosition)
                        playBannerVideo(
                            list[firstVisiblePosition],
                            firstVisiblePosition,
                            mBannerRv
                        )
                    }
                    // fragment.interval drives the banner carousel; it runs only while the header
                    // is fully visible.
                    fragment.interval?.start() //走马灯
                } else {
                    fragment.interval?.stop()  //走马灯
                }
            }

            if (viewType == R.layout.gc_adapter_item_home_game_info) { //视频item
                if (percent == 100f) {
                    LogA.info("videoTag", "gc_adapter_item_home_game_info 100%")
                    //item页面视频播放
                    val videoPlayer =
                        holder.itemView.findViewById<SampleCoverVideo>(R.id.sampleCoverVideo)
                    val coverIv = holder.itemView.findViewById<RoundedImageView>(R.id.cover_iv)
                    // The RoundedImageView is passed as the cover, so startVideo hides it while
                    // the video shows.
                    startVideo(videoPlayer, coverIv)
                }
                LogA.info("percents", "---percent---$percent  pos ${position}")
            }

            if (viewType == R.layout.gc_adapter_item_home_game_thumbnails) { //缩略图
                LogA.info("percents", "---percent---$percent  pos ${position}")
                if (percent == 100f) {
                    LogA.info("videoTag", "gc_adapter_item_home_game_thumbnails 100%")
                    val thumbnailsGameBanner: BannerViewPager<BannerInfoEntity> =
                        holder.itemView.findViewById(R.id.thumbnailsGameBanner)
                    // Jumps without animation to the fragment's pending banner page.
                    thumbnailsGameBanner.setCurrentItem(fragment.pendingBannerPosition, false)
                }
            }
        }
    }

    /**
     * Pairs a row's holder with its visible share, from 0 to 100.
     */
    private data class Entity(val viewHolder: RecyclerView.ViewHolder, val percent: Float)
}
