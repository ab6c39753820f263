/*
 * Guide item row showing an icon, an action title, a description, a check mark and a circular
 * progress ring. init sets the ring to a 0 to 360 range with a one-second animation. startProgress
 * animates the ring to full once, until stopProgress cancels it and resets it to zero. The running
 * flag keeps these two calls paired.
 */
package com.xj.landscape.launcher.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.base.sdkconfig.GlideApp
import com.xj.landscape.launcher.databinding.LlauncherGuideItemViewTestClickBtnBinding
import com.xj.landscape.launcher.utils.dpToPx

class GuideTestClickBtnItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = LlauncherGuideItemViewTestClickBtnBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * True from startProgress until stopProgress; repeated starts while it is true are ignored, so
     * the animation is not restarted.
     */
    private var running = false
    /**
     * Animation length in milliseconds, handed to the progress view in init.
     */
    private val duration = 1000L

    init {
        binding.progresssView.apply {
            setProgress(0F)
            setMaxValue(360)
            setAnimateDuration(duration)
            setProgressColor(Color.parseColor("#1F70FF"))
            setProgressBackgroundColor(Color.parseColor("#33FFFFFF"))
            setProgressType(1)
            setBackgroundStrokeWidth(dpToPx(2))
            setProgressStrokeWidth(dpToPx(2))

            refreshView()
        }.visible()
    }

    /**
     * The Int is Glide's error fallback, shown when iconPath fails to load.
     */
    fun loadIcon(iconPath: String, defaultIconAssetsPath: Int) {
        GlideApp.with(binding.iconIv)
            .load(iconPath)
            .error(defaultIconAssetsPath)
            .into(binding.iconIv)
    }

    fun hideProgress() {
        binding.progresssView.gone()
    }

    fun startProgress() {
        if (!running) {
            // 360 equals the max set in init, so the animation runs to a full ring.
            binding.progresssView.setProgress(360F)
                .startAnimation()
            running = true
        }
    }

    fun stopProgress() {
        binding.progresssView.cancelAnimation()
        binding.progresssView
            .setProgress(0F)
            .refreshView()
        running = false
    }


    fun setActionTitle(title: String) {
        binding.actionTv.text = title
    }

    fun setCheckIcon(@DrawableRes resId: Int) {
        binding.checkIv.setImageResource(resId)
    }

    fun setDesc(desc: String) {
        binding.descTv.text = desc
    }

    fun setIcon(@DrawableRes resId: Int) {
        binding.iconIv.setImageResource(resId)
    }

    fun setTextSelect(select: Boolean) {
        binding.actionTv.isSelected = select
        binding.descTv.isSelected = select
    }
}
