/*
 * Shows a centered popup listing mapping modes for one game and device, lets the user pick one by
 * touch or D-pad, reports the chosen keyName through the callback and then closes. onCreate binds
 * the layout and sets up the list. It then posts gameId, devicesId and the user token to
 * /vtouch/startType inside a coroutine scope and fills the adapter with the returned modes. The
 * first mode with isTj == 1 is pre-checked, and its keyName is stored in the adapter so that row
 * grabs focus once when it is bound. Each row holder owns an ItemAnimator that scales the row on
 * focus and restores its scale when the row is recycled.
 */
package com.xj.landscape.launcher.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.drake.net.utils.scope
import com.lxj.xpopup.core.CenterPopupView
import com.xj.base.ext.dpToPx
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.view.MutableListAdapter
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.dpadrecyclerview.layoutmanager.PivotLayoutManager
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.StartTypeEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemMappingModeBinding
import com.xj.landscape.launcher.databinding.LlauncherDialogFragmentMappingModeBinding

class MappingModePopup(
    context: Context,private val gameId:Int,private val devicesId:Int,
    private val itemClickInv: (String) -> Unit,
) : CenterPopupView(context) {

    private lateinit var binding: LlauncherDialogFragmentMappingModeBinding
    /**
     * Rows count as the same item when their keyName matches, and equality of the whole Mode
     * decides whether a matching row must be rebound.
     */
    private val diff = object : DiffUtil.ItemCallback<StartTypeEntity.Mode>() {
        override fun areItemsTheSame(oldItem: StartTypeEntity.Mode, newItem: StartTypeEntity.Mode): Boolean =
            oldItem.keyName == newItem.keyName

        override fun areContentsTheSame(oldItem: StartTypeEntity.Mode, newItem: StartTypeEntity.Mode): Boolean =
            oldItem == newItem
    }

    override fun getImplLayoutId(): Int {
        return R.layout.llauncher_dialog_fragment_mapping_mode
    }

    override fun onCreate() {
        super.onCreate()
        // DataBinding 初始化
        binding = DataBindingUtil.bind<LlauncherDialogFragmentMappingModeBinding>(popupImplView)!!
        binding.closeIv.setThrottledClickListener(::onCloseClick)
        val adapter = MappingModeAdapter()

        // 设置 RecyclerView
        binding.recyclerView.apply {
            (layoutManager as PivotLayoutManager).setPivotEnabled(true)
            // 添加间距
            addItemDecoration(
                DpadLinearSpacingDecoration.create(
                    spacing = dpToPx(8),
                    endSpacing = dpToPx(36)
                )
            )
            this.adapter = adapter
        }
        binding.recyclerView.setFocusOutAllowed(false, false)
        binding.recyclerView.setFocusOutEnabled(false, false)

        // 获取映射模式列表
        scope {
            LogA.logInfo("MappingModePopup","game_id: $gameId devices_id :$devicesId")
            // The request body is sent as JSON carrying game_id, devices_id and token, and await
            // suspends until the typed StartTypeEntity arrives.
            val _data = Post<StartTypeEntity>("/vtouch/startType") {
                val map = HashMap<String, Any>()
                map["game_id"] = gameId
                map["devices_id"] = devicesId
                map["token"] = UserManager.token
                json(map)
            }.await()
            // A null response leaves the list empty and nothing pre-selected.
            _data?.let {
                adapter.replaceItems(it.mode) // 提交新列表
                // The lookup reads adapter.items, so it must come after replaceItems. If no mode
                // has isTj == 1, nothing is checked and no row requests focus.
                val vo = adapter.items.firstOrNull { it.isTj == 1 }
                vo?.let { vo ->
                    vo.is_check = true
                    adapter.selectedKey = vo.keyName //用于初始化第一个焦点
                    // A full refresh is needed because is_check was changed on the list object in
                    // place, and the diff cannot see that change.
                    adapter.notifyDataSetChanged() // 刷新UI
                }
            }
        }

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    inner class MappingModeAdapter(defaultFirstSelectionMode: String = "") :
        MutableListAdapter<StartTypeEntity.Mode, MappingModeAdapter.ViewHolder>(diff) {

        /**
         * This is a one-shot focus target: bind consumes it, so later rebinds, such as those after
         * a click, do not pull focus back to the recommended row.
         */
        var selectedKey = defaultFirstSelectionMode

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        /**
         * Payloads are ignored, so partial updates still rebind the whole row.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LlauncherAdapterItemMappingModeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun onViewRecycled(holder: ViewHolder) {
            super.onViewRecycled(holder)
            holder.recycle()
        }

        @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
        inner class ViewHolder(private val binding: LlauncherAdapterItemMappingModeBinding) :
            RecyclerView.ViewHolder(binding.root), DpadViewHolder {

            private val animator =ItemAnimator(binding)

            @SuppressLint("SetTextI18n")
            fun bind(vo: StartTypeEntity.Mode) {
                binding.selectedImage.apply {
                    // The check icon follows is_check: green when checked, white otherwise.
                    when (vo.is_check) {
                        true -> {
                            setImageResource(R.drawable.llauncher_green_select_check)
                        }
                        false -> {
                            setImageResource(R.drawable.llauncher_white_un_select_check)
                        }
                    }
                }
                // For example, a name of "Touch" and a keyName of "T1" show as "Touch(T1)".
                binding.titleTv.text = "${vo.name}(${vo.keyName})"
                binding.descTv.text = vo.desc
                // Only recommended modes (isTj == 1) show the premier badge.
                if(vo.isTj == 1){
                    binding.premierModelIv.show()
                }else{
                    binding.premierModelIv.hide()
                }
                // 检查 isUse 字段并设置状态
                if (vo.isUse == 1) {
                    // 如果是可用状态，确保视图是启用的
                    binding.rootView.isEnabled = true
                    binding.titleTv.isEnabled = true
                    binding.descTv.isEnabled = true

                    // 根据需要设置其他样式
                    binding.selectedImage.alpha = 1.0f // 例如，确保图标不透明
                } else {
                    // 如果是不可用状态，禁用视图
                    binding.rootView.isEnabled = false
                    binding.titleTv.isEnabled = false
                    binding.descTv.isEnabled = false

                    // 根据需要设置其他样式
                    binding.selectedImage.alpha = 0.5f // 例如，降低图标的透明度
                }
                // The matching row requests focus, and the key is cleared right away so only this
                // first bind takes focus.
                if(selectedKey == vo.keyName){
                    binding.rootView.requestFocus()
                    selectedKey = ""
                }
            }

            /**
             * A touch moves focus to the row, so touch input gets the same scale effect as D-pad
             * focus. Returning false lets the event go on to click handling.
             */
            private fun onTouch(view: View, event: MotionEvent): Boolean {
                view.requestFocus()
                return false
            }

            private fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    animator.focusIn()
                } else {
                    animator.focusOut()
                }
            }

            /**
             * The click clears is_check on every mode and sets it on the clicked one. It then
             * notifies each index so all icons rebind, sends the keyName to the caller and closes
             * the popup.
             */
            private fun onItemClick(view: View) {
                val items = this@MappingModeAdapter.items
                items.forEach { it.is_check = false }
                getItem(bindingAdapterPosition).is_check = true

                // 更新选中状态并刷新列表
                for (i in items.indices) {
                    this@MappingModeAdapter.notifyItemChanged(i)
                }
                itemClickInv.invoke(getItem(bindingAdapterPosition).keyName)
                dismiss()
            }

            /**
             * Listeners are attached once per holder, not per bind, so they read the current item
             * through bindingAdapterPosition when they fire.
             */
            init {
                binding.rootView.setOnTouchListener(::onTouch)
                binding.rootView.setOnFocusChangeListener(::onFocusChange)
                binding.rootView.setThrottledClickListener(::onItemClick)
            }

            fun recycle() {
                animator.reset()
            }
        }
    }

    /**
     * Every action is posted to the root view's queue, so it runs after the current event or
     * layout pass rather than inside the focus or recycle callback.
     */
    inner class ItemAnimator(private val binding: LlauncherAdapterItemMappingModeBinding) {
        /**
         * The 10 ms duration makes the scale change look almost instant.
         */
        private val duration = 10L
        private val interpolator = FastOutSlowInInterpolator()
        fun reset() { binding.rootView.post(::resetState) }
        fun focusIn() { binding.rootView.post(::scaleUp) }
        fun focusOut() { binding.rootView.post(::scaleDown) }

        private fun resetState() {
            // Any running scale animation is cancelled first, so a pending scale-up cannot
            // override the reset to 1 on a recycled row.
            binding.rootView.animate().setListener(null).cancel()
            binding.rootView.scaleX = 1f
            binding.rootView.scaleY = 1f
        }

        private fun scaleUp() {
            // While the row is focused, the texts are marked selected and the row grows to 1.04
            // wide and 1.08 tall.
            binding.titleTv.isSelected = true
            binding.descTv.isSelected = true
            binding.rootView.animate()
                .scaleX(1.04f)
                .scaleY(1.08f)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .start()
        }

        private fun scaleDown() {
            // This reverses scaleUp: the texts are unselected and the row animates back to scale
            // 1.
            binding.titleTv.isSelected = false
            binding.descTv.isSelected = false
            binding.rootView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .start()
        }
    }

}
