/*
 * Performance sidebar page that lets the user switch HDR, CRT and super resolution, set sharpness,
 * limit the frame rate, and show, configure and place the HUD. A config snapshot is read once when
 * the fragment is built into localConfig and the show* fields, and initView seeds every switch,
 * slider and option list from it. Each user change first updates the view's own state and then
 * posts an event through sendEvent carrying the new value; the fragment never writes localConfig
 * back. The six show* flags and hudShow are shared between the HUD option list, toggleHud and
 * onHudOptionSelected, so every UpdateHUDConfig carries the full current selection.
 */
package com.xj.prilefen.sidebar

import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.prilefen.ui.HUDConfig
import com.prilefen.ui.HUDPosition
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.LogA
import com.xj.prilefen.EnableLimitFPS
import com.xj.prilefen.R
import com.xj.prilefen.UpdateCasEffectConfig
import com.xj.prilefen.UpdateHUDConfig
import com.xj.prilefen.UpdateHUDPosition
import com.xj.prilefen.UpdateLimitFPS
import com.xj.prilefen.UpdateReshadeConfigEnable
import com.xj.prilefen.databinding.ItemOptionsCheckBinding
import com.xj.prilefen.databinding.PrilefenSidebarHubTypeFragmentBinding
import com.xj.prilefen.view.SidebarSwitchItemView

/**
 * Uses no view model of its own (getViewModelId returns -1) and keeps all page state in its own
 * fields.
 */
class SidebarPerformanceFragment : BaseVmFragment<BaseViewModel, PrilefenSidebarHubTypeFragmentBinding>() {
    companion object {
        /**
         * Stores gameId in the arguments bundle under "gameId", the key onCreate reads back; a
         * null gameId is stored as null.
         */
        fun newInstance(gameId: String?): SidebarPerformanceFragment {
            val args = Bundle()
            args.putString("gameId", gameId)
            val fragment = SidebarPerformanceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled from the arguments in onCreate; in this class it is only written to the debug log.
     */
    private var gameId: String? = null

    override fun getViewModelId(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            gameId = it.getString("gameId")
            LogA.instance.debug("性能页拿到了gameid $gameId")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.prilefen_sidebar_hub_type_fragment
    }

    /**
     * Current HUD visibility: seeded in initView, flipped in toggleHud, and read by the option
     * binder to enable or grey out each metric item.
     */
    private var hudShow = false
    /**
     * Snapshot taken at construction, before initView runs; the show* fields below read it, so
     * they must stay declared after it because property initializers run top to bottom.
     */
    private var localConfig = PcEmuGameLocalConfigHelper.getGameLocalConfig()

    override fun initListener() {

    }

    override fun initData() {

    }

    /**
     * Live metric selection: the option list's click and key handlers overwrite these, and both
     * toggleHud and onHudOptionSelected send all six at once.
     */
    private var showCpu = localConfig.hudConfig.showCPU
    private var showGpu = localConfig.hudConfig.showGPU
    private var showFps = localConfig.hudConfig.showFPS
    private var showGraph = localConfig.hudConfig.showFPSGraph
    private var showPower = localConfig.hudConfig.showPower
    private var showRam = localConfig.hudConfig.showRAM

    override fun initView(savedInstanceState: Bundle?) {
        // 首次进入展示最新状态
        binding.hdrSwitch.run {
            setSwitch(localConfig.hdrEnabled)
            setClickListener {
                toggleHdr(this)
            }
        }
        binding.crtSwitch.run {
            setSwitch(localConfig.crtEnabled)
            setClickListener {
                toggleCrt(this)
            }
        }
        binding.superResolutionSwitch.run {
            setSwitch(localConfig.casEnabled)
            setClickListener {
                toggleSuperResolution(this@run)
            }
        }
        // The sharpness label, its container and the slider follow the super resolution switch;
        // toggleSuperResolution repeats these three lines on each toggle.
        binding.calliperProgressTv.isSelected = binding.superResolutionSwitch.switchState
        binding.calliperProgressFl.isEnabled = binding.superResolutionSwitch.switchState
        binding.calliperProgress.isDisabled = !binding.superResolutionSwitch.switchState
        // Touching the container gives it focus so later D-pad keys reach the key listener below;
        // returning false lets the touch carry on to the child views.
        binding.calliperProgressFl.setOnTouchListener { v, event ->
            //true 表示事件被消费,false 表示事件未被消费
            // 设置获取焦点
            v.requestFocus()
            false
        }

        // 监听左右按键事件，调节 CalliperProgress 数值
        binding.calliperProgressFl.setOnKeyListener { view, cc, event ->
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT || event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // 当按下左右方向键时，增加或减少进度
                return@setOnKeyListener binding.calliperProgress.dispatchKeyEvent(event)
            }
            false
        }

        binding.calliperProgress.setDpadStepAccelerate(false)
        LogA.instance.debug(
            "超分辨率 ${localConfig.sharpness} ${
                (localConfig.sharpness / 0.2f).toInt()
            }"
        )
        // Sharpness is stored as a float in steps of 0.2 and shown as steps 0 to 5; for example
        // 0.4 / 0.2 gives step 2. toInt truncates, so a value between two steps shows the lower
        // one.
        binding.calliperProgress.setupRange(min = 0, max = 5, step = 1, progress = (localConfig.sharpness / 0.2f).toInt())
        // A step is turned back into sharpness by multiplying by 0.2, so step 3 sends about 0.6;
        // changes reported with isResponseOnTouch false post nothing.
        binding.calliperProgress.setOnChangerListener { progress, isResponseOnTouch ->
            if (isResponseOnTouch) {
                sendEvent(UpdateCasEffectConfig(progress.toInt() * 0.2f))
            }
        }
        // hudShow is seeded here, before any option item is bound, so the first bind greys items
        // correctly.
        binding.hudSwitch.run {
            setSwitch(localConfig.hudShow)
            hudShow = localConfig.hudShow
            setClickListener {
                toggleHud(this@run, this@SidebarPerformanceFragment)
            }
        }
        binding.frameRateLimitProgress.setStepAccelerate(false)
        // The slider is disabled while the limit is off, and its progress is set before the
        // listener is attached, so this initial value is not sent back out.
        binding.frameRateLimitProgress.setDisabled(!localConfig.fpsLimitEnable)
        binding.frameRateLimitProgress.progress = localConfig.fpsLimit
        binding.frameRateLimitProgress.setProgressListener { progress, isFromUser ->
            onFrameLimitChanged(progress.toInt(), isFromUser)
        }

        binding.switchFrameRateLimit.run {
            this.setSwitch(localConfig.fpsLimitEnable)
            this.setClickListener {
                toggleFrameLimit(this, this@SidebarPerformanceFragment)
            }
        }
        // Ids 1 to 6 are the keys that the when blocks in setupHudOptions map to showCpu through
        // showRam; renumbering or reordering here must be matched there.
        binding.hudOptionsRv.run {
            val datalist = ArrayList<RbOption>()
            var cpuChecked = localConfig.hudConfig.showCPU
            datalist.add(RbOption(1, "CPU", cpuChecked))
            var gpuChecked = localConfig.hudConfig.showGPU
            datalist.add(RbOption(2, "GPU", gpuChecked))
            var powerChecked = localConfig.hudConfig.showPower
            datalist.add(RbOption(3, "Power", powerChecked))
            var fpsChecked = localConfig.hudConfig.showFPS
            datalist.add(RbOption(4, "FPS", fpsChecked))
            var graphChecked = localConfig.hudConfig.showFPSGraph
            datalist.add(RbOption(5, "Graph", graphChecked))
            var ramChecked = localConfig.hudConfig.showRAM
            datalist.add(RbOption(6, "RAM", ramChecked))
            val hudOptionCall: (RbOption) -> Unit =
                {
                    onHudOptionSelected(this@SidebarPerformanceFragment, it)
                }
            // Two columns, so six metrics form three rows.
            grid(2)
            setup {
                setupHudOptions(
                    this@SidebarPerformanceFragment, hudOptionCall, this, this@run
                )
            }.models = datalist
        }
        // run returns datalist so the same RbOption instances can be searched below to set the
        // preview icon.
        val positionList = binding.hudPositionRv.run {
            val datalist = ArrayList<RbOption>()
            // Exactly one of the four flags is true when hudPosition equals one of the four
            // constants.
            var topLeftChecked = localConfig.hudPosition == HUDPosition.TOP_LEFT
            datalist.add(RbOption(1, getString(R.string.prilefen_position_top_left), topLeftChecked))
            var topRightChecked = localConfig.hudPosition == HUDPosition.TOP_RIGHT
            datalist.add(RbOption(2, getString(R.string.prilefen_position_top_right), topRightChecked))
            var bottomLeftChecked = localConfig.hudPosition == HUDPosition.BOTTOM_LEFT
            datalist.add(RbOption(3, getString(R.string.prilefen_position_bottom_left), bottomLeftChecked))
            var bottomRightChecked = localConfig.hudPosition == HUDPosition.BOTTOM_RIGHT
            datalist.add(RbOption(4, getString(R.string.prilefen_position_bottom_right), bottomRightChecked))
            val hudPositionCall: (RbOption) -> Unit =
                {
                    onHudPositionSelected(this@SidebarPerformanceFragment, it)
                }
            grid(2)
            setup {
                setupHudPositions(
                    this@SidebarPerformanceFragment, hudPositionCall, this, this@run
                )
            }.models = datalist
            datalist
        }
        binding.hudPositionIv.run {
            // first throws NoSuchElementException when none of the four options is checked, so
            // this relies on localConfig.hudPosition being one of the four listed values.
            val currentCheckedOption = positionList.first { it.isCheck }
            this@SidebarPerformanceFragment.setPositionIcon(this, currentCheckedOption)
        }

    }

    /**
     * Only user-driven changes are posted as UpdateLimitFPS; progress set from code is ignored.
     */
    private fun onFrameLimitChanged(progress: Int, isFromUser: Boolean) {
        if (isFromUser)
            sendEvent(UpdateLimitFPS(progress))
    }

    /**
     * The slider's enabled state is taken from the switch after the flip, so turning the limit on
     * enables the slider before EnableLimitFPS is posted.
     */
    private fun toggleFrameLimit(switchItem: SidebarSwitchItemView, performanceFragment: SidebarPerformanceFragment) {
        if (switchItem.switchState) {
            switchItem.setSwitch(false)
        } else {
            switchItem.setSwitch(true)
        }
        performanceFragment.binding.frameRateLimitProgress.setDisabled(!switchItem.switchState)
        sendEvent(EnableLimitFPS(switchItem.switchState))
    }


    /**
     * Flips the switch and posts its new state as the hdr argument only.
     */
    private fun toggleHdr(switchItem: SidebarSwitchItemView) {
        if (switchItem.switchState) {
            switchItem.setSwitch(false)
        } else {
            switchItem.setSwitch(true)
        }
        sendEvent(UpdateReshadeConfigEnable(hdr = switchItem.switchState))
    }

    /**
     * id picks the metric or position; isCheck is mutable and changed in place by the click
     * handlers, so the adapter's models always show the latest state when items are rebound.
     */
    data class RbOption(val id: Int, val title: String, var isCheck: Boolean) {

    }

    /**
     * Binds each HUD metric item: it is enabled and white only while hudShow is true. A disabled
     * Android view gets neither click nor key listener callbacks, so metrics can only be toggled
     * while the HUD is shown.
     */
    private fun setupHudOptions(
        perfFragment: SidebarPerformanceFragment,
        hudOptionCall: (RbOption) -> Unit,
        setup: BindingAdapter,
        recyclerView: RecyclerView,
    ) {
        setup.addType<RbOption>(R.layout.item_options_check)
        setup.onBind {
            val entity = getModel<RbOption>()
            val itemBinding = getBinding<ItemOptionsCheckBinding>()
            itemBinding.tvName.text = entity.title
            (itemBinding).optionsItem.isEnabled = perfFragment.hudShow
            perfFragment.setOptionTextColor(itemBinding.tvName, perfFragment.hudShow)
            // While the HUD is hidden, checked items use the disabled check icon so the saved
            // selection stays visible but greyed.
            if (perfFragment.hudShow)
                perfFragment.setCheckIcon(itemBinding.ivSwitch, entity.isCheck)
            else
                perfFragment.setDisabledSwitchIcon(itemBinding.ivSwitch, entity.isCheck)
            (itemBinding).optionsItem.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BUTTON_A && event.action == KeyEvent.ACTION_DOWN) {
                    entity.isCheck = !entity.isCheck
                    perfFragment.setCheckIcon(itemBinding.ivSwitch, entity.isCheck)
                    // Copies the new state into the field that matches the id, so the next event
                    // includes it; ids outside 1 to 6 change nothing.
                    when (entity.id) {
                        1 -> perfFragment.showCpu = entity.isCheck
                        2 -> perfFragment.showGpu = entity.isCheck
                        3 -> perfFragment.showPower = entity.isCheck
                        4 -> perfFragment.showFps = entity.isCheck
                        5 -> perfFragment.showGraph = entity.isCheck
                        6 -> perfFragment.showRam = entity.isCheck
                    }
                    // Sends the whole updated HUD config through onHudOptionSelected.
                    hudOptionCall(entity);
                    return@setOnKeyListener true
                }
                false
            }
            (itemBinding).optionsItem.setOnClickListener {
                entity.isCheck = !entity.isCheck
                perfFragment.setCheckIcon(itemBinding.ivSwitch, entity.isCheck)
                when (entity.id) {
                    1 -> {
                        perfFragment.showCpu = entity.isCheck
                    }

                    2 -> {
                        perfFragment.showGpu = entity.isCheck
                    }

                    3 -> {
                        perfFragment.showPower = entity.isCheck
                    }

                    4 -> {
                        perfFragment.showFps = entity.isCheck
                    }

                    5 -> {
                        perfFragment.showGraph = entity.isCheck
                    }

                    6 -> {
                        perfFragment.showRam = entity.isCheck
                    }
                }
                hudOptionCall(entity);
            }
        }

    }

    /**
     * Visibility is always sent as true here, which agrees with hudShow because items can only be
     * toggled while enabled. The HUDConfig arguments are positional in the order GPU, CPU, RAM,
     * power, FPS, graph, which differs from the field declaration order and must match the
     * constructor.
     */
    private fun onHudOptionSelected(
        perfFragment: SidebarPerformanceFragment,
        it: RbOption,
    ) {
        sendEvent(
            UpdateHUDConfig(
                true, HUDConfig(
                    perfFragment.showGpu,
                    perfFragment.showCpu,
                    perfFragment.showRam,
                    perfFragment.showPower,
                    perfFragment.showFps,
                    perfFragment.showGraph,
                )
            )
        )
    }

    /**
     * Binds the position list as a single choice group; unlike the metric list, these items stay
     * enabled whatever hudShow is.
     */
    private fun setupHudPositions(
        perfFragment: SidebarPerformanceFragment,
        hudPositionCall: (RbOption) -> Unit,
        setup: BindingAdapter,
        recyclerView: RecyclerView,
    ) {
        setup.addType<RbOption>(R.layout.item_options_check)
        setup.onBind {
            val entity = getModel<RbOption>()
            val itemBinding = getBinding<ItemOptionsCheckBinding>()
            itemBinding.tvName.text = entity.title
            perfFragment.setCheckIcon(itemBinding.ivSwitch, entity.isCheck)
            itemBinding.optionsItem.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BUTTON_A && event.action == KeyEvent.ACTION_DOWN) {
                    // Every option is cleared first, so negating the pressed one always leaves it
                    // true; pressing the already checked position keeps it checked and still posts
                    // the event again.
                    setup.models?.forEach {
                        if (it is RbOption)
                            it.isCheck = false
                    }
                    entity.isCheck = !entity.isCheck
                    // Rebinds every row so the old and new check icons both redraw.
                    setup.models?.forEachIndexed { index, any ->
                        adapter.notifyItemChanged(index)
                    }
                    hudPositionCall(entity);
                    return@setOnKeyListener true
                }
                false
            }
            itemBinding.optionsItem.setOnClickListener {
                setup.models?.forEach {
                    if (it is RbOption)
                        it.isCheck = false
                }
                entity.isCheck = !entity.isCheck
                setup.models?.forEachIndexed { index, any ->
                    adapter.notifyItemChanged(index)
                }
                hudPositionCall(entity);
            }
        }

    }

    /**
     * Updates the preview icon first, then maps id 1 to 4 to the matching HUDPosition; any other
     * id updates nothing and posts nothing.
     */
    private fun onHudPositionSelected(
        perfFragment: SidebarPerformanceFragment,
        it: RbOption,
    ) {
        perfFragment.setPositionIcon(perfFragment.binding.hudPositionIv, it)
        when (it.id) {
            1 -> {
                sendEvent(
                    UpdateHUDPosition(HUDPosition.TOP_LEFT)
                )
            }

            2 -> {
                sendEvent(
                    UpdateHUDPosition(HUDPosition.TOP_RIGHT)
                )
            }

            3 -> {
                sendEvent(
                    UpdateHUDPosition(HUDPosition.BOTTOM_LEFT)
                )
            }

            4 -> {
                sendEvent(
                    UpdateHUDPosition(HUDPosition.BOTTOM_RIGHT)
                )
            }
        }

    }

    /**
     * Flips the switch and posts its new state as the crt argument only.
     */
    private fun toggleCrt(switchItem: SidebarSwitchItemView) {
        if (switchItem.switchState) {
            switchItem.setSwitch(false)
        } else {
            switchItem.setSwitch(true)
        }
        sendEvent(UpdateReshadeConfigEnable(crt = switchItem.switchState))
    }

    /**
     * Keeps the sharpness controls in step with the switch, as initView does, before posting the
     * fsr state.
     */
    private fun toggleSuperResolution(switchItem: SidebarSwitchItemView) {
        if (switchItem.switchState) {
            switchItem.setSwitch(false)

        } else {
            switchItem.setSwitch(true)
        }
        binding.calliperProgressTv.isSelected = switchItem.switchState
        binding.calliperProgressFl.isEnabled = switchItem.switchState
        binding.calliperProgress.isDisabled = !switchItem.switchState
        sendEvent(UpdateReshadeConfigEnable(fsr = switchItem.switchState))
    }

    /**
     * hudShow must be updated before notifyDataSetChanged so rebinding reads the new value and
     * enables or greys the metric items; the event carries the new visibility together with the
     * six current flags.
     */
    private fun toggleHud(switchItem: SidebarSwitchItemView, performanceFragment: SidebarPerformanceFragment) {
        if (switchItem.switchState) {
            switchItem.setSwitch(false)
        } else {
            switchItem.setSwitch(true)
        }
        performanceFragment.hudShow = switchItem.switchState
        sendEvent(
            UpdateHUDConfig(
                performanceFragment.hudShow, HUDConfig(
                    performanceFragment.showGpu,
                    performanceFragment.showCpu,
                    performanceFragment.showRam,
                    performanceFragment.showPower,
                    performanceFragment.showFps,
                    performanceFragment.showGraph,
                )
            )
        )
        performanceFragment.binding.hudOptionsRv.adapter?.notifyDataSetChanged()
    }

    /**
     * Icon for an enabled item, checked or not.
     */
    fun setCheckIcon(imageView: ImageView, isChecked: Boolean) {
        if (isChecked) {
            imageView.setImageResource(R.drawable.win_blue_check)
        } else {
            imageView.setImageResource(R.drawable.win_blue_uncheck)
        }
    }

    /**
     * Only the checked case differs from setCheckIcon; unchecked uses the same icon in both
     * states.
     */
    fun setDisabledSwitchIcon(imageView: ImageView, isChecked: Boolean) {
        if (isChecked) {
            imageView.setImageResource(R.drawable.win_blue_disabled_check)
        } else {
            imageView.setImageResource(R.drawable.win_blue_uncheck)
        }
    }

    /**
     * Chooses the preview icon from ids 1 to 4; any other id leaves the current image unchanged.
     */
    fun setPositionIcon(imageView: ImageView, it: RbOption) {
        when (it.id) {
            1 -> {
                imageView.setImageResource(R.drawable.win_hud_left_top)
            }

            2 -> {
                imageView.setImageResource(R.drawable.win_hud_right_top)
            }

            3 -> {
                imageView.setImageResource(R.drawable.win_hud_left_bottom)
            }

            4 -> {
                imageView.setImageResource(R.drawable.win_hud_right_bottom)
            }
        }
    }

    /**
     * White while enabled, grey otherwise, matching the item's enabled state set in
     * setupHudOptions.
     */
    fun setOptionTextColor(textView: TextView, isEnabled: Boolean) {
        if (isEnabled) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.prilefen_888E99))
        }
    }
}
