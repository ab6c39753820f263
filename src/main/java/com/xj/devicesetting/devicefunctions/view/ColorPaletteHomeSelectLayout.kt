/*
 * Expandable grid of HSV light-colour presets for the device settings screen, driven by D-pad and
 * touch. The outer layout_2 takes focus first, and clicking it expands the grid. Expanding lets
 * the cells take focus and sets DeviceFunctionsActivity.backPressBlocked, and focusSearch then
 * keeps focus inside until Back or gamepad B collapses it. The list is loaded once from the view
 * model by bindViewModel. Cell 0 stores the listener's current colour into slot 1 and saves, while
 * every other cell passes its colour to the listener. When a cell loses focus, the group is
 * rechecked after a short delay so the collapsed look can be restored.
 */
package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.mutable
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.R
import com.xj.devicesetting.databinding.AdapterItemHomeColorBinding
import com.xj.devicesetting.databinding.ViewHomeColorPaletteSelectLayoutBinding
import com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel

/**
 * 灯光颜色预设组件
 *
 */
class ColorPaletteHomeSelectLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewHomeColorPaletteSelectLayoutBinding
    private val presetViews: MutableList<View> = mutableListOf()
    private var colorPaletteListener: OnColorPaletteClickListener? = null

    /**
     * HSV triples shown in the grid, with each index matching its adapter position. An empty array
     * is a placeholder slot that can neither take focus nor be applied. The list is filled only
     * once, in bindViewModel.
     */
    private var colorList = mutableListOf<FloatArray>()
    private var viewModel: DeviceSettingItemViewModel? = null

    /**
     * Callbacks to the host: onColorSelected gets a tapped swatch's raw HSV rather than the
     * brightened display value, and getSelectedColor supplies the colour that cell 0 saves as a
     * new preset.
     */
    interface OnColorPaletteClickListener {
        fun onColorSelected(color: FloatArray)
        fun getSelectedColor(): FloatArray?
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_home_color_palette_select_layout,
            this,
            true
        )

        val contentLayout = binding.rvColorPresets
        presetViews.add(contentLayout)
        initRecycleView()

        // Cells start unfocusable so that D-pad navigation stops on layout_2. expand switches this
        // to FOCUS_AFTER_DESCENDANTS and collapse sets it back.
        binding.rvColorPresets.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        // 点击整个布局展开
        binding.layout_2.setOnFocusChangeListener { view, b ->
            onLayout2FocusChanged(view, b)
        }
        binding.layout_2.setOnClickListener { onLayoutClick(it) }
    }

    private fun onLayoutClick(view: View) {
        expand()
    }

    /**
     * Runs 10 ms after a cell lost focus. If neither this view nor any descendant holds focus by
     * then, the highlight is dropped and the expanded state is cleared.
     */
    private fun onChildViewFocusChanged(hasFocus: Boolean) {
        val hasFocusInGroup = hasFocusInGroup()
        LogA.instance.debug("onChildViewFocusChanged hasFocus: $hasFocus hasFocusInGroup: $hasFocusInGroup ")
        if (!hasFocusInGroup) {
            applyExpandedState(hasFocus = false)
        }
    }

    /**
     * True from expand until collapse or applyExpandedState(false); it gates Back/B handling and
     * focus trapping.
     */
    private var expanded: Boolean = false

    private fun unlockActivityDelayed() {
        DeviceFunctionsActivity.backPressBlocked = false
    }

    private fun isExpanded(): Boolean {
        return expanded
    }

    /**
     * Lowest brightness any swatch with non-zero brightness is drawn with.
     */
    private val minBrightness = 0.7f


    /**
     * Maps brightness b in (0,1] linearly onto (0.7,1] for display only: b = 0.5 gives 0.7 + 0.5 *
     * 0.3 = 0.85, b = 1 stays 1, and b = 0 stays 0. Hue and saturation pass through unchanged, and
     * a new array is returned, so the input is not modified.
     */
    private fun adjustBrightness(hsb: FloatArray): FloatArray {
        var brightness = hsb[2]
        // 如果原始亮度大于 0，则按比例放大
        brightness = if (brightness > 0) {
            minBrightness + brightness * (1 - minBrightness) // 放大到至少 0.7
        } else {
            0f // 原始亮度为 0 时保持最暗
        }
        return floatArrayOf(hsb[0], hsb[1], brightness)
    }

    // 全局监听
    private val globalKeyListener =
        object : GlobalKeyEventDispatch.OnGlobalKeyEventListener {
            // Gamepad B down collapses the grid only while it is expanded. The event is not
            // consumed here, and this listener is registered only while the view is attached.
            override fun onKeyEvent(event: KeyEvent) {
                if (!isExpanded()) return

                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_BUTTON_B -> {
                            collapse()
                        }
                    }
                }
            }
        }

    /**
     * True when focus is on this layout itself or anywhere below it.
     */
    private fun hasFocusInGroup(): Boolean {
        // 1. Check if the group itself has focus
        if (isFocused) {
            return true
        }
        // 2. Check if any descendant has focus
        return findFocus() != null
    }


    /**
     * 初始化颜色预设列表
     */
    private fun initRecycleView() {
        val rv = binding.rvColorPresets
        // Six columns, so positions 0 to 5 form the first row, which bindItem styles with a grey
        // outline.
        rv.grid(6)
            .divider {
                configureDivider(this)
            }
            .setup { setupAdapter(this, it) }
    }

    private fun configureDivider(decoration: DefaultDecoration) {
        decoration.apply {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(resources.getDimensionPixelOffset(com.xj.base.R.dimen.dp_16), false)
        }
    }

    /**
     * Every model is a FloatArray bound to one item layout, and clicks are taken on each cell's
     * rootView.
     */
    private fun setupAdapter(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<FloatArray>(R.layout.adapter_item_home_color)
        adapter.onBind {
            bindItem(this)
        }
        adapter.onClick(R.id.rootView) { viewId ->
            onItemClick(adapter, this, viewId)
        }
    }

    /**
     * Styles a cell by position and content. Position 0 is the add cell, with a cross and an empty
     * fill. Filled presets show their brightened colour, with a grey outline in the first row and
     * none below it. Empty arrays become unfocusable outlined blanks. The focus listener is reset
     * on every bind, so a recycled view refers to its current binding.
     */
    private fun bindItem(holder: BindingAdapter.BindingViewHolder) {

        val binding = holder.getBinding<AdapterItemHomeColorBinding>()

        val model = holder.getModel<FloatArray>()
        binding.rootView.setOnFocusChangeListener { view, hasFocus ->
            onItemFocusChanged(binding, view, hasFocus)
        }

        if (holder.layoutPosition == 0) {
            binding.rootView.setFocusable(true)
            binding.rootView.setFocusableInTouchMode(true)

            binding.ivCross.visibility = View.VISIBLE
            binding.vColor.shapeDrawableBuilder
                .setSolidColor(resources.getColor(com.xj.common.R.color.comm_transparent))// 填充颜色
                .setStrokeColor(resources.getColor(com.xj.common.R.color.comm_l_bg_color_B4B4B4))
                .setRadius(resources.getDimension(com.xj.base.R.dimen.dp_12))
                .intoBackground()
        } else {
            binding.ivCross.visibility = View.GONE
            if (model.isNotEmpty()) {
                binding.rootView.setFocusable(true)
                binding.rootView.setFocusableInTouchMode(true)
                if (holder.layoutPosition <= 5) {
                    binding.vColor.shapeDrawableBuilder
                        .setSolidColor(Color.HSVToColor(adjustBrightness(model)))// 填充颜色
                        .setStrokeColor(resources.getColor(com.xj.common.R.color.comm_l_bg_color_B4B4B4))
                        .setRadius(resources.getDimension(com.xj.base.R.dimen.dp_12))
                        .intoBackground()
                } else {
                    binding.vColor.shapeDrawableBuilder
                        .setSolidColor(Color.HSVToColor(adjustBrightness(model)))// 填充颜色
                        .setStrokeColor(resources.getColor(com.xj.common.R.color.comm_transparent))
                        .setRadius(resources.getDimension(com.xj.base.R.dimen.dp_12))
                        .intoBackground()
                }

            } else {
                binding.rootView.setFocusable(false)
                binding.rootView.setFocusableInTouchMode(false)

                binding.vColor.shapeDrawableBuilder
                    .setSolidColor(resources.getColor(com.xj.common.R.color.comm_transparent))// 填充颜色
                    .setStrokeColor(resources.getColor(com.xj.common.R.color.comm_l_bg_color_B4B4B4))
                    .setRadius(resources.getDimension(com.xj.base.R.dimen.dp_12))
                    .intoBackground()
            }

        }

    }

    /**
     * Draws a blue ring on the focused cell and clears it on focus loss, then hands loss events on
     * for the delayed group check.
     */
    private fun onItemFocusChanged(
        item: AdapterItemHomeColorBinding,
        view: View,
        hasFocus: Boolean
    ) {

        if (hasFocus) {
            item.viewFocusCircle.shapeDrawableBuilder
                .setStrokeColor("#1F70FF".toColorInt())
                .setRadius(resources.getDimension(com.xj.base.R.dimen.dp_15))
                .intoBackground()

        } else {
            item.viewFocusCircle.shapeDrawableBuilder.setStrokeColor(resources.getColor(com.xj.common.R.color.comm_transparent))
                .intoBackground()
        }
        postFocusChanged(view, hasFocus)
    }

    /**
     * Cell 0 needs at least six entries, since removeAt(5) throws otherwise. It drops index 5 and
     * inserts the listener's colour at index 1, so old presets 1 to 4 move to 2 to 5 and the size
     * stays the same. With no listener or no colour, an all-zero triple is stored. Other cells
     * pass their model to the listener unless it is an empty placeholder.
     */
    private fun onItemClick(
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        viewId: Int
    ) {
        LogA.instance.debug("color list: onClick ${holder.layoutPosition}")
        if (holder.layoutPosition == 0) {
            colorList.removeAt(5)
            val selectedColor = this.colorPaletteListener?.getSelectedColor() ?: floatArrayOf(0f, 0f, 0f)
            colorList.add(1, selectedColor)
            this.viewModel?.saveColorPresets()
            VUiKit.post {
                refreshColorList(adapter)
            }

        } else {
            val model = holder.getModel<FloatArray>()
            if (model.isNotEmpty()) {
                LogA.instance.debug("color list: apply color " + model[0] + "," + model[1] + "," + model[2])

                this.colorPaletteListener?.onColorSelected(model)
            } else {
                LogA.instance.debug("color list: apply color null")
            }
        }

    }

    /**
     * Rebinds positions 1 through 5 (start 1, count 5), which are the slots shifted by the insert
     * at index 1.
     */
    private fun refreshColorList(adapter: BindingAdapter){
        binding.rvColorPresets.adapter?.notifyItemChanged(1)
        binding.rvColorPresets.mutable
        adapter.notifyItemRangeChanged(1,5)

    }


    /**
     * While expanded, layout_2 loses focus because focus has moved into the grid, so the
     * highlighted look is kept. Otherwise the look follows layout_2's own focus.
     */
    private fun onLayout2FocusChanged(view: View, hasFocus: Boolean) {
        if (this.expanded && !hasFocus) {
            applyExpandedState(hasFocus = true)
        } else {
            applyExpandedState(hasFocus)
        }

    }

    /**
     * Only the first call loads presets, so later calls swap the view model without replacing the
     * colours already shown.
     */
    fun bindViewModel(viewModel: DeviceSettingItemViewModel) {
        this.viewModel = viewModel
        if (colorList.isEmpty()) {
            colorList = viewModel.shiftColorPresets()
            binding.rvColorPresets.models = colorList
        }
    }

    /**
     * Only focus loss is handled. The 10 ms delay lets focus land on its next view before
     * hasFocusInGroup is checked.
     */
    private fun postFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            VUiKit.postDelayed(10) {
                onChildViewFocusChanged(hasFocus)
            }
        }
    }

    /**
     * true paints the white highlighted look. false also clears expanded and releases the
     * back-press block 300 ms later.
     */
    private fun applyExpandedState(hasFocus: Boolean) {
        if (hasFocus) {
            binding.viewBg.shapeDrawableBuilder
                .setSolidColor("#ffffff".toColorInt())
                .intoBackground()
            binding.tvTitle.setTextColor("#252525".toColorInt())
        } else {
            expanded = false
            VUiKit.postDelayed(300) {
                unlockActivityDelayed()
            }
            binding.viewBg.shapeDrawableBuilder
                .setSolidColor("#735a6375".toColorInt())
                .intoBackground()
            binding.tvTitle.setTextColor("#ffffff".toColorInt())
        }
    }

    /**
     * While expanded, Back down collapses the grid and is consumed, so it does not reach the
     * activity. Every other key, and Back up, dispatches normally.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (!expanded) return super.dispatchKeyEvent(event)

        if (event.action == KeyEvent.ACTION_DOWN) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                collapse()
                return true // 手动处理
            }
        }
        return super.dispatchKeyEvent(event)
    }


    /**
     * While expanded, moves between cells go through, but a search that would leave the grid
     * returns the grid's currently focused cell, keeping focus in place. If no cell holds focus,
     * or when the grid is collapsed, the normal result is used.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        if (expanded) {
            // 获取之前的焦点
            val previousFocus = binding.rvColorPresets.findFocus()
            // 正常执行系统焦点逻辑
            val nextFocus = super.focusSearch(focused, direction)

            // 检查是否在 target 内部移动
            if (nextFocus != null && isDescendantOf(nextFocus, binding.rvColorPresets)) {
                return nextFocus
            }

            // 如果找不到新焦点，则锁定在原位
            // 返回原来的焦点对象，告诉系统“不用动了，就在原地”
            if (previousFocus != null) return previousFocus
        }
        return super.focusSearch(focused, direction)
    }


    /**
     * Blocks the activity's back handling, then lets cells take focus. Under
     * FOCUS_AFTER_DESCENDANTS, requestFocus offers focus to a cell before the grid itself.
     */
    private fun expand() {
        expanded = true
        //锁定DeviceFunctionsActivity
        DeviceFunctionsActivity.backPressBlocked = true
        //当前item的子元素可以被聚焦
        binding.rvColorPresets.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        binding.rvColorPresets.requestFocus()
    }

    /**
     * The back-press block is lifted 300 ms later rather than at once. Focus goes straight back to
     * layout_2 once the cells are made unfocusable again.
     */
    private fun collapse() {
        expanded = false
        // 延迟解锁
        VUiKit.postDelayed(300) {
            unlockActivity()
        }

        binding.rvColorPresets.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        binding.layout_2.requestFocus()
    }


    private fun unlockActivity() {
        DeviceFunctionsActivity.backPressBlocked = false
    }


    /**
     * Registration is paired with removal on detach, so the global dispatcher drops this view's
     * listener when the view leaves the window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        GlobalKeyEventDispatch.instance.addGlobalKeyEventListener(globalKeyListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GlobalKeyEventDispatch.instance.removeGlobalKeyEventListener(globalKeyListener)
    }

    fun setColorPaletteListener(call: OnColorPaletteClickListener) {
        this.colorPaletteListener = call
    }

    /**
     * The app-light form: a picked swatch is passed on as the standby colour, with the view
     * model's current translation distance.
     */
    fun setColorPaletteListener(call: ColorPaletteListener) {
        this.colorPaletteListener = object : OnColorPaletteClickListener {
            override fun onColorSelected(color: FloatArray) {
                call.onStandbyColorsWithPaletteChange(color, viewModel?.translDistance ?: 0f)
            }

            // This is the colour cell 0 stores as a new preset; null makes onItemClick store an
            // all-zero triple.
            override fun getSelectedColor(): FloatArray? = viewModel?.appLigthCache
        }
    }

    /** A colour picked here switches the ring colour back on if an effect had switched it off. */
    fun ensureLightActiveForExternalPick() {
        // Does nothing when there is no view model or no current action. Otherwise only
        // ringColorEnable is changed, through copy.
        val action = viewModel?.colorActionLiveData?.value ?: return
        if (!action.ringColorEnable) viewModel?.updateColorAction(action.copy(ringColorEnable = true))
    }

    /**
     * Sets custom title text for the layout.
     *
     * @param title The text to display in the title
     */
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Walks the parents upward from view. The grid is not its own descendant, so passing the grid
     * itself returns false.
     */
    fun isDescendantOf(view: View, recyclerView: RecyclerView): Boolean {
        var parent = view.parent
        while (parent != null) {
            if (parent == recyclerView) return true
            parent = parent.parent
        }
        return false
    }

}
