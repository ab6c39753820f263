/*
 * Builds a game card's info area: a title text plus a bottom row of launch-method icons, one
 * ShapeImageView per entry. Callers set the size mode with setIsBigSize() before passing either
 * GameStartupParams through the startupParams property or GameOpenParam lists through
 * setOpenParam()/setGridOpenParam(). All three paths clear the row and rebuild it through
 * addIconView(). A startup param is loaded from its image URL with Glide, and an open param maps
 * its open_type to a bundled drawable. playFadeIn() animates the title, and animates the icon row
 * only when it holds icons.
 */
package com.xj.landscape.launcher.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.FontUtils
import com.xj.common.utils.VUiKit
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameOpenParam
import com.xj.landscape.launcher.data.model.entity.GameStartupParams

class CustomInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The value is read only while icons are being built, so changing it later does not resize
     * icons already in the row.
     */
    private var isBigSize: Boolean = false;

    private var bottomView: ShapeLinearLayout? = null
    private var tagName: ShapeTextView? = null

    // Animations
    val slideIn = AnimationUtils.loadAnimation(context, R.anim.llauncher_scale_view_animation)
    val fadeIn = AnimationUtils.loadAnimation(context, R.anim.llauncher_fade_in)
    /**
     * The true argument makes both animations share this set's interpolator, so the scale and the
     * fade run as one.
     */
    val set = AnimationSet(true).apply {
        addAnimation(slideIn)
        addAnimation(fadeIn)
    }
    val slideFromLeft = AnimationUtils.loadAnimation(context, R.anim.llauncher_slide_in_from_left)

    /**
     * Setting this also rebuilds the icon row; null just empties it and leaves it visible.
     */
    var startupParams: List<GameStartupParams>? = null
        set(value) {
            field = value

            bottomView?.visibility = View.VISIBLE
            bottomView?.removeAllViews()

            value?.let {
                // Example: in big mode, one entry gives one long icon with no start margin. Three
                // entries, or any count in small mode, give grid icons, and only the first gets a
                // 12dp start margin.
                if (isBigSize && it.size == 1) {
                    it.forEachIndexed { index, gameStartupParams ->
                        addIconView(-1, true, false, gameStartupParams)
                    }
                } else {
                    it.forEachIndexed { index, gameStartupParams ->
                        addIconView(-1, false, index == 0,gameStartupParams)
                    }
                }
            }
        }

    init {
        // The layout is inflated with attachToRoot false and then added by addView(), which makes
        // the inflated root one child of this ConstraintLayout.
        val rootView = LayoutInflater.from(context).inflate(R.layout.llauncher_layout_custom_info, this, false)
        tagName = rootView.findViewById(R.id.tv_tag_name)
        bottomView = rootView.findViewById(R.id.ly_bottom_view)

        // The !! throws during construction if the layout lacks tv_tag_name.
        FontUtils.instance.setFont(context,tagName!!)

        addView(rootView)
    }

    fun setTitle(title: String?) {
        tagName?.text = title
    }

    /**
     * This builds the row the same way as setOpenParam(): a long icon only for a single entry in
     * big mode, grid icons otherwise.
     */
    fun setGridOpenParam(param: List<GameOpenParam>) {
        bottomView?.visibility = View.VISIBLE
        bottomView?.removeAllViews()

        // The check on size == 1 already excludes an empty list; an empty list leaves the row
        // empty but visible.
        if (isBigSize && param.isNotEmpty() && param.size == 1) {
            param.forEachIndexed { index, startupParam ->
                addIconView(startupParam.open_type, true)
            }
        } else {
            param.forEachIndexed { index, startupParam ->
                addIconView(startupParam.open_type, false, index == 0)
            }
        }
    }

    fun setIsBigSize(isBigSize: Boolean) {
        this.isBigSize = isBigSize
    }

    fun playFadeIn() {
        tagName?.startAnimation(set)
        // The slide is skipped on an empty row, so a card without icons shows only the title
        // animation.
        if (bottomView != null && bottomView!!.childCount > 0){
            bottomView?.startAnimation(slideFromLeft)
        }
    }

    // 设置标题透明度动画百分比
    fun setAnimePercent(percent: Float) {
        tagName?.alpha = percent
    }

    // 设置打开参数
    fun setOpenParam(param: List<GameOpenParam>) {
        bottomView?.visibility = View.VISIBLE
        bottomView?.removeAllViews()

        if (isBigSize && param.isNotEmpty() && param.size == 1) {
            param.forEachIndexed { index, startupParam ->
                addIconView(startupParam.open_type, true)
            }
        } else {
            param.forEachIndexed { index, startupParam ->
                addIconView(startupParam.open_type, false, index == 0)
            }
        }
    }

    /** Removes the open/startup icons, so a recycled card shows none of the previous game's. */
    fun clearParams() {
        // Unlike the setters, this leaves visibility as it is, so a row hidden with
        // hideBottomView() stays hidden.
        bottomView?.removeAllViews()
    }

    // 隐藏底部Views
    fun hideBottomView() {
        bottomView?.visibility = View.GONE
    }

    /**
     * Each icon is 26dp tall with its width set by the image, and always has a 12dp end margin.
     * Only the caller decides whether it also gets a start margin.
     */
    private fun addIconView(type: Int, isLong: Boolean, isMarginStart: Boolean = false, startupParam: GameStartupParams? = null) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            VUiKit.dpToPx(26)
        )

        if (isMarginStart){
            layoutParams.marginStart = ConvertUtils.dp2px(12f)
        }
        layoutParams.marginEnd = ConvertUtils.dp2px(12f)

        val shapeImageViewIcon = ShapeImageView(context).apply {
            setLayoutParams(layoutParams)
        }

        // A startup param takes precedence, and type is then ignored, which is why the
        // startupParams setter passes -1. The s icon is used for long mode and the e icon for grid
        // mode.
        if (startupParam != null){
            if (isLong) {
                GlideApp.with(this).load(startupParam.start_s_icon).into(shapeImageViewIcon);
            } else {
                GlideApp.with(this).load(startupParam.start_e_icon).into(shapeImageViewIcon);
            }
        }else {
            // A type with no branch here, such as 4, leaves the image empty. The view is still
            // added and keeps its margins.
            when (type) {
                1 -> {
                    if (isLong) {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_long_xbox))
                    } else {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_grid_xbox))
                    }
                }

                2 -> {
                    if (isLong) {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_long_ps_station));
                    } else {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_ps_station));
                    }
                }

                3 -> {
                    if (isLong) {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_long_google_play));
                    } else {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_google_play));
                    }
                }

                7 -> {
                    if (isLong) {
                        // Only type 7 uses a different kind of drawable in long mode (the _zh
                        // variant) than in grid mode.
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_long_hid_play_zh));
                    } else {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_hid_play));
                    }
                }

                8 -> {
                    if (isLong) {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_long_pc_play));
                    } else {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_pc_play));
                    }
                }

                9 -> {
                    if (isLong) {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_long_ps_store));
                    } else {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_ps_remote_play));
                    }
                }

                10 -> {
                    if (isLong) {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_long_mobile_game_play));
                    } else {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_iconz_mobile_game_play));
                    }
                }

                11 -> {
                    if (isLong) {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_long_emulator_play));
                    } else {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_emulator_play));
                    }
                }

                12 -> {
                    if (isLong) {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_long_pslink_play));
                    } else {
                        shapeImageViewIcon.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_pslink_play));
                    }
                }

            }
        }

        // If bottomView was not found in the layout, the icon is built but never shown.
        bottomView?.addView(shapeImageViewIcon)
    }

    companion object {}
}
