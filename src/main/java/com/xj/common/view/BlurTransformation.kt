package com.xj.common.view

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.mainli.blur.BitmapBlur
import java.security.MessageDigest

/**
 * Glide transformation that blurs the image: it is scaled by [scale] (0..1, smaller is cheaper)
 * and blurred with [radius].
 */
class BlurTransformation(private val scale: Float, private val radius: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = (toTransform.width * scale).toInt().coerceAtLeast(1)
        val height = (toTransform.height * scale).toInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(toTransform, width, height, true)
        return BitmapBlur.blurBitmap(scaled, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("com.xj.common.view.BlurTransformation$scale/$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.scale == scale && other.radius == radius

    override fun hashCode(): Int = ("BlurTransformation$scale/$radius").hashCode()
}
