/*
 * Shows a fixed-width list of strings and reports the chosen row to a listener set by the caller.
 * show packs the list, the selected index and two flags into a Bundle. initViews reads them back,
 * binds one row per string with the BRV adapter, and gives the selected row focus, a check mark
 * and the first scroll. A row click calls notifySelected with that row's position, and the
 * listener's Boolean decides whether the dialog closes.
 */
package com.xj.prilefen.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.shape.layout.ShapeFrameLayout
import com.xj.common.dialog.BaseDialogFragment
import com.xj.common.utils.XjLog
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenDialogAdapterItemOptionsBinding
import com.xj.prilefen.databinding.PrilefenDialogOptionsListBinding
import com.xj.prilefen.ext.dp
import kotlinx.coroutines.launch
import java.util.ArrayList

class OptionsListDialog : BaseDialogFragment<PrilefenDialogOptionsListBinding>() {

    private var height = 0

    /**
     * Receives the dialog and the clicked row position. Returning true dismisses the dialog; false
     * keeps it open.
     */
    private var onSelectListener: ((OptionsListDialog, position: Int) -> Boolean)? = null

    /**
     * Row that gets the check mark and the first focus. A value of -1 from the arguments is turned
     * into 0 in initViews.
     */
    private var selectedIndex = -1

    private var showIcon = true

    private var showButton = true

    override fun getLayoutId() = R.layout.prilefen_dialog_options_list

    /**
     * With no listener set, the safe-call chain yields null and nothing happens. Only a true
     * result dismisses, through dismissAllowingStateLoss, so the call is allowed even after the
     * state is saved.
     */
    fun notifySelected(position: Int) {
        onSelectListener?.invoke(this, position)?.let { result ->
            if (result) { dismissAllowingStateLoss() }
        }
    }

    fun setHeight(value: Int) {
        this.height = value
    }

    fun setOnSelectListener(listener: (OptionsListDialog, position: Int) -> Boolean): OptionsListDialog {
        this.onSelectListener = listener
        return this
    }

    /**
     * For example, setHeight(0), or never calling setHeight, gives WRAP_CONTENT, while
     * setHeight(600) passes 600 through.
     */
    override fun getContentHeight(): Int {
        return if (height <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else height
    }

    override fun getContentWidth(): Int = 384.dp

    override fun initViews(savedInstanceState: Bundle?) {
        var options: List<String> = emptyList()
        arguments?.apply {
            options = getStringArrayList(KEY_OPTIONS) ?: emptyList()
            selectedIndex = getInt(KEY_SELECTED_INDEX, -1)
            showIcon = getBoolean(KEY_SHOW_ICON, true)
            showButton = getBoolean(KEY_SHOW_BUTTON, true)
        }
        // With nothing to list, the dialog closes before any view setup, so the button setup below
        // is skipped as well.
        if (options.isEmpty()) {
            XjLog.log(TAG, "Empty Option List , dismiss now")
            dismissAllowingStateLoss()
            return
        }

        requireBinding().rvOptions.itemAnimator = null
        // With no preselection, -1 maps to row 0 for both the scroll and the highlight. For
        // example, selectedIndex 3 scrolls to and marks row 3.
        val scrollIndex = if (selectedIndex == -1) 0 else selectedIndex
        if (selectedIndex == -1) { selectedIndex = 0}
        requireBinding().rvOptions.linear().setup {
            addType<String>(R.layout.prilefen_dialog_adapter_item_options)
            onCreate {
                // Registered once per created view holder. The focused row gets a white background
                // with dark text; an unfocused row gets a transparent background with white text.
                itemView.setOnFocusChangeListener { view, hasFocus ->
                    view as ShapeFrameLayout
                    view.shapeDrawableBuilder
                        .setSolidColor(
                            resources.getColor(
                                if (hasFocus) {
                                    com.xj.common.R.color.comm_white
                                } else com.xj.common.R.color.comm_transparent
                            )
                        )
                        .intoBackground()
                    findView<TextView>(R.id.tvOption)
                        .setTextColor(
                            resources.getColor(
                                if (hasFocus) {
                                    com.xj.common.R.color.comm_l_bg_color_252525
                                } else com.xj.common.R.color.comm_white
                            )
                        )
                }
                itemView.setClickListenerWithDelay {
                    notifySelected(modelPosition)
                }
            }
            onBind {
                getBinding<PrilefenDialogAdapterItemOptionsBinding>().apply {
                    tvOption.text = getModel(modelPosition)
                    // The check mark needs both the selected row and showIcon. With showIcon false
                    // no row shows it, but the selected row still takes focus.
                    ivChecked.visibility = if (modelPosition == selectedIndex && showIcon) View.VISIBLE else View.GONE
                    if (modelPosition == selectedIndex) {
                        // Focus is requested every time the selected row is bound, so a rebind of
                        // that row moves focus back to it; once the row is in the list, as a row
                        // being bound is not attached yet and cannot take focus.
                        itemView.post { itemView.requestFocus() }
                    }
                }
            }
        }.models = options
        lifecycleScope.launch {
            getBinding()?.rvOptions?.apply {
                layoutManager?.scrollToPosition(scrollIndex)
            }
        }

        // addMenuButtonB is called only when the show_button argument is true or absent.
        if (showButton) {
            addMenuButtonB()
        }
    }

    companion object {

        private const val TAG = "OptionsListDialog"

        private const val KEY_OPTIONS = "key_options"

        private const val KEY_SELECTED_INDEX = "selected_index"

        private const val KEY_SHOW_ICON = "show_icon"

        private const val KEY_SHOW_BUTTON = "show_button"

        /**
         * Only options is required. The defaults match those read back in initViews, so leaving
         * them out highlights row 0 with a check mark and shows the button. The returned instance
         * is the one shown, so setOnSelectListener can be chained onto it.
         */
        fun show(
            activity: FragmentActivity,
            options: ArrayList<String>,
            selectedIndex: Int = -1,
            showIcon: Boolean = true,
            showButton: Boolean = true
        ): OptionsListDialog {
            val fragment = OptionsListDialog().apply {
                arguments = Bundle().apply {
                    putStringArrayList(KEY_OPTIONS, options)
                    putInt(KEY_SELECTED_INDEX, selectedIndex)
                    putBoolean(KEY_SHOW_ICON, showIcon)
                    putBoolean(KEY_SHOW_BUTTON, showButton)
                }
            }
            fragment.show(activity.supportFragmentManager, TAG)
            return fragment
        }
    }
}
