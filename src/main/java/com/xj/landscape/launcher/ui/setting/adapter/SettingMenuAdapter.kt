/*
 * Backs a RecyclerView menu of RecordMainMenuEntity rows in which one row is highlighted, tracked
 * by the adapter-wide selectedPosition. Clicking a row, by touch or through ViewHolder.onClick,
 * stores that row's layoutPosition as selectedPosition, sets clicked and then runs clickCallback.
 * The adapter never rebinds rows itself, so a new highlight shows only after rows are bound again.
 * On each bind, selectedPosition and whiteTheme pick one of three colour and icon styles, and
 * animated decides whether the row width is animated or set at once.
 */
package com.xj.landscape.launcher.ui.setting.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.R
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.utils.animateWidth
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.data.model.entity.RecordMainMenuEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemSettingMainMenuBinding

/**
 * selectedPosition, clicked, whiteTheme and animated are public and mutable, and are read only at
 * bind time, so changing them affects only rows bound afterwards.
 */
class SettingMenuAdapter(
    private val items: MutableList<RecordMainMenuEntity>,
    val clickCallback: (() -> Unit),
    var selectedPosition: Int = 0,
    var clicked: Boolean = false,
    var whiteTheme: Boolean = false,
    var animated: Boolean = false,
) : RecyclerView.Adapter<SettingMenuAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LlauncherAdapterItemSettingMainMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Runs clickCallback without touching selectedPosition or clicked, unlike a row click.
     */
    fun invokeClickCallback() {
        clickCallback.invoke()
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ViewHolder(
        val binding: LlauncherAdapterItemSettingMainMenuBinding
    ) : RecyclerView.ViewHolder(binding.root), DpadViewHolder {

        var item: RecordMainMenuEntity? = null

        /**
         * Selection state is written before the callback runs, so the callback already sees the
         * new selectedPosition and clicked = true.
         */
        init {
            binding.rootItem.setThrottledClickListener {
                selectedPosition = layoutPosition
                clicked = true
                clickCallback.invoke()
            }
        }

        /**
         * Same steps as the click listener, for callers that select a row without a touch event.
         */
        fun onClick() {
            selectedPosition = layoutPosition
            clicked = true
            clickCallback.invoke()
        }


        fun bind(item: RecordMainMenuEntity) {
            this.item = item
            binding.titleTv.text = item.title

            // Example: with selectedPosition = 2 and whiteTheme false, the row at layoutPosition 2
            // gets a white background, dark text and the black icon, while rows 0, 1 and 3 fall to
            // the last branch.
            if (selectedPosition == layoutPosition && !whiteTheme) {
                binding.titleTv.setTextColor(Color.parseColor("#252525"))
                binding.contentLayout.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF"))
                    .intoBackground()

                binding.navigatorView.hide()
                binding.navigatorView.setBackgroundColor(Color.parseColor("#1A9FFC"))

                // -1 marks a row with no icon, and the image view is then hidden rather than left
                // showing an icon from an earlier binding.
                if (item.icon_black_res != -1) {
                    binding.coverIv.setImageResource(item.icon_black_res)
                    binding.coverIv.show()
                } else {
                    binding.coverIv.hide()
                }

                if (animated) {
                    binding.rootItem.animateWidth(R.dimen.dp_256, 150)
                } else {
                    val targetWidth =
                        binding.rootItem.context.resources.getDimension(R.dimen.dp_256)
                    binding.rootItem.layoutParams.width = targetWidth.toInt()
                    // Assigning layoutParams back to the view requests a new layout; changing
                    // width on the existing object alone would not.
                    binding.rootItem.layoutParams = binding.rootItem.layoutParams
                }
            } else if (selectedPosition == layoutPosition && whiteTheme) {
                if (item.icon_whiter_res != -1) {
                    binding.coverIv.setImageResource(item.icon_whiter_res)
                    binding.coverIv.show()
                } else {
                    binding.coverIv.hide()
                }
                binding.contentLayout.shapeDrawableBuilder.setSolidColor(Color.parseColor("#3E424A"))
                    .intoBackground()
                binding.titleTv.setTextColor(Color.parseColor("#CCCCCC"))

                binding.navigatorView.hide()
                binding.navigatorView.setBackgroundColor(Color.parseColor("#E6E6E6"))

                if (animated) {
                    binding.rootItem.animateWidth(R.dimen.dp_256, 150)
                } else {
                    val targetWidth =
                        binding.rootItem.context.resources.getDimension(R.dimen.dp_256)
                    binding.rootItem.layoutParams.width = targetWidth.toInt()
                    binding.rootItem.layoutParams = binding.rootItem.layoutParams
                }
            } else {
                if (item.icon_whiter_res != -1) {
                    binding.coverIv.setImageResource(item.icon_whiter_res)
                    binding.coverIv.show()
                } else {
                    binding.coverIv.hide()
                }
                binding.contentLayout.shapeDrawableBuilder.setSolidColor(Color.parseColor("#22262E"))
                    .intoBackground()
                binding.titleTv.setTextColor(Color.parseColor("#CCCCCC"))

                binding.navigatorView.hide()

                if (animated) {
                    binding.rootItem.animateWidth(R.dimen.dp_256, 150)
                } else {
                    val targetWidth =
                        binding.rootItem.context.resources.getDimension(R.dimen.dp_256)
                    binding.rootItem.layoutParams.width = targetWidth.toInt()
                    binding.rootItem.layoutParams = binding.rootItem.layoutParams
                }
            }
        }
    }
}
