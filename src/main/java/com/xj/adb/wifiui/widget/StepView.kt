package com.xj.adb.wifiui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.xj.adb.wifiui.R

/**
 * The wizard's three-step indicator. Each step is a tab the screens use to jump to it;
 * setStatus marks steps up to the current one.
 */
class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val stepOne: View
    val stepTwo: View
    val stepThree: View
    private val titles: List<TextView>
    private val progress: List<View>

    init {
        View.inflate(context, R.layout.xja_step_view, this)
        stepOne = findViewById(R.id.layout_step_one)
        stepTwo = findViewById(R.id.layout_step_two)
        stepThree = findViewById(R.id.layout_step_three)
        titles = listOf(findViewById(R.id.step1_tv), findViewById(R.id.step2_tv), findViewById(R.id.step3_tv))
        progress = listOf(findViewById(R.id.step1_progress), findViewById(R.id.step2_progress))
    }

    /**
     * state is the current step, 1 to 3; 0 marks none.
     */
    fun setStatus(state: Int) {
        titles.forEachIndexed { index, tv ->
            tv.setTextColor(if (index < state) Color.WHITE else Color.parseColor("#8C8C8C"))
            tv.isSelected = index + 1 == state
        }
        progress.forEachIndexed { index, view ->
            view.setBackgroundColor(if (index + 1 < state) Color.parseColor("#4D8FFF") else Color.parseColor("#5A6375"))
        }
    }
}
