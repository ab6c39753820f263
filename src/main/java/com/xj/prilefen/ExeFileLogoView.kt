/*
 * Shows a game's cover, or a background with an icon over it, in two Glide-backed image views
 * inside a rounded shape layout. Each public entry point decides which views are visible and which
 * model each one gets. Every load goes through loadImage, which picks the disk caching and the
 * cropping and rounding. The private show parses an exe file off the main thread and passes the
 * icon it finds to showCoverAndIcon.
 */
package com.xj.prilefen

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.net.utils.withIO
import com.hjq.shape.layout.ShapeConstraintLayout
import com.prilefen.core.ExeFileInfo
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.XjLog
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.databinding.PrilefenViewExeFileLogoViewBinding
import com.xj.prilefen.ext.isNotEmptyString
import com.xj.prilefen.utils.ExeFileUtils

/**
 * EXE文件封面和图标显示视图
 *
 * 功能说明：
 * 1. 显示EXE文件封面和图标
 * 2. 支持圆角样式显示，可配置封面和图标的圆角大小
 * 3. 封装CenterCrop和RoundedCorners的标准载入和显示流程，可直接调用不用每次都自己去编写，比较方便
 */
class ExeFileLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShapeConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflating with this view as the parent attaches the cover and icon views at construction, so
     * every setter can use the binding at once.
     */
    val binding = PrilefenViewExeFileLogoViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * An Int model is a local drawable resource id, so it skips disk caching while URLs, paths and
     * bitmaps use automatic caching; an errorResId of 0 adds no error drawable.
     */
    fun loadImage(imageView: ImageView, model: Any?, radius: Int, errorResId: Int = 0) {
        val diskCacheStrategy = if (model is Int) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image; a
        // radius of 0 or less only crops.
        if (radius > 0) {
            GlideApp.with(imageView)
                .load(model)
                .diskCacheStrategy(diskCacheStrategy).apply {
                    if (errorResId > 0) error(errorResId)
                }
                .transform(CenterCrop(), RoundedCorners(radius))
                .into(imageView)
        } else {
            GlideApp.with(imageView)
                .load(model)
                .diskCacheStrategy(diskCacheStrategy).apply {
                    if (errorResId > 0) error(errorResId)
                }
                .transform(CenterCrop())
                .into(imageView)
        }
    }

    /**
     * A non-empty coverImage hides the icon and shows the cover alone; otherwise the icon is taken
     * from the local icon path, then the bitmap, then the default exe icon, over a background
     * chosen by exeFileBgType.
     */
    fun bindGameInfo(gameInfo: GameInfoEntity, radius: Int) {
        if (gameInfo.coverImage.isNotEmptyString()) {
            binding.ivExeIcon.isVisible = false
            loadImage(binding.ivExeCover, gameInfo.coverImage, radius)
        } else {
            binding.ivExeIcon.isVisible = true
            val coverResId = ExeFileUtils.coverBackgroundFor(gameInfo.exeFileBgType)
            loadImage(binding.ivExeCover, coverResId, radius)
            XjLog.info("ExeFileLogoView", "localGameIconPath = ${gameInfo.localGameIconPath}")
            if (gameInfo.localGameIconPath.isNotEmptyString()) {
                // The default exe icon is passed as the error drawable, so a local path that
                // cannot be loaded still shows an icon.
                loadImage(binding.ivExeIcon, gameInfo.localGameIconPath, radius, ExeFileUtils.getExeFileIcon())
            } else if (gameInfo.iconBitmap != null) {
                loadImage(binding.ivExeIcon, gameInfo.iconBitmap, radius)
            } else {
                loadImage(binding.ivExeIcon, ExeFileUtils.getExeFileIcon(), radius)
            }
        }
    }

    /**
     * Uses one radius for both views and leaves bgType at 0.
     */
    fun setCoverAndIcon(coverUrl: String?, iconBitmap: Bitmap?, radius: Int) {
        showCoverAndIcon(coverUrl, iconBitmap, coverRadius = radius, iconRadius = radius)
    }

    fun showCoverAndIcon(coverUrl: String?, iconBitmap: Bitmap?, bgType: Int = 0, coverRadius: Int = 0, iconRadius: Int = 0) {
        binding.ivExeCover.isVisible = true
        if (coverUrl.isNotEmptyString()) {
            binding.ivExeIcon.isVisible = false
            loadImage(binding.ivExeCover, coverUrl, coverRadius)

        } else {
            binding.ivExeIcon.isVisible = true

            // With no bitmap the background is always the yellow drawable, so bgType only matters
            // when a bitmap is given.
            if (iconBitmap == null) { // 如果bitmap为空,则展示默认文件图标
                loadImage(binding.ivExeCover, R.drawable.prilefen_ic_local_game_cover_bg_yellow, coverRadius)
                loadImage(binding.ivExeIcon, ExeFileUtils.getExeFileIcon(), iconRadius)
            } else {
                val coverResId = ExeFileUtils.coverBackgroundFor(bgType)
                loadImage(binding.ivExeCover, coverResId, coverRadius)
                loadImage(binding.ivExeIcon, iconBitmap, iconRadius)
            }
        }
    }

    /**
     * A null model hides its view but is still passed to Glide; iconRadius defaults to
     * coverRadius, so (url, null, 8) shows the cover rounded by 8 and hides the icon.
     */
    fun setCoverAndIconModels(coverModel: Any?, iconModel: Any?, coverRadius: Int = 0, iconRadius: Int = coverRadius) {
        binding.ivExeCover.isVisible = coverModel != null
        binding.ivExeIcon.isVisible = iconModel != null
        loadImage(binding.ivExeCover, coverModel, coverRadius)
        loadImage(binding.ivExeIcon, iconModel, iconRadius)
    }

    /**
     * Always shows both views and never loads a cover URL: the background comes from bgType alone.
     */
    fun setIconUrl(iconUrl: String, radius: Int, bgType: Int) {
        binding.ivExeIcon.isVisible = true
        binding.ivExeCover.isVisible = true
        val coverResId = ExeFileUtils.coverBackgroundFor(bgType)
        loadImage(binding.ivExeCover, coverResId, radius)
        loadImage(binding.ivExeIcon, iconUrl, radius)
    }

    private suspend fun show(
        cover: String?,
        coverCorners: Int,
        iconCorners: Int,
        exeFilePath: String
    ) {
        // 在协程中解析EXE文件信息，取出其中的图标
        val info: ExeFileInfo? = withIO {
            // Runs on the IO dispatcher; if parsing yields null, the icon is null and
            // showCoverAndIcon falls back to the default file icon when cover is empty.
            ExeFileUtils.parseExeInfo(exeFilePath)
        }
        showCoverAndIcon(cover, info?.icon, coverRadius = coverCorners, iconRadius = iconCorners)
    }

    companion object

}
