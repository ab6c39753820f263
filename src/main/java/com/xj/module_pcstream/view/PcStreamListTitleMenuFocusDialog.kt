/*
 * Shows a centered, title-less dialog with a list of menu entries and passes the chosen entry's id
 * to inv. onCreateDialog inflates the layout, sizes the window and binds each row. Touching a row
 * gives it focus, clicking it passes its id to inv, and a focus change switches its highlight. The
 * focus listener writes focusedPosition, and a posted task reads it to give the first focus. Every
 * dismissal passes -1 to inv.
 */
package com.xj.module_pcstream.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.xj.common.utils.dpToPx
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.view.UltraSpaceItemDecoration
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcStreamListTitleMenuDialogBinding
import com.xj.module_pcstream.databinding.PcStreamListTitleMenuItemBinding
import com.xj.module_pcstream.mode.entity.PcListTitleMenuEntity
import android.content.DialogInterface

/**
 * list and inv are constructor arguments, so an instance the system recreates through the
 * no-argument constructor gets the empty defaults: no rows and a callback that does nothing.
 */
class PcStreamListTitleMenuFocusDialog(
    private val list: List<PcListTitleMenuEntity> = emptyList(),
    private val inv: (id: Int) -> Unit = {}
) : DialogFragment() {

    private lateinit var mDataBind: PcStreamListTitleMenuDialogBinding

    // 用于记录当前焦点的位置
    private var focusedPosition: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // The Dialog returned by super is discarded; theme id 0 makes this one use the activity's
        // default dialog theme.
        val dialog = Dialog(requireActivity(), 0)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.pc_stream_list_title_menu_dialog, null, false
        )
        dialog.setContentView(mDataBind.root)

        // 设置窗体属性：让对话框显示在屏幕中间
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(0))
            val params = window.attributes
            params.gravity = Gravity.CENTER
            // Uses the fixed dimension while the fragment has a context, otherwise falls back to
            // wrapping the content.
            params.width = context?.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_384)
                ?: WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }

        // Adds 8dp and 2dp spacing between rows and 12dp spacing and padding at the list edges.
        mDataBind.recyclerView.addItemDecoration(
            UltraSpaceItemDecoration.Builder()
            .setSpacing(dpToPx(8), dpToPx(2))
            .apply { decoration.edgeSpacing = dpToPx(12); decoration.edgePadding = dpToPx(12) }
            .build())

        //初始化菜单列表
        mDataBind.recyclerView.linear().setup {
            addType<PcListTitleMenuEntity>(R.layout.pc_stream_list_title_menu_item)

            onBind {
                val model = getModel<PcListTitleMenuEntity>()
                val bind = getBinding<PcStreamListTitleMenuItemBinding>()
                bind.titleTv.text = model.title
                // 确保控件可以接收触控，并获取焦点
                bind.rootView.setOnTouchListener { v, event ->
                    v.requestFocus()
                    // Returning false leaves the touch unconsumed, so the click listener below
                    // still runs after focus is requested.
                    false
                }
                bind.rootView.setThrottledClickListener {
                    // Only passes the id on; the dialog stays open unless the caller dismisses it.
                    inv.invoke(model.id)
                }
                // 焦点变化时记录位置并切换选中样式
                bind.rootView.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        // The position is read when focus arrives rather than at bind time, so it
                        // reflects where the row is now.
                        focusedPosition = bindingAdapterPosition
                        bind.titleTv.isSelected = true
                        // Setting a new solid color on the shape builder and applying it replaces
                        // the row background; losing focus below restores the other color.
                        bind.rootView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ff3d434f")).intoBackground()
                    } else {
                        bind.rootView.shapeDrawableBuilder.setSolidColor(
                            Color.parseColor("#FFFFFF")).intoBackground()
                        bind.titleTv.isSelected = false
                    }
                }

            }
        }.models = list

        // 延迟请求焦点
        mDataBind.recyclerView.post {
            // Posted so it runs after this setup has returned. With focusedPosition still 0 this
            // targets the first row; if no holder exists at that position, for example with an
            // empty list, nothing takes focus.
            val holder =
                mDataBind.recyclerView.findViewHolderForLayoutPosition(focusedPosition)
            holder?.itemView?.requestFocus()
        }
        return dialog
    }

    // Runs for every dismissal, including one the caller makes after a click, so inv can receive
    // an item id followed by -1.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //关闭时回调ID=-1
        inv.invoke(-1)
    }

    override fun onStart() {
        super.onStart()
        //隐藏系统栏
        ImmersionBar.with(this)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

}
