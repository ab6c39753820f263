package com.xj.pcvirtualbtn

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.hjq.shape.view.ShapeTextView

/** A list of entries; choosing one closes the menu and passes the entry's id to [onSelect]. */
class MenuDialog(
    private val items: List<MenuEntity>,
    private val onSelect: (Int) -> Unit
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val density = resources.displayMetrics.density
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.parseColor("#2B2F38"))
            items.forEach { item ->
                addView(ShapeTextView(context).apply {
                    text = item.title
                    gravity = Gravity.CENTER
                    isFocusable = true
                    setTextColor(Color.WHITE)
                    shapeDrawableBuilder.setSolidColor(Color.TRANSPARENT).setSolidFocusedColor(0x665A6375).intoBackground()
                    setOnClickListener {
                        dismiss()
                        onSelect(item.id)
                    }
                }, LinearLayout.LayoutParams((240 * density).toInt(), (48 * density).toInt()))
            }
        }
    }
}
