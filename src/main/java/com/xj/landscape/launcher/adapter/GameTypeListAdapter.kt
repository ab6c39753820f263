/*
 * Lists game type codes as focusable rows, each showing a logo and a label picked from its integer
 * code. The adapter passes each code, together with the itemClickListener it holds at that moment,
 * to ListViewHolder.bind. bind installs a touch handler that turns a short, nearly still press
 * into a focus request followed by the click callback. Focus changes recolor the label and animate
 * the row width, so a tap first restyles the row and then reports its type.
 */
package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.xj.common.R
import com.xj.common.utils.animateWidthTo
import com.xj.common.view.MutableListAdapter
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemGameTypeBinding
import kotlin.math.abs

/**
 * 游戏类型列表适配器
 * 用于展示不同游戏类型的选项，如Xbox云游戏、PlayStation等
 * 支持自定义点击事件处理和根据类型显示不同的Logo和文本
 */
class GameTypeListAdapter protected constructor() : MutableListAdapter<Int, GameTypeListAdapter.ListViewHolder>(
    null
) {
    // 游戏类型项的点击事件监听器
    var itemClickListener: ListViewHolder.ItemClickListener? = null

    /**
     * 绑定ViewHolder与数据
     *
     * @param holder 游戏类型列表项的ViewHolder
     * @param position 当前项的位置
     */
    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // The listener is captured at bind time, so assigning itemClickListener later reaches only
        // rows that are bound afterwards.
        holder.bind(getItem(position), this.itemClickListener)
    }

    /**
     * 创建ViewHolder实例
     *
     * @param parent 父视图
     * @param viewType 视图类型
     * @return 游戏类型列表项的ViewHolder实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding = LlauncherAdapterItemGameTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(binding)
    }

    companion object {
        // 游戏类型的差异比较回调
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Int>() {
            // A type code is its own identity and its own content, so both checks compare the
            // values directly.
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
        }
    }

    /**
     * 游戏类型列表项的ViewHolder
     * 负责绑定游戏类型数据到UI元素
     *
     * @param binding 数据绑定对象，包含UI元素的引用
     */
    class ListViewHolder(private val binding: LlauncherAdapterItemGameTypeBinding) :
        RecyclerView.ViewHolder(binding.root), DpadViewHolder {
        
        // 用于检测点击事件的变量
        private var downX = 0f
        private var downY = 0f
        /**
         * Wall-clock time of ACTION_DOWN; it is compared with System.currentTimeMillis at
         * ACTION_UP to measure how long the press lasted.
         */
        private var downTime = 0L
        private val maxTapX = 200 // 横向位置阈值
        
        /**
         * The focus listener is set once per holder and reacts to any focus change, including the
         * requestFocus made by a tap. Gaining focus sets the dark text and animates to the 286dp
         * width, and losing it restores white text and the 270dp width.
         */
        init {
            // 设置焦点变化监听器，在获/失去焦点时改变UI样式
            binding.viewRoot.setOnFocusChangeListener { view, b ->
                if (b) {
                    // 获得焦点时的样式
                    binding.tvType.setTextColor(view.resources.getColor(R.color.comm_l_text_color_252525))
                    binding.viewRoot.animateWidthTo(R.dimen.comm_l_width_286dp)
                } else {
                    // 失去焦点时的样式
                    binding.tvType.setTextColor(view.resources.getColor(R.color.comm_white))
                    binding.viewRoot.animateWidthTo(R.dimen.comm_l_width_270dp)
                }
            }
        }

        /**
         * 设置点击事件监听器
         * 
         * @param target 目标视图
         * @param job 点击事件发生时要执行的操作
         */
        private fun setTapListener(target: View, job: () -> Unit) {
            // The listener returns true for every event, so the view consumes all touches itself
            // and its own onTouchEvent click handling never runs; only the tap test below triggers
            // the job.
            target.setOnTouchListener { v, ev ->
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 记录按下时的坐标和时间
                        downX = ev.x
                        downY = ev.y
                        downTime = System.currentTimeMillis()
                    }

                    MotionEvent.ACTION_UP -> {
                        // Example: a press down at (50, 40) and up at (57, 44) after 150 ms gives
                        // dx 7, dy 4 and dt 150, all within 10, 10 and 200, so it counts as a tap;
                        // a 12 px drift or a 250 ms hold does not.
                        val dx = abs(ev.x - downX)
                        val dy = abs(ev.y - downY)
                        val dt = System.currentTimeMillis() - downTime
                        when {
                            // 如果移动距离小且时间短，视为点击事件
                            dx <= 10f && dy <= 10f && dt <= 200 -> {
                                // Focus is requested before the job runs, so the focused style is
                                // applied before the click is reported.
                                v.requestFocus()
                                job()
                            }

                            (ev.eventTime - ev.downTime > 200L && ev.x > maxTapX) -> {
                            }

                            else -> {
                                val moveY: Float = ev.y
                            }
                        }
                    }
                }
                true
            }
        }


        /**
         * 绑定数据到UI元素
         *
         * @param type 游戏类型标识
         * @param clickListener 点击事件监听器
         */
        fun bind(type: Int, clickListener: ItemClickListener?) {
            // 设置点击事件处理
            setTapListener(binding.viewRoot) {
                // Each bind replaces the previous touch listener, so a recycled holder reports the
                // type it is now bound to rather than the one it showed before.
                clickListener?.onItemClick(type)
            }
            
            // 根据游戏类型设置不同的Logo图标和文本
            when (type) {
                // Codes with no branch here, such as 4, 5 or 6, change neither the logo nor the
                // label, so those views keep whatever the holder last showed.
                1 -> {
                    // Xbox云游戏类型
                    binding.ivLogo.setImageDrawable(
                        binding.ivLogo.resources.getDrawable(com.xj.landscape.launcher.R.drawable.llanuncher_icon_circle_xbox)
                    )
                    // Labels are read through the application context from Utils.getApp(), while
                    // drawables come from the logo view's own resources.
                    binding.tvType.text = Utils.getApp()
                        .getString(com.xj.landscape.launcher.R.string.game_type_xbox_cloud_gaming)
                }

                2 -> {
                    // PlayStation游戏类型
                    binding.ivLogo.setImageDrawable(
                        binding.ivLogo.resources.getDrawable(com.xj.landscape.launcher.R.drawable.llanuncher_icon_circle_play_station)
                    )
                    binding.tvType.text = Utils.getApp()
                        .getString(com.xj.landscape.launcher.R.string.game_type_play_station)
                }

                3 -> {
                    // Google Play游戏类型
                    binding.ivLogo.setImageDrawable(
                        binding.ivLogo.resources.getDrawable(com.xj.landscape.launcher.R.drawable.llanuncher_icon_circle_google_play)
                    )
                    binding.tvType.text = Utils.getApp()
                        .getString(com.xj.landscape.launcher.R.string.game_type_google_play)
                }

                7 -> {
                    // 手柄控制支持类型
                    binding.ivLogo.setImageDrawable(
                        binding.ivLogo.resources.getDrawable(com.xj.landscape.launcher.R.drawable.llanuncher_icon_circle_hid)
                    )
                    binding.tvType.text =
                        Utils.getApp().getString(com.xj.landscape.launcher.R.string.game_type_controller_supported)
                }

                8 -> {
                    // PC游戏类型
                    binding.ivLogo.setImageDrawable(
                        binding.ivLogo.resources.getDrawable(com.xj.landscape.launcher.R.drawable.llanuncher_icon_circle_pc)
                    )
                    binding.tvType.text =
                        Utils.getApp().getString(com.xj.landscape.launcher.R.string.game_type_pc_game)
                }

                9 -> {
                    // PS远程游玩类型
                    binding.ivLogo.setImageDrawable(
                        binding.ivLogo.resources.getDrawable(com.xj.landscape.launcher.R.drawable.llanuncher_icon_circle_ps_remote_play)
                    )
                    binding.tvType.text =
                        Utils.getApp().getString(com.xj.landscape.launcher.R.string.game_type_play_remote_play)
                }

                10 -> {
                    // 移动游戏类型
                    binding.ivLogo.setImageDrawable(
                        binding.ivLogo.resources.getDrawable(com.xj.landscape.launcher.R.drawable.llanuncher_icon_circle_mobie_game)
                    )
                    binding.tvType.text =
                        Utils.getApp().getString(com.xj.landscape.launcher.R.string.game_type_mobile_game)
                }

                11 -> {
                    // 模拟器游戏类型
                    binding.ivLogo.setImageDrawable(
                        binding.ivLogo.resources.getDrawable(com.xj.landscape.launcher.R.drawable.llanuncher_icon_circle_emulator_game)
                    )
                    binding.tvType.text =
                        Utils.getApp().getString(com.xj.landscape.launcher.R.string.game_type_emulator_game)
                }

                12 -> {
                    // PS链接游戏类型
                    binding.ivLogo.setImageDrawable(
                        binding.ivLogo.resources.getDrawable(com.xj.landscape.launcher.R.drawable.llanuncher_icon_circle_pslink_game)
                    )
                    binding.tvType.text =
                        Utils.getApp().getString(com.xj.landscape.launcher.R.string.game_type_pslink_game)
                }
            }
        }

        /**
         * 游戏类型点击事件监听器接口
         */
        interface ItemClickListener {
            /**
             * 当某个游戏类型项被点击时触发
             *
             * @param type 被点击的游戏类型
             */
            fun onItemClick(type: Int)
        }
    }
}
