/*
 * Shows a small wrap-content popup that lists four menu labels and reports which one the user
 * picked. onCreateDialog builds an untitled dialog with a transparent window around the inflated
 * binding, then fills its RecyclerView. Each row switches between a dark look and a light look as
 * it gains or loses focus, and a touch first moves focus to that row. Picking a row dismisses the
 * dialog and then passes the row position and its label to the callback set through click().
 */
package com.xj.psplay.ui.home

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeConstraintLayout
import com.zenverex.module.psstream.R
import com.zenverex.module.psstream.databinding.DialogPsMenuBinding
import com.zenverex.module.psstream.databinding.ItemMenuBinding

class MenuDialog : DialogFragment() {
    private lateinit var mDataBind: DialogPsMenuBinding
    /**
     * Receives the picked row position and label. It stays null until click() is called, and in
     * that case picking a row only dismisses the dialog.
     */
    private var mClickCallback: ((Int, String) -> Unit)? = null

    fun click(callback: ((Int, String) -> Unit)? = null) {
        this.mClickCallback = callback
    }

    private fun initRecyclerView() {
        mDataBind.rvMain.linear().setup {
            addType<String>(R.layout.item_menu)

            onBind {
                val menu = getModel<String>()
                val tvTitle = findView<TextView>(R.id.tvTitle)
                tvTitle.text = menu

                val layout = findView<ShapeConstraintLayout>(R.id.item)
                // A focused row gets a #252525 fill with white text, and an unfocused row gets the
                // shared white color with #252525 text, so the two states are inverses of each
                // other.
                layout.setOnFocusChangeListener { view, b ->
                    if (b) {
                        layout.shapeDrawableBuilder.setSolidColor(Color.parseColor("#252525")).intoBackground()
                        tvTitle.setTextColor(Color.parseColor("#ffffff"))
                    }else {
                        layout.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, com.xj.common.R.color.comm_white)).intoBackground()
                        tvTitle.setTextColor(Color.parseColor("#252525"))
                    }
                }

                // Touching an item moves focus to it so the focus highlight follows touch input
                getBinding<ItemMenuBinding>().item.setOnTouchListener { v, event ->
                    v.requestFocus()
                    // Returning false leaves the touch unconsumed, so the adapter's click handling
                    // still runs after focus moves.
                    false
                }
            }
        }.models = listOf(
            getString(R.string.psstream_menu_connect),
            getString(R.string.psstream_menu_awake),
            getString(R.string.psstream_menu_create),
            getString(R.string.psstream_menu_delete))

        // Dismisses first, then reports layoutPosition and the row's string. With the four labels
        // listed above, tapping the third row passes 2 and the create label.
        mDataBind.rvMain.bindingAdapter.onClick(R.id.item) { pos ->
            dismiss()
            mClickCallback?.invoke(layoutPosition, getModel())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(requireActivity(), 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mDataBind =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ps_menu, null, false)
        dialog.setContentView(mDataBind.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Color 0 is fully transparent, so only the layout's own drawing shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // Back is consumed here and closes the dialog. Every other key returns false and keeps its
        // default handling.
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            }else {
                false
            }
        }
        // Must run after mDataBind is inflated, because it configures the RecyclerView inside that
        // binding.
        initRecyclerView()
        return dialog;
    }

    override fun onStart() {
        super.onStart()
        ImmersionBar.with(this).init()
    }

    override fun onStop() {
        super.onStop()
    }
}
