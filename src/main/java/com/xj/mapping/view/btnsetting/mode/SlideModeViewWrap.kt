/*
 * Provides the settings panel for a button's slide mode, which is stored as mode type 13. initView
 * wires the view fields, the seek bar ranges and the click handlers of the direction grid.
 * bindData then fills those views from the Btn. save checks that the F value does not exceed the L
 * value, marks the button as type 13 and writes loop, direction, F and L back through ConfigUtil.
 * Both bindData and save use the view fields, so initView has to run before either of them.
 */
package com.xj.mapping.view.btnsetting.mode

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.gridlayout.widget.GridLayout

import com.hjq.shape.layout.ShapeConstraintLayout
import com.xj.common.utils.XjLog
import com.xj.mapping.R
import com.xj.mapping.bean.Btn
import com.xj.mapping.utils.ConfigUtil
import com.xj.mapping.utils.HLToast
import com.xj.mapping.view.NewSeekBarRelativeLayout
import com.xj.mapping.view.btnsetting.NewBtnSettingDialogParentView

import kotlin.math.sqrt

class SlideModeViewWrap : ModeViewWrap {

    /**
     * The index of the selected child in this grid is the direction value that gets stored;
     * selectDirection keeps at most one child selected.
     */
    var directionLayout: GridLayout? = null
    var loopCheckBox: CheckBox? = null
    var slideFSeekBar: NewSeekBarRelativeLayout? = null
    var slideLSeekBar: NewSeekBarRelativeLayout? = null

    /**
     * Shared by both seek bars. Only the end of a drag does real work; the progress changes are
     * just logged.
     */
    private val seekBarListener = object : NewSeekBarRelativeLayout.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar?,
            i: Int,
            b: Boolean
        ) {
            XjLog.debug(tag, "onProgressChanged() called with: seekBar = [$seekBar], i = [$i], b = [$b]")
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        // When a drag ends, this makes the parent dialog, its settings panel, the shade background
        // and the keyboard menu content visible again.
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            getParentView().visibility = View.VISIBLE
            getParentView().findViewById<ShapeConstraintLayout>(R.id.config_settings_view).visibility =
                View.VISIBLE
            getParentView().findViewById<ConstraintLayout>(R.id.config_settings_out)
                .setBackgroundResource(R.color.shade)
            getParentView().mkeyboardView?.showMenuContent()
        }

    }

    constructor(parent: NewBtnSettingDialogParentView, context: Context) : super(
        parent,
        context
    ) {
    }

    override fun getModeTitle() = getContext().getString(R.string.mapping_dialog_item_slide_mode_txt)

    /**
     * Type 13 appears in three places that must match: here, in applyModeType and in the check in
     * bindData.
     */
    override fun getModeTypes() = intArrayOf(13)

    override val layoutId: Int = R.layout.mapping_modeview_btn_slide

    override fun initView() {
        directionLayout = getContentView()?.findViewById(R.id.direction_layout)
        loopCheckBox = getContentView()?.findViewById(R.id.cb_loop_open)
        slideFSeekBar = getContentView()?.findViewById(R.id.slide_edit_f_seekbar)
        slideLSeekBar = getContentView()?.findViewById(R.id.slide_edit_l_seekbar)
        // F spans 1..100. L spans 1 up to the screen diagonal in whole pixels; for example,
        // 1920x1080 gives sqrt(4852800) ≈ 2202.9, which truncates to 2202.
        slideFSeekBar?.setRange(1, 100)
        slideFSeekBar?.tag = R.id.slide_edit_f_seekbar
        slideFSeekBar?.setOnSeekBarChangeListener(seekBarListener)
        // The longest slide is the screen diagonal
        slideLSeekBar?.setRange(
            1, sqrt(
                (ConfigUtil.getScreenWidth() *
                        ConfigUtil.getScreenWidth() +
                        ConfigUtil.getScreenHeight() *
                        ConfigUtil.getScreenHeight()).toDouble()
            ).toInt()
        )
        slideLSeekBar?.tag = R.id.slide_edit_l_seekbar
        slideLSeekBar?.setOnSeekBarChangeListener(seekBarListener)
        // Only TextView children get a click handler, so any other child can never become selected
        // by a tap.
        directionLayout?.let { layout ->
            for (index in 0 until layout.childCount) {
                (layout.getChildAt(index) as? TextView)?.setOnClickListener { selectDirection(layout, it) }
            }
        }
    }

    override fun save(): Boolean {
        if (slideFSeekBar == null || slideLSeekBar == null) return false
        var direction = 0
        // Rejects an F value larger than L. A toast explains the problem, and nothing, not even
        // the mode type, is written.
        if (slideFSeekBar!!.progress > slideLSeekBar!!.progress) {
            HLToast.makeText(
                getContext(),
                getContext().resources.getString(R.string.mapping_tv_slide_f_seekbar),
                3000
            ).show()
            return false
        }
        val btn: Btn = getBtn()
        // The mode type is set only after validation has passed, so a rejected save leaves the
        // button's type unchanged.
        applyModeType()
        // Stores the index of the first selected child. If no child is selected, direction keeps
        // its value of 0.
        directionLayout!!.let {
            for (index in 0 until it.childCount) {
                if (it.getChildAt(index)?.isSelected ?: false) {
                    direction = index
                    return@let
                }
            }
        }
        ConfigUtil.setSlideLoop(btn, if (loopCheckBox!!.isChecked) 1 else 0)
        ConfigUtil.setSlideDirection(btn, direction)
        ConfigUtil.setSlideF(btn, slideFSeekBar!!.progress)
        ConfigUtil.setSlideL(btn, slideLSeekBar!!.progress)
        return true
    }

    override fun applyModeType() {
        setModeType(getBtn(), 13)
    }

    override fun bindData() {
        val btn: Btn = getBtn()
        directionLayout?.let {
            for (index in 0 until it.childCount) {
                it.getChildAt(index)?.isSelected = false
            }
            // Clears every child first, so exactly the stored direction ends up highlighted. An
            // index outside the grid leaves every child unselected.
            it.getChildAt(ConfigUtil.getSlideDirection(btn))?.isSelected = true
            loopCheckBox?.isChecked = ConfigUtil.getSlideLoop(btn) == 1
            // A button that is not yet in slide mode shows defaults of F=15 and L=30 instead of
            // whatever values are stored.
            if (getModeType(btn) == 13) {
                slideFSeekBar?.progress = ConfigUtil.getSlideF(btn)
                slideLSeekBar?.progress = ConfigUtil.getSlideL(btn)
            } else {
                slideFSeekBar?.progress = 15
                slideLSeekBar?.progress = 30
            }
        }
    }

    companion object {
        val tag = SlideModeViewWrap::class.java.simpleName

        fun selectDirection(directionLayout: GridLayout, view: View) {
            // Tapping a child that is already selected changes nothing, so the selection cannot be
            // cleared by tapping.
            if (view.isSelected) return
            for (index in 0 until directionLayout.childCount) {
                directionLayout.getChildAt(index)?.isSelected = false
            }
            view.isSelected = true
        }
    }

}
