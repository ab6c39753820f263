/*
 * Shows one image thumbnail in a D-pad row, sized from the dp_192 and dp_108 dimensions, with
 * rounded corners, loaded through Glide. When the loaded drawable is a GIF, the holder keeps it in
 * gifDrawable so the SelectCallbackHolder callbacks can start and stop it. isRowSelected tells the
 * delayed preview stop whether to leave the GIF running. Clicking the item posts a SendClickPic
 * event with its adapter position.
 */
package com.xj.landscape.launcher.holder

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.drake.channel.sendEvent
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.VUiKit
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemScreenShortBinding
import com.xj.landscape.launcher.event.SendClickPic

class ScreenShortViewHolder(val binding: LlauncherAdapterItemScreenShortBinding) :
    RecyclerView.ViewHolder(binding.root), DpadViewHolder, SelectCallbackHolder {

    /**
     * Set only when the last load produced a GIF and null otherwise, so the select callbacks do
     * nothing for still images.
     */
    private var gifDrawable: GifDrawable? = null

    /**
     * Written by onSelected and onUnselected, and read by the delayed check in loadImage.
     */
    private var isRowSelected = false

    init {
        val width =
            (itemView.context.resources.getDimension(com.xj.base.R.dimen.dp_192)).toInt()
        val height =
            (itemView.context.resources.getDimension(com.xj.base.R.dimen.dp_108)).toInt()
        val params = binding.ivScreenShort.layoutParams
        params.width = width
        params.height = height
        binding.ivScreenShort.layoutParams = params
    }

    override fun onSelected(position: Int) {
        super.onSelected(position)
        isRowSelected = true
        gifDrawable?.start()
    }

    override fun onUnselected(position: Int) {
        super.onUnselected(position)
        isRowSelected = false
        gifDrawable?.stop()
    }

    fun loadImage(path: String) {
        // Cleared before loading so the select callbacks stop driving a GIF from an earlier bind
        // while the new load is pending.
        gifDrawable = null
        // 仅圆角+居中裁剪的配置
        val requestOptions = RequestOptions()
            .centerCrop()
            .transform(
                CenterCrop(), RoundedCorners(
                    binding.ivScreenShort.resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_8)
                )
            )
            // The transform call replaces the centerCrop() set on the options just before it,
            // applying CenterCrop and then RoundedCorners with the dp_8 radius.
            GlideApp
            .with(binding.ivScreenShort)
            .load(path)
            .apply(requestOptions)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves the failure to Glide's normal handling on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource != null) {
                        binding.ivScreenShort.setImageDrawable(resource)
                        if (resource is GifDrawable) {
                            // Kept so onSelected/onUnselected can control it; the loop count of -1
                            // set next makes it repeat without end.
                            gifDrawable = resource
                            // 设置循环
                            resource.setLoopCount(-1)
                            // Plays for 500 ms as a preview and then stops unless the row is
                            // selected; otherwise playback resumes only through onSelected.
                            resource.start()

                            VUiKit.postDelayed(500) {
                                if (!isRowSelected) {
                                    resource.stop()
                                }
                            }
                        }
                    }
                    // Returning true tells Glide the listener consumed the resource, so Glide does
                    // not put it on the ImageView itself; that is why setImageDrawable is called
                    // above.
                    return true
                }
            })
            .into(binding.ivScreenShort) // 加载到目标 ImageView
        itemView.setThrottledClickListener {
            // The listener is set again on each loadImage; the position is read when the click
            // happens, not at bind time.
            sendEvent(SendClickPic(this.absoluteAdapterPosition))
        }
    }

}
