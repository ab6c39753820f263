/*
 * Captures the current activity window into a bitmap with PixelCopy, shrinks it to a quarter of
 * each side, and blurs it with BitmapBlur to make a page background. captureWindow blocks its
 * caller on a CompletableFuture, which the PixelCopy callback completes on PixelCopyHelper's
 * thread. To pass a screenshot to the next page, startActivityWithBlur and navigateWithBlur store
 * it in a process-wide SparseArray under a counter key and put that key in the intent.
 * getBlurredBackgroundFromIntent in the opened activity reads the key, removes the entry and blurs
 * it, so each key works once.
 */
package com.xj.common.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.SparseArray
import android.view.PixelCopy
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.mainli.blur.BitmapBlur
import com.therouter.TheRouter
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger

object ActivityBlurBgUtils {

    /**
     * Any result other than SUCCESS completes with null; captureWindow then returns the same
     * bitmap it allocated.
     */
    fun completeOnCopy(future: CompletableFuture<Bitmap?>, bitmap: Bitmap, result: Int) {
        if (result == PixelCopy.SUCCESS) {
            future.complete(bitmap)
        } else {
            future.complete(null)
        }
    }

    /**
     * The handler's lazy block reads thread, so the first use of handler also starts the
     * HandlerThread. Callbacks land there and not on the main thread, which captureWindow may be
     * blocking.
     */
    object PixelCopyHelper {
        private val threadLazy = lazy { createThread() }
        private val handlerLazy = lazy { createHandler() }

        private fun createThread(): HandlerThread = HandlerThread("PixelCopyThread").apply { start() }
        private fun createHandler(): Handler = Handler(thread.looper)

        val thread: HandlerThread by threadLazy
        val handler: Handler by handlerLazy
    }

     /**
      * Draws over the bitmap in place, so the bitmap must be mutable. Alpha is set after the
      * colour and replaces the colour's own alpha. blurTinted passes 0, so the overlay becomes
      * half-opaque black.
      */
     fun tintBitmap(bitmap: Bitmap, color: Int) {
         val canvas = Canvas(bitmap)
         val paint = Paint().apply {
             this.color = color
             alpha = 128
         }
         canvas.drawBitmap(bitmap, 0f, 0f, null)
         canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
    }

     /**
      * A 1080x1920 source becomes 270x480 before blurring. A side under 4 pixels divides to 0, and
      * createScaledBitmap rejects a zero size. The !! throws if BitmapBlur returns null.
      */
     fun blurTinted(bitmap: Bitmap, radius: Float): Bitmap {
        val scaledSrcBmp =
            Bitmap.createScaledBitmap(bitmap, bitmap.width / 4, bitmap.height / 4, false)
        val blurBitmap = BitmapBlur.blurBitmap(scaledSrcBmp, radius)!!
        tintBitmap(blurBitmap, 0)
        return blurBitmap
    }
     /**
      * The radius applies to the quarter-size copy, so it spreads over about four times as many
      * source pixels.
      */
     fun blurDownscaled(bitmap: Bitmap, radius: Float = 8f): Bitmap {
        val scaledSrcBmp =
            Bitmap.createScaledBitmap(bitmap, bitmap.width / 4, bitmap.height / 4, false)
        return BitmapBlur.blurBitmap(scaledSrcBmp, radius)
    }

    /**
     * Blurs the capture with the default radius 8 and no darkening, unlike
     * createBlurredBackgroundDrawable.
     */
    fun createBackgroundDrawable(context: Context): BitmapDrawable {
        val bitmap = captureWindow(context)
        return BitmapDrawable(context.resources, blurDownscaled(bitmap))
    }

    fun createBlurredBackgroundDrawable(context: Context, radius: Float): BitmapDrawable {
        val bitmap = captureWindow(context)
        return BitmapDrawable(context.resources, blurTinted(bitmap, radius))
    }

    fun createBlurredDrawable(context: Context, bitmap: Bitmap, radius: Float = 8F): BitmapDrawable {
        return BitmapDrawable(context.resources, blurTinted(bitmap, radius))
    }

    /** The current screen, blurred: the background of a page opened over it. */
    fun getBlurredBackground(context: Context, radius: Float = 8F): BitmapDrawable =
        createBlurredBackgroundDrawable(context, radius)

    fun blurBitmap(context: Context, bitmap: Bitmap, radius: Float = 8F): BitmapDrawable =
        createBlurredDrawable(context, bitmap, radius)

    private const val BLUR_BACKGROUND_KEY = "BLUR_BACKGROUND_KEY"

    /**
     * Keys come from the atomic counter, starting at 0, so they never collide with the -1 that
     * means no key. Each entry is removed only when getBlurredBackgroundFromIntent reads it.
     */
    private val bitmapCache = SparseArray<Bitmap>()
    private val keyCounter = AtomicInteger(0)
    /**
     * The context must be an AppCompatActivity, or the cast throws. The method returns null when
     * the intent has no key or the entry is already gone, for example on a second call with the
     * same intent.
     */
    fun getBlurredBackgroundFromIntent(context: Context, radius: Float = 8F): BitmapDrawable? {
        val activity = context as AppCompatActivity
        val bitmapKey = activity.intent.getIntExtra(BLUR_BACKGROUND_KEY, -1)
        if (bitmapKey == -1) {
            Log.w("BitmapHelper", "Intent does not contain screenshot")
            return null
        }
        val bitmap = bitmapCache[bitmapKey]
        if (bitmap == null) {
            Log.w("BitmapHelper", "Bitmap not found in cache")
            return null
        }
        // The entry is removed before blurring, so the screenshot cannot be read again under this
        // key.
        bitmapCache.remove(bitmapKey)
        return BitmapDrawable(activity.resources, blurTinted(bitmap, radius))
    }
    /**
     * The screen is captured synchronously before the new activity starts, so the image shows the
     * page being left. The optional bundle travels under "KEY".
     */
    fun startActivityWithBlur(context: Context, clazz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(context, clazz)
        // 先返回截图
        val bitmap = captureWindow(context)
        // 将Bitmap存入缓存，并获取唯一key
        val bitmapKey = keyCounter.getAndIncrement()
        bitmapCache.put(bitmapKey, bitmap)

        // 将key存入intent
        intent.putExtra(BLUR_BACKGROUND_KEY, bitmapKey)
        // 传递参数
        bundle?.let {
            intent.putExtra("KEY", it)
        }
        ActivityUtils.startActivity(intent)
    }

    /**
     * Same hand-off as startActivityWithBlur, but the key and bundle go through TheRouter's
     * builder under BLUR_BACKGROUND_KEY and "KEY".
     */
    fun navigateWithBlur(context: Context, url: String, bundles: Bundle) {
        val bitmap = captureWindow(context)
        // 将Bitmap存入缓存，并获取唯一key
        val bitmapKey = keyCounter.getAndIncrement()
        bitmapCache.put(bitmapKey, bitmap)
        TheRouter.build(url)
            .withBundle("KEY", bundles)
            .withInt(BLUR_BACKGROUND_KEY, bitmapKey)
            .navigation(context)
    }

    /**
     * The context must be an AppCompatActivity whose decor view has been laid out; a zero width or
     * height makes createBitmap throw. The call blocks in future.get() until the copy callback
     * runs.
     */
    fun captureWindow(context: Context): Bitmap {
        val window = (context as AppCompatActivity).window
        val decorView = window.decorView
        val bitmap =
            Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        val location = IntArray(2)
        decorView.getLocationInWindow(location)
        // The rect is in window coordinates; for the decor view the location is usually (0,0), so
        // the rect covers the whole window.
        val gLocation = Rect(
            location[0],
            location[1],
            location[0] + decorView.width,
            location[1] + decorView.height
        )
        val future = CompletableFuture<Bitmap?>()
        try {
            PixelCopy.request(
                window,
                gLocation,
                bitmap,
                { result -> completeOnCopy(future, bitmap, result) },
                PixelCopyHelper.handler
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // Completing here keeps future.get() from waiting for a callback that will never come.
            future.complete(null)
        }
        return future.get() ?: bitmap
    }
}
