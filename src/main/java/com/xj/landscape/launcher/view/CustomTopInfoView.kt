/*
 * Builds the top info panel: a title, a bottom layout with a detail button and text, and one
 * launch-method icon. The icon is set either from a numeric type through updateIcon() or from a
 * GameStartupParams image through setStartupParam(), and whichever call runs last decides what is
 * shown. playFadeIn() fades only the bottom layout, not the title.
 */
package com.xj.landscape.launcher.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.FontUtils
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameStartupParams

class CustomTopInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var tagName: ShapeTextView? = null
    private var bottomLayout: ShapeConstraintLayout? = null
    private var detailButton: ShapeImageView? = null
    private var detailText: ShapeTextView? = null
    private var openParamIcon: ShapeImageView? = null

    // Animations
    val fadeIn = AnimationUtils.loadAnimation(context, R.anim.llauncher_fade_in)

    init {
        // The root is inflated unattached and then added by addView(), the same way CustomInfoView
        // builds itself.
        val rootView = LayoutInflater.from(context).inflate(R.layout.llauncher_layout_top_custom_info, this, false)
        tagName = rootView.findViewById(R.id.tv_tag_name)
        bottomLayout = rootView.findViewById(R.id.ly_bottom_view)
        detailButton = rootView.findViewById(R.id.iv_btn_detail)
        detailText = rootView.findViewById(R.id.tv_detail)
        openParamIcon = rootView.findViewById(R.id.iv_open_parma)

        // The !! throws during construction if the layout lacks tv_tag_name.
        FontUtils.instance.setFont(context,tagName!!)

        addView(rootView)
    }

    fun setTitle(title: String?) {
        tagName?.text = title
    }

    fun playFadeIn() {
        bottomLayout?.startAnimation(fadeIn)
    }

    /**
     * The type values match the grid drawables in CustomInfoView, plus 1402. Any other type keeps
     * the icon already shown.
     */
    fun updateIcon(type: Int, hidden: Boolean) {
        when (type) {
            1 -> openParamIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_grid_xbox))
            2 -> openParamIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_ps_station))
            3 -> openParamIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_google_play))
            7 -> openParamIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_hid_play))
            8 -> openParamIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_pc_play))
            9 -> openParamIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_ps_remote_play))
            10 -> openParamIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_iconz_mobile_game_play))
            11 -> openParamIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_emulator_play))
            12 -> openParamIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_icon_pslink_play))
            1402 -> openParamIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.llanuncher_pc_stream_type))
        }

        // When hidden is true the detail button keeps whatever drawable it had, so a button set
        // earlier is not cleared.
        if (!hidden) {
            detailButton?.setImageDrawable(context.resources.getDrawable(R.drawable.llauncher_white_bg_btn_a))
        }
    }

    fun setDetail(detail: String?) {
        detailText?.text = detail
    }

    fun setStartupParam(gameStartupParams: GameStartupParams){
        // This loads the grid-size e icon, the one CustomInfoView uses in grid mode. It replaces a
        // drawable set by updateIcon() unless updateIcon() runs after it.
        openParamIcon?.let { GlideApp.with(context).load(gameStartupParams.start_e_icon).into(it) };
    }

    companion object {}

}
