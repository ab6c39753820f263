/*
 * Binds one settings-list row for pro button mapping, shared by every row because it is a
 * singleton object. bindItem is the entry point: it sets titles and focus styling, then calls the
 * binders that attach listeners to the row's views. The option pickers all work the same way. They
 * list an entity array plus a cancel entry, show OptionsListDialog on the top activity, and map
 * the chosen index back with getOrNull, so picking cancel changes nothing. The seekbar rows also
 * share one pattern: click to edit, stop editing when focus is lost, and recolour through
 * updateSeekbarStyle. They send DeviceFunctionsControlsEvent along the way.
 */
package com.xj.devicesetting.devicefunctions.holder

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.channel.sendEvent
import com.hjq.shape.config.IGetShapeDrawableBuilder
import com.hjq.shape.view.ShapeView
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.data.model.DeviceFunctionsControlsEvent
import com.xj.common.utils.setThrottledClickListener
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingTypeEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ItemButtonMappingSettingProBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel
import com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar
import com.xj.devicesetting.devicefunctions.view.DoubleSidedDragSeekbar
import com.xj.devicesetting.gamepad.GamePadFactory
import com.xj.prilefen.ui.dialog.OptionsListDialog

internal object ButtonMappingProSettingHolder {

    /**
     * Focus listeners compare this against 0 for A, 1 for B, 2 for X and 3 for Y. When it matches,
     * that button keeps its focus image after losing focus, and -1 matches none. It lives in the
     * object, so it is shared by every bound row.
     */
    private var selectedButtonIndex = -1

    /**
     * Built once, when the object is first initialised, from the device name at that moment. Later
     * calls do not rebuild it.
     */
    private val gamePadConfig = GamePadFactory().createConfig(DeviceManager.getDeviceInfo().deviceName)

    /**
     * Labels for all these lists are resolved once from the application context at object
     * initialisation. Position in each list matters because the dialog reports a position, not the
     * entity's numeric field.
     */
    private val joystickModeItems = arrayListOf(
        ButtonSettingTypeEntity(0, Utils.getApp().getString(R.string.devicesetting_mapping_pro_hold)),
        ButtonSettingTypeEntity(0, Utils.getApp().getString(R.string.devicesetting_mapping_pro_aiming)),
    )

    private val directionModeItems = arrayListOf(
        ButtonSettingTypeEntity(0, Utils.getApp().getString(R.string.devicesetting_mapping_pro_direction_mode_4_way)),
        ButtonSettingTypeEntity(0, Utils.getApp().getString(R.string.devicesetting_mapping_pro_direction_mode_8_way)),
        ButtonSettingTypeEntity(0, Utils.getApp().getString(R.string.devicesetting_mapping_pro_direction_mode_4_way_hybrid)),
    )

    /**
     * Here the numeric field equals the list position, 0 to 3, so a chosen index and the stored
     * entity agree.
     */
    private val pointingModeItems = arrayListOf(
        ButtonSettingTypeEntity(0, Utils.getApp().getString(R.string.devicesetting_close)),
        ButtonSettingTypeEntity(1, Utils.getApp().getString(R.string.devicesetting_mapping_pro_joystick)),
        ButtonSettingTypeEntity(2, Utils.getApp().getString(R.string.devicesetting_mapping_pro_button)),
        ButtonSettingTypeEntity(3, Utils.getApp().getString(R.string.devicesetting_mapping_pro_mouse)),
    )

    private val triggerModeItems = arrayListOf(
        ButtonSettingTypeEntity(0, Utils.getApp().getString(R.string.devicesetting_mapping_pro_hold)),
        ButtonSettingTypeEntity(1, Utils.getApp().getString(R.string.devicesetting_mapping_pro_long_press)),
    )

    private val joystickSelectionItems = arrayListOf(
        ButtonSettingTypeEntity(0, Utils.getApp().getString(R.string.devicesetting_mapping_pro_joystick_left)),
        ButtonSettingTypeEntity(1, Utils.getApp().getString(R.string.devicesetting_mapping_pro_joystick_right)),
    )

    /**
     * Close sits last at position 2, so the cancel entry added by buildMappingStrings lands at
     * position 3.
     */
    private val mappingModeItems = arrayListOf(
        ButtonSettingTypeEntity(0, Utils.getApp().getString(R.string.devicesetting_mapping_pro_tap)),
        ButtonSettingTypeEntity(1, Utils.getApp().getString(R.string.devicesetting_mapping_pro_swipe)),
        ButtonSettingTypeEntity(2, Utils.getApp().getString(R.string.devicesetting_close)),
    )

    /**
     * Runs on every bind and sets each listener again. On a recycled holder, the new listeners
     * replace the ones left by the previous bind.
     */
    fun bindItem(viewHolder: BindingViewHolder, entity: DeviceSettingItemEntity, viewModel: DeviceSettingItemViewModel) {
        viewHolder.getBinding<ItemButtonMappingSettingProBinding>().apply {

            // The layout switch is both the focus view and the shape view. The cast inside
            // bindFocusStyle needs it to implement IGetShapeDrawableBuilder.
            bindFocusStyle(this@apply.btnLayoutSwitch, this@apply.btnLayoutSwitch, this@apply.tvTitleLayoutSwitch)
            bindFocusStyle(this@apply.clSyncSwitch, this@apply.bgSyncSwitchView, this@apply.tvSyncSwitchTitle)

            // refresh is called only on the mapping view after its title is set. The other option
            // views get a title only.
            this@apply.btnMappingView.setTitle(R.string.device_key_mapping)
            this@apply.btnMappingView.refresh()
            this@apply.btnMappingSelect.setTitle(R.string.devicesetting_mapping_pro_trigger_mode_title)
            this@apply.btnTriggerKeyView.setTitle(R.string.devicesetting_mapping_pro_touch_trigger_key_title)
            this@apply.viewTrigger.btnTouchPointingMode.setTitle(R.string.devicesetting_mapping_pro_touch_pointing_mode_title)
            this@apply.viewTrigger.btnTouchTriggerMode.setTitle(R.string.devicesetting_mapping_pro_touch_trigger_mode_title)
            this@apply.viewTrigger.btnJoystickSelection.setTitle(R.string.devicesetting_mapping_pro_joystick_selection_title)
            this@apply.viewTrigger.btnJoystickMode.setTitle(R.string.devicesetting_mapping_pro_joystick_mode_title)
            this@apply.viewTrigger.btnDirectionMode.setTitle(R.string.devicesetting_mapping_pro_direction_mode_title)

            // The trigger key row is hidden on every bind, whatever its XML visibility.
            this@apply.btnTriggerKeyView.visibility = View.GONE

            this@apply.btnLayoutSwitch.setThrottledClickListener {
            }

            bindButtonFocusListeners(viewHolder)
            bindSensitivitySeekbar(viewHolder)
            bindModeClickListeners(viewHolder)
            bindTriggerSeekbars(viewHolder)
            bindDirectionModeClick(viewHolder)
        }
    }

    /**
     * On focus, the shape background turns white and the text dark; on blur, they revert to the
     * translucent background and white text. If shapeView does not implement
     * IGetShapeDrawableBuilder, the cast throws ClassCastException on the first focus change, not
     * at bind time.
     */
    private fun bindFocusStyle(focusView: View, shapeView: View, textView: TextView) {
        focusView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                shapeView.apply {
                    (this as IGetShapeDrawableBuilder).getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ffffff")).intoBackground()
                }
                textView.setTextColor(Color.parseColor("#252525"))
            } else {
                shapeView.apply {
                    (this as IGetShapeDrawableBuilder).getShapeDrawableBuilder().setSolidColor(Color.parseColor("#735a6375")).intoBackground()
                }
                textView.setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

    /**
     * The same pair of listeners is repeated for the A, B, X and Y buttons. Each one differs only
     * in its drawables and the selectedButtonIndex value that keeps the focus image.
     */
    private fun bindButtonFocusListeners(holder: BindingViewHolder) {
        holder.getBinding<ItemButtonMappingSettingProBinding>().apply {
            // Gaining focus always swaps in the focus image. Losing focus restores the normal
            // image unless A is the selected button (index 0).
            this.ivButtonA.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this.ivButtonA.setImageResource(R.drawable.button_mapping_a_focus)
                } else if (selectedButtonIndex != 0) {
                    this.ivButtonA.setImageResource(R.drawable.button_mapping_a_norm)
                }
            }

            // Touch moves focus to the button so the focus image follows a tap. Returning false
            // leaves the event unconsumed, so normal click handling still runs.
            this.ivButtonA.setOnTouchListener { v, _ ->
                v.requestFocus()
                return@setOnTouchListener false
            }

            this.ivButtonB.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this.ivButtonB.setImageResource(R.drawable.button_mapping_b_focus)
                } else if (selectedButtonIndex != 1) {
                    this.ivButtonB.setImageResource(R.drawable.button_mapping_b_norm)
                }
            }

            this.ivButtonB.setOnTouchListener { v, _ ->
                v.requestFocus()
                return@setOnTouchListener false
            }

            this.ivButtonX.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this.ivButtonX.setImageResource(R.drawable.button_mapping_x_focus)
                } else if (selectedButtonIndex != 2) {
                    this.ivButtonX.setImageResource(R.drawable.button_mapping_x_norm)
                }
            }

            this.ivButtonX.setOnTouchListener { v, _ ->
                v.requestFocus()
                return@setOnTouchListener false
            }

            this.ivButtonY.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this.ivButtonY.setImageResource(R.drawable.button_mapping_y_focus)
                } else if (selectedButtonIndex != 3) {
                    this.ivButtonY.setImageResource(R.drawable.button_mapping_y_norm)
                }
            }

            this.ivButtonY.setOnTouchListener { v, _ ->
                v.requestFocus()
                return@setOnTouchListener false
            }
        }
    }

    /**
     * Clicking the background starts editing the sensitivity seekbar and registers the background
     * as the view to return focus to. When the seekbar later loses focus, editing stops and the
     * row goes back to its unfocused colours.
     */
    private fun bindSensitivitySeekbar(holder: BindingViewHolder) {
        val binding = holder.getBinding<ItemButtonMappingSettingProBinding>()
        binding.apply {
            // OR-ing in isEditing keeps the row highlighted when the background loses focus while
            // the seekbar is still being edited.
            binding.viewTrigger.sensitivityViewBg.setOnFocusChangeListener { _, hasFocus ->
                updateSeekbarStyle(
                    binding.viewTrigger.sensitivityViewBg,
                    binding.viewTrigger.sensitivitySeekBar,
                    binding.viewTrigger.tvTitleSensitivity,
                    binding.viewTrigger.tvStartProccesSensitivity,
                    binding.viewTrigger.tvEndProccesSensitivity,
                    hasFocus || binding.viewTrigger.sensitivitySeekBar.isEditing()
                )
            }

            binding.viewTrigger.sensitivitySeekBar.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // This event is sent on every focus loss, even when the seekbar was not in
                    // editing mode. The stop and recolour below happen only if it was.
                    sendEvent(DeviceFunctionsControlsEvent(1))
                    if (binding.viewTrigger.sensitivitySeekBar.isEditing()) {
                        binding.viewTrigger.sensitivitySeekBar.stopEditing()
                        updateSeekbarStyle(
                            binding.viewTrigger.sensitivityViewBg,
                            binding.viewTrigger.sensitivitySeekBar,
                            binding.viewTrigger.tvTitleSensitivity,
                            binding.viewTrigger.tvStartProccesSensitivity,
                            binding.viewTrigger.tvEndProccesSensitivity,
                            false
                        )
                    }
                }
            }

            // A plain click listener, not the throttled one used for the pickers, so repeated
            // clicks each call startEditing.
            binding.viewTrigger.sensitivityViewBg.setOnClickListener {
                binding.viewTrigger.sensitivitySeekBar.startEditing()
                binding.viewTrigger.sensitivitySeekBar.setRestoresFocusView(binding.viewTrigger.sensitivityViewBg)
            }

            binding.viewTrigger.sensitivitySeekBar.apply {
                // Only the start label follows the value, and fromUser is ignored, so programmatic
                // changes update the label too.
                setOnChangerListener { process, fromUser ->
                    binding.viewTrigger.tvStartProccesSensitivity.text = "$process"
                }
            }
        }
    }

    // 触发器模式

    private fun bindModeClickListeners(holder: BindingViewHolder) {
        // Every picker opens with position 0 preselected, whatever the button currently shows.
        val binding = holder.getBinding<ItemButtonMappingSettingProBinding>()
        binding.btnMappingSelect.setThrottledClickListener {
            // Example: the mapping list gives tap, swipe, close, cancel. Choosing swipe passes 1
            // and sets the swipe entity. Choosing cancel passes 3, which getOrNull turns into
            // null, so the button keeps its item.
            showOptionsDialog(buildMappingStrings(mappingModeItems), 0) { index ->
                applyMappingMode(binding, index)
            }
        }

        binding.viewTrigger.btnTouchPointingMode.setThrottledClickListener {
            showOptionsDialog(buildMappingStrings(pointingModeItems), 0) { index ->
                applyPointingMode(binding, index)
            }
        }

        binding.viewTrigger.btnTouchTriggerMode.setThrottledClickListener {
            showOptionsDialog(buildMappingStrings(triggerModeItems), 0) { index ->
                applyTouchTriggerMode(binding, index)
            }
        }

        binding.viewTrigger.btnJoystickSelection.setThrottledClickListener {
            showOptionsDialog(buildMappingStrings(joystickSelectionItems), 0) { index ->
                applyJoystickSelection(binding, index)
            }
        }

        binding.viewTrigger.btnJoystickMode.setThrottledClickListener {
            showOptionsDialog(buildMappingStrings(joystickModeItems), 0) { index ->
                applyJoystickMode(binding, index)
            }
        }
    }

    /**
     * Each apply method maps a dialog position to its list's entity. Any position outside the
     * list, including the cancel position, leaves the view untouched.
     */
    private fun applyMappingMode(binding: ItemButtonMappingSettingProBinding, index: Int) {
        mappingModeItems.getOrNull(index)?.let { item ->
            binding.btnMappingSelect.setItem(item)
        }
    }

    private fun applyPointingMode(binding: ItemButtonMappingSettingProBinding, index: Int) {
        pointingModeItems.getOrNull(index)?.let { item ->
            binding.viewTrigger.btnTouchPointingMode.setItem(item)
        }
    }

    private fun applyTouchTriggerMode(binding: ItemButtonMappingSettingProBinding, index: Int) {
        triggerModeItems.getOrNull(index)?.let { item ->
            binding.viewTrigger.btnTouchTriggerMode.setItem(item)
        }
    }

    private fun applyJoystickSelection(binding: ItemButtonMappingSettingProBinding, index: Int) {
        joystickSelectionItems.getOrNull(index)?.let { item ->
            binding.viewTrigger.btnJoystickSelection.setItem(item)
        }
    }

    private fun applyJoystickMode(binding: ItemButtonMappingSettingProBinding, index: Int) {
        joystickModeItems.getOrNull(index)?.let { item ->
            binding.viewTrigger.btnJoystickMode.setItem(item)
        }
    }

    /**
     * Labels are first filled from the seekbars' current values, so they show something before any
     * change callback fires. The left bar is two-sided and uses activate, deactivate and isActive.
     * The right bar uses startEditing, stopEditing and isEditing, like the sensitivity bar.
     */
    private fun bindTriggerSeekbars(holder: BindingViewHolder) {
        val binding = holder.getBinding<ItemButtonMappingSettingProBinding>()
        binding.viewTrigger.tvLeftSeekbarL.text = "${binding.viewTrigger.leftSeekbar.leftProcess}"
        binding.viewTrigger.tvLeftSeekbarR.text = "${binding.viewTrigger.leftSeekbar.rightProcess}"
        // The right bar has a single value, so only its left label is filled here. tvRightSeekbarR
        // is only recoloured, never given text.
        binding.viewTrigger.tvRightSeekbarL.text = "${binding.viewTrigger.rightSeekbar.getProcess()}"
        binding.viewTrigger.tvStartProccesSensitivity.text = "${binding.viewTrigger.sensitivitySeekBar.getProcess()}"

        // Like the sensitivity row, the highlight stays on while the left bar is active even after
        // viewLeft loses focus.
        binding.viewTrigger.viewLeft.setOnFocusChangeListener { _, hasFocus ->
            updateSeekbarStyle(
                binding.viewTrigger.viewLeft,
                binding.viewTrigger.leftSeekbar,
                binding.viewTrigger.tvTitleLeft,
                binding.viewTrigger.tvLeftSeekbarL,
                binding.viewTrigger.tvLeftSeekbarR,
                hasFocus || binding.viewTrigger.leftSeekbar.isActive
            )
        }

        binding.viewTrigger.leftSeekbar.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Event 1 is sent on focus loss and event 2 when the left bar is activated below.
                // The right and sensitivity rows send only event 1.
                sendEvent(DeviceFunctionsControlsEvent(1))
                if (binding.viewTrigger.leftSeekbar.isActive) {
                    binding.viewTrigger.leftSeekbar.deactivate()
                    updateSeekbarStyle(
                        binding.viewTrigger.viewLeft,
                        binding.viewTrigger.leftSeekbar,
                        binding.viewTrigger.tvTitleLeft,
                        binding.viewTrigger.tvLeftSeekbarL,
                        binding.viewTrigger.tvLeftSeekbarR,
                        false
                    )
                }
            }
        }

        // The event is sent before activation, and the restore-focus view is set last so focus can
        // return to viewLeft.
        binding.viewTrigger.viewLeft.setOnClickListener {
            sendEvent(DeviceFunctionsControlsEvent(2))
            binding.viewTrigger.leftSeekbar.activate()
            binding.viewTrigger.leftSeekbar.setRestoresFocusView(binding.viewTrigger.viewLeft)
        }

        // Both values also drive the ring drawing. For example, values 20 and 80 produce
        // setRingProgress(20, 80) and the labels "20" and "80".
        binding.viewTrigger.leftSeekbar.onChangerListener = { process, otherProcess ->
            binding.viewTrigger.circle.setRingProgress(process, otherProcess)
            binding.viewTrigger.tvLeftSeekbarL.text = "$process"
            binding.viewTrigger.tvLeftSeekbarR.text = "$otherProcess"
        }

        binding.viewTrigger.leftSeekbar.onSelectListener = { _, _ ->
        }

        // Mirrors the sensitivity row: the highlight stays while the right bar is still editing
        // after viewRight loses focus.
        binding.viewTrigger.viewRight.setOnFocusChangeListener { _, hasFocus ->
            updateSeekbarStyle(
                binding.viewTrigger.viewRight,
                binding.viewTrigger.rightSeekbar,
                binding.viewTrigger.tvTitleRight,
                binding.viewTrigger.tvRightSeekbarL,
                binding.viewTrigger.tvRightSeekbarR,
                hasFocus || binding.viewTrigger.rightSeekbar.isEditing()
            )
        }

        binding.viewTrigger.rightSeekbar.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                sendEvent(DeviceFunctionsControlsEvent(1))
                if (binding.viewTrigger.rightSeekbar.isEditing()) {
                    binding.viewTrigger.rightSeekbar.stopEditing()
                    updateSeekbarStyle(
                        binding.viewTrigger.viewRight,
                        binding.viewTrigger.rightSeekbar,
                        binding.viewTrigger.tvTitleRight,
                        binding.viewTrigger.tvRightSeekbarL,
                        binding.viewTrigger.tvRightSeekbarR,
                        false
                    )
                }
            }
        }

        // Unlike viewLeft, this click sends no event before editing starts.
        binding.viewTrigger.viewRight.setOnClickListener {
            binding.viewTrigger.rightSeekbar.startEditing()
            binding.viewTrigger.rightSeekbar.setRestoresFocusView(binding.viewTrigger.viewRight)
        }

        // Only the first value is shown. The second callback argument is ignored, matching the
        // single label set at bind time.
        binding.viewTrigger.rightSeekbar.setOnChangerListener { process, _ ->
            binding.viewTrigger.tvRightSeekbarL.text = "$process"
        }
    }

    /**
     * Handled apart from the other pickers but uses the same dialog and getOrNull pattern. With
     * three directions, cancel is position 3.
     */
    private fun bindDirectionModeClick(holder: BindingViewHolder) {
        val binding = holder.getBinding<ItemButtonMappingSettingProBinding>()
        binding.viewTrigger.btnDirectionMode.setThrottledClickListener {
            showOptionsDialog(buildMappingStrings(directionModeItems), 0) { index ->
                applyDirectionMode(binding, index)
            }
        }
    }

    private fun applyDirectionMode(binding: ItemButtonMappingSettingProBinding, index: Int) {
        directionModeItems.getOrNull(index)?.let { item ->
            binding.viewTrigger.btnDirectionMode.setItem(item)
        }
    }

    /**
     * The layout inflated for this row type, matching ItemButtonMappingSettingProBinding.
     */
    fun getLayoutId(): Int {
        return R.layout.item_button_mapping_setting_pro
    }

    /**
     * Keeps the source order, so dialog position i is items[i], and appends the localised cancel
     * label at position items.size. Example: triggerModeItems gives hold, long press, cancel, with
     * cancel at 2.
     */
    private fun buildMappingStrings(items: ArrayList<ButtonSettingTypeEntity>): ArrayList<String> {
        val list = arrayListOf<String>()
        items.forEach { list.add(it.mappingStr) }
        list.add(Utils.getApp().getString(com.xj.common.R.string.comm_cancel))
        return list
    }

    /**
     * The top activity must be a FragmentActivity, otherwise the cast throws ClassCastException.
     * The chosen position is passed to onSelected unchanged.
     */
    private fun showOptionsDialog(items: ArrayList<String>, defaultIndex: Int, onSelected: (Int) -> Unit) {
        val activity = ActivityUtils.getTopActivity()
        OptionsListDialog.show(activity as FragmentActivity, items, defaultIndex)
            .setOnSelectListener { _, index ->
                onSelected(index)
                true
            }
    }

    /**
     * seekbar is typed as View. Only DoubleSidedDragSeekbar and DeviceSettingSingleDragSeekbar get
     * a track colour; any other view keeps its own. hasFocus here means highlighted, which callers
     * may also pass while editing.
     */
    private fun updateSeekbarStyle(
        shapeView: ShapeView,
        seekbar: View,
        titleView: TextView,
        start: TextView,
        end: TextView,
        hasFocus: Boolean
    ) {
        // Highlighted rows get a white shape, a lighter track and dark text. Others get the
        // translucent shape, a darker track and white text, the same colours bindFocusStyle uses
        // for its views.
        if (hasFocus) {
            shapeView.apply {
                getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            }
            // The is checks smart-cast seekbar so setBgColor can be called. Both seekbar classes
            // receive identical colours.
            if (seekbar is DoubleSidedDragSeekbar) {
                seekbar.setBgColor(Color.parseColor("#B3B8C0"))
            } else if (seekbar is DeviceSettingSingleDragSeekbar) {
                seekbar.setBgColor(Color.parseColor("#B3B8C0"))
            }
            titleView.setTextColor(Color.parseColor("#252525"))
            start.setTextColor(Color.parseColor("#252525"))
            end.setTextColor(Color.parseColor("#252525"))
        } else {
            // Reset colours for the shape and the text match the unfocused state in
            // bindFocusStyle. A row left after editing therefore looks like one that was never
            // focused.
            shapeView.apply {
                getShapeDrawableBuilder().setSolidColor(Color.parseColor("#735a6375")).intoBackground()
            }
            if (seekbar is DoubleSidedDragSeekbar) {
                seekbar.setBgColor(Color.parseColor("#616772"))
            } else if (seekbar is DeviceSettingSingleDragSeekbar) {
                seekbar.setBgColor(Color.parseColor("#616772"))
            }
            titleView.setTextColor(Color.parseColor("#ffffff"))
            start.setTextColor(Color.parseColor("#ffffff"))
            end.setTextColor(Color.parseColor("#ffffff"))
        }
    }
}
