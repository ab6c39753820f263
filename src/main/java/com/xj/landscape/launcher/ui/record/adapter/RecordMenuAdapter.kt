/*
 * Lists the dashcam main menu, with each row showing a title, an icon and a count badge. bind
 * chooses one of three looks by comparing the row's position with the adapter-wide
 * selectedPosition and the highlighted flag. Touch asks for focus, and gaining focus posts
 * ManualClicksRecordMenuEvent. A click or a D-pad selection stores the row as selectedPosition,
 * sets hasFocus and calls clickCallback. All holders write the same adapter fields, so rows only
 * show a new selection after they are bound again.
 */
package com.xj.landscape.launcher.ui.record.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.xj.base.ext.hideView
import com.xj.base.ext.showView
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.view.MutableListAdapter
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.data.model.entity.RecordMainMenuEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemRecordMainMenuBinding
import com.xj.landscape.launcher.event.ManualClicksRecordMenuEvent

/**
 * 行车记录仪的菜单适配器
 */
class RecordMenuAdapter(
    val clickCallback: () -> Unit,
    var selectedPosition: Int = 0,
    var hasFocus: Boolean = false,
    var highlighted: Boolean = false,
    var clickable: Boolean = false
) :
    MutableListAdapter<RecordMainMenuEntity, RecordMenuAdapter.ViewHolder>(recordMenuDiffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * With a payload, only the first one is used and it is cast to RecordMainMenuEntity; with
     * none, the full bind runs.
     */
    override fun onBindViewHolder(
        holder: RecordMenuAdapter.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // 如果没有payload，则直接调用VH的绑定，降级为直接通知刷新
            onBindViewHolder(holder, position)
        } else {
            // 如果有payload，携带数据，局部更新
            val item = payloads[0]
            holder.bind(item as RecordMainMenuEntity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LlauncherAdapterItemRecordMainMenuBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    inner class ViewHolder(val binding: LlauncherAdapterItemRecordMainMenuBinding) : RecyclerView.ViewHolder(binding.root),DpadViewHolder{

        /**
         * The item given to the latest bind call, or null before the first bind.
         */
        var boundItem: RecordMainMenuEntity? = null

        init {
           // Returning false leaves the touch unconsumed, so the click listener still gets it
           // after focus is requested.
           binding.root.setOnTouchListener { view, motionEvent ->
               view.requestFocus()
               false
           }

            // Every row writes the shared hasFocus, so it ends up holding the value from the row
            // whose focus changed last; only gaining focus posts the event.
            binding.root.setOnFocusChangeListener { view, hasFocus ->
                this@RecordMenuAdapter.hasFocus = hasFocus

                if (this@RecordMenuAdapter.hasFocus) {
                    sendEvent(ManualClicksRecordMenuEvent(true))
                }
            }

            // Stores the selection and posts the same event as gaining focus, then defers to
            // clickCallback; the rows are not rebound here.
            binding.rootItem.setThrottledClickListener {
                this@RecordMenuAdapter.selectedPosition = layoutPosition
                this@RecordMenuAdapter.hasFocus = true
                sendEvent(ManualClicksRecordMenuEvent(true))

                clickCallback()
            }

        }

        /**
         * Same state change as a click, but without posting ManualClicksRecordMenuEvent.
         */
        override fun onViewHolderSelected() {
            super.onViewHolderSelected()

            this@RecordMenuAdapter.selectedPosition = layoutPosition
            this@RecordMenuAdapter.hasFocus = true
            clickCallback()
        }

        fun bind(item: RecordMainMenuEntity) {
            boundItem = item

            binding.titleTv.setText(item.title)

            // A count of zero or less hides the badge; its text is still set to the number.
            if (item.count <= 0) {
                binding.taskCountTv.hideView()
            } else {
                binding.taskCountTv.showView()
            }
            binding.taskCountTv.text = item.count.toString()

            // Example: with selectedPosition 2 and highlighted false, row 2 gets dark text, the
            // black icon and a white background, while row 3 falls to the last branch with light
            // text and a transparent background.
            if ((selectedPosition == layoutPosition) && !highlighted) {
                // 设置字体颜色 252525
                binding.titleTv.setTextColor(Color.parseColor("#252525"))
                binding.rootItem.context.resources
                // An icon id of -1 leaves whatever icon the view already shows.
                if (item.icon_black_res != -1) {
                    binding.coverIv.setImageResource(item.icon_black_res)
                }

                binding.viewBg.shapeDrawableBuilder.setSolidColor(Color.WHITE).intoBackground()  // 白色背景
            } else if ((selectedPosition == layoutPosition) && highlighted) {
                // 设置字体颜色 CCCCCC
                if (item.icon_whiter_res != -1) {
                    binding.coverIv.setImageResource(item.icon_whiter_res)
                }
                binding.titleTv.setTextColor(Color.parseColor("#CCCCCC"))
                // Selected but highlighted: light text and the white icon on a translucent
                // background.
                binding.viewBg.shapeDrawableBuilder.setSolidColor(0x755A6375)
                    .intoBackground()
            } else {
                // 设置字体颜色（白色） CCCC
                if (item.icon_whiter_res != -1) {
                    binding.coverIv.setImageResource(item.icon_whiter_res)
                }
                binding.titleTv.setTextColor(Color.parseColor("#CCCCCC"))
                binding.viewBg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#00000000"))
                    .intoBackground()
            }
            // The badge copies whichever title colour the branches above chose.
            binding.taskCountTv.setTextColor(binding.titleTv.currentTextColor)
        }
    }


}
