/*
 * Stacks a shimmer-wrapped cover image under a container that can hold a SampleCoverVideo player.
 * Cover images load through Glide with center crop and rounded corners. A URL load clears the
 * shimmer's finish flag, and on success or failure hands VUiKit.post a step that sets the flag
 * again and stops the shimmer. initCoverVideo creates the player once and bindVideoTag retargets
 * it. releaseVideo tears it down and also runs when the view leaves the window, and bindVideoTag
 * does nothing until a player exists.
 */
package com.xj.gamecenter.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.view.shimmerlayout.ShimmerLayout
import com.xj.gamecenter.R

class ViewStubCoverVideo : FrameLayout {

    val mContainer: FrameLayout = FrameLayout(context)
    var mCoverVideo: SampleCoverVideo? = null
    val mIvCover: ImageView = ImageView(context)
    /**
     * Pixel size of the dp_10 dimension, or 0 when resources are null; both load methods round the
     * cover's corners by it.
     */
    val mRadius: Int = context.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_10) ?: 0
    val mShimmerLayout: ShimmerLayout = ShimmerLayout(context)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mIvCover.scaleType = ImageView.ScaleType.FIT_XY
        // Order matters: the shimmer is added before mContainer, so the video container draws on
        // top of the cover image.
        mShimmerLayout.addView(mIvCover, LayoutParams(-1, -1))
        addView(mShimmerLayout)
        addView(mContainer, LayoutParams(-1, -1))
        mShimmerLayout.setFinshAnime(true)
    }

    val shimmerLayout: ShimmerLayout
        get() = mShimmerLayout

    /**
     * Only the first call builds a player; later calls ignore both arguments and return the
     * existing one. If the constructor throws, the failure is only logged and null is returned.
     */
    fun initCoverVideo(thumbUrl: String?, playTag: String?): SampleCoverVideo? {
        if (mCoverVideo == null) {
            try {
                mCoverVideo = SampleCoverVideo(context)
                mContainer.addView(mCoverVideo, LayoutParams(-1, -1))
                mCoverVideo?.loadCoverImage(thumbUrl, -1)
                mCoverVideo?.setPlayTag(playTag)
            } catch (e: Exception) {
                LogA.debug("inflate CoverVideo fail")
            }
        }
        return mCoverVideo
    }

    /**
     * The container is emptied before release, and the field is cleared even when release throws,
     * so the next initCoverVideo builds a fresh player.
     */
    fun releaseVideo() {
        mContainer.removeAllViews()
        try {
            mCoverVideo?.release()
        } catch (e: Exception) {
            LogA.error("释放video失败 " + e.message)
        }
        mCoverVideo = null
    }

    /**
     * Unlike loadCoverUrl, this sets no placeholder or listener and leaves the shimmer state
     * untouched.
     */
    fun loadCoverRes(cover: Int) {
        GlideApp.with(context).load(cover).transform(CenterCrop(), RoundedCorners(mRadius)).into(mIvCover)
    }

    fun loadCoverUrl(cover: String?) {
        mShimmerLayout.setFinshAnime(false)
        GlideApp.with(context)
                .load(cover)
                .transform(CenterCrop(), RoundedCorners(mRadius))
                .placeholder(R.drawable.llauncher_defalut_search_card_info)
                .error(R.drawable.llauncher_defalut_search_card_info)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        mIvCover.setImageDrawable(resource)
                        VUiKit.post { onCoverReady(this@ViewStubCoverVideo) }
                        // Returning true tells Glide the listener handled the result, which is why
                        // the drawable is set on mIvCover by hand above.
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide show the error drawable. The shimmer is
                        // finished and stopped on failure as well.
                        VUiKit.post { onCoverReady(this@ViewStubCoverVideo) }
                        return false
                    }

                    private fun onCoverReady(viewStubCoverVideo: ViewStubCoverVideo) {
                        viewStubCoverVideo.mShimmerLayout.setFinshAnime(true)
                        viewStubCoverVideo.mShimmerLayout.stopShimmerAnimation()
                    }
                }).into(mIvCover)
    }

    fun bindVideoTag(url: String?, tag: String?) {
        mCoverVideo?.loadCoverImage(url, -1)
        mCoverVideo?.setPlayTag(tag)
    }

    /**
     * Releases only when a player was created, so a detached view holds no video resources.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mCoverVideo != null) {
            releaseVideo()
        }
    }
}
