/*
 * Binds one settings list item for gyroscope motion control: a row of four curve-mode pictures and
 * two seekbars, one for the response curve and one for dead-zone compensation, all read from the
 * view model's gyrosMappingCfg. bindItem reads the current config, preselects the matching
 * picture, positions both seekbars, fills their labels and wires the listeners. Each user change
 * takes gyrosMappingCfg through copyNew, sets one field on the result and posts it as a CmdEntity
 * under gyrosMappingKey on cmdLiveData, while the GyrosCurveView preview is updated directly.
 * Focus handlers swap each side between a highlighted and a plain palette, and a click starts
 * editing that side's seekbar.
 */
package com.xj.devicesetting.devicefunctions.holder

import android.graphics.Color
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.xj.common.data.model.DeviceFunctionsControlsEvent
import com.xj.common.utils.VUiKit
import com.xj.common.view.PicOrTextFocusSelectLinearLayout
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.CmdEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.bean.copyNew
import com.xj.devicesetting.databinding.ItemMotionControlBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel
import com.xj.devicesetting.devicefunctions.view.GyrosCurveView

object MotionControlHolder {

    fun getLayoutRes(): Int = R.layout.item_motion_control

    fun bindItem(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel,
    ) {
        val binding = viewHolder.getBinding<ItemMotionControlBinding>()

        // curveMode is always 1 to 4, so firstOrNull always finds an item because buildPicItems
        // uses the same ids, and the preview starts on the stored mode.
        val curveMode = getCurveModeIndex(viewModel)
        val picItems = buildPicItems(curveMode, viewModel)
        val selectedItem = picItems.firstOrNull { it.id == curveMode }
        selectedItem?.let { applyCurveModeToView(it, binding.responseCurve) }
        // A missing gyrosMappingCfg puts both seekbars at 0. These calls must run before the label
        // lines below, because those labels read getProcess back from the seekbars.
        binding.leftSeekbar.setCProcess(viewModel.deviceSettingEntity.gyrosMappingCfg?.responseCurve ?: 0)
        binding.rightSeekbar.setCProcess(viewModel.deviceSettingEntity.gyrosMappingCfg?.deadZoneCompensation ?: 0)
        binding.tvTitle.text = entity.contentName

        binding.picLayout.setData(picItems, itemSpacing = VUiKit.dpToPx(22))

        // Selecting a picture both redraws the preview and sends a command, so no separate save
        // step exists for the curve mode.
        binding.picLayout.setSelectListener { picItem ->
            onPicItemSelected(binding, viewModel, picItem)
        }

        binding.tvLeftSeekbarL.text = binding.leftSeekbar.getProcess().toString()
        binding.tvLeftSeekbarR.text = binding.leftSeekbar.getMax().toString()
        binding.tvRightSeekbarL.text = binding.rightSeekbar.getProcess().toString()
        binding.tvRightSeekbarR.text = binding.rightSeekbar.getMax().toString()

        // Left and right halves are wired the same way; only the left focus handler posts an
        // event, and the two seekbars write different config fields.
        binding.viewLeft.setOnFocusChangeListener { _, hasFocus ->
            onLeftFocusChanged(binding, hasFocus)
        }
        binding.viewLeft.setOnClickListener {
            onLeftViewClick(binding)
        }
        binding.leftSeekbar.setOnChangerListener { progress, fromUser ->
            onLeftSeekbarChanged(binding, viewModel, progress, fromUser)
        }

        binding.viewRight.setOnFocusChangeListener { _, hasFocus ->
            onRightFocusChanged(binding, hasFocus)
        }
        binding.viewRight.setOnClickListener {
            onRightViewClick(binding)
        }
        binding.rightSeekbar.setOnChangerListener { progress, fromUser ->
            onRightSeekbarChanged(binding, viewModel, progress, fromUser)
        }
    }

    /**
     * The preview updates from the item id, but the command is chosen by the item's text label, so
     * ids and labels in buildPicItems must stay paired.
     */
    private fun onPicItemSelected(
        binding: ItemMotionControlBinding,
        viewModel: DeviceSettingItemViewModel,
        picItem: PicOrTextFocusSelectLinearLayout.PicItem,
    ) {
        applyCurveModeToView(picItem, binding.responseCurve)
        setCurveModeByName(picItem.text, viewModel)
    }

    /**
     * Ids outside 1 to 4 leave the view's current mode unchanged.
     */
    fun applyCurveModeToView(picItem: PicOrTextFocusSelectLinearLayout.PicItem, view: GyrosCurveView) {
        when (picItem.id) {
            1 -> view.setCurveMode(1)
            2 -> view.setCurveMode(2)
            3 -> view.setCurveMode(3)
            4 -> view.setCurveMode(4)
        }
    }

    /**
     * The name is matched against the same string resources buildPicItems uses as labels:
     * linearity gives mode 1, indentation 2, evagination 3, reverse_s 4. An unmatched name, or a
     * null gyrosMappingCfg, sends nothing.
     */
    fun setCurveModeByName(name: String, model: DeviceSettingItemViewModel) {
        val deviceCode = "x3pro"
        if (deviceCode != "x3pro") return
        when (name) {
            Utils.getApp().getString(R.string.devicesetting_motion_linearity) -> {
                model.deviceSettingEntity.gyrosMappingCfg?.copyNew()?.apply {
                    this.responseCurveMode = 1
                    model.cmdLiveData.setValue(CmdEntity(DeviceSettingCmdKey.gyrosMappingKey(), this))
                }
            }

            Utils.getApp().getString(R.string.devicesetting_motion_indentation) -> {
                model.deviceSettingEntity.gyrosMappingCfg?.copyNew()?.apply {
                    this.responseCurveMode = 2
                    model.cmdLiveData.setValue(CmdEntity(DeviceSettingCmdKey.gyrosMappingKey(), this))
                }
            }

            Utils.getApp().getString(R.string.devicesetting_motion_evagination) -> {
                model.deviceSettingEntity.gyrosMappingCfg?.copyNew()?.apply {
                    this.responseCurveMode = 3
                    model.cmdLiveData.setValue(CmdEntity(DeviceSettingCmdKey.gyrosMappingKey(), this))
                }
            }

            Utils.getApp().getString(R.string.devicesetting_motion_reverse_s) -> {
                model.deviceSettingEntity.gyrosMappingCfg?.copyNew()?.apply {
                    this.responseCurveMode = 4
                    model.cmdLiveData.setValue(CmdEntity(DeviceSettingCmdKey.gyrosMappingKey(), this))
                }
            }
        }
    }

    /**
     * A null config maps to 1, and so does any stored value outside 1 to 4; for example
     * responseCurveMode 7 yields 1, which preselects the linearity picture.
     */
    fun getCurveModeIndex(model: DeviceSettingItemViewModel): Int =
        when (model.deviceSettingEntity.gyrosMappingCfg?.responseCurveMode ?: 1) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> 1
        }

    /**
     * Ids 1 to 4 line up with getCurveModeIndex and setCurveModeByName. For any curveMode from 1
     * to 4 exactly one item is marked selected; curveMode 3 selects only the negative-curvature
     * item.
     */
    fun buildPicItems(curveMode: Int, model: DeviceSettingItemViewModel): List<PicOrTextFocusSelectLinearLayout.PicItem> =
            arrayOf(
                PicOrTextFocusSelectLinearLayout.PicItem(
                    1, R.drawable.gyroscope_linearity, R.drawable.gyroscope_linearity_focus,
                    Utils.getApp().getString(R.string.devicesetting_motion_linearity), curveMode == 1
                ),
                PicOrTextFocusSelectLinearLayout.PicItem(
                    2, R.drawable.gyroscope_positive_curvature, R.drawable.gyroscope_positive_curvature_focus,
                    Utils.getApp().getString(R.string.devicesetting_motion_indentation), curveMode == 2
                ),
                PicOrTextFocusSelectLinearLayout.PicItem(
                    3, R.drawable.gyroscope_negative_curvature, R.drawable.gyroscope_negative_curvature_focus,
                    Utils.getApp().getString(R.string.devicesetting_motion_evagination), curveMode == 3
                ),
                PicOrTextFocusSelectLinearLayout.PicItem(
                    4, R.drawable.gyroscope_double_curvature, R.drawable.gyroscope_double_curvature_focus,
                    Utils.getApp().getString(R.string.devicesetting_motion_reverse_s), curveMode == 4
                )
            ).toList()

    /**
     * The highlighted palette applies while the container has focus or while the seekbar is being
     * edited, so the side stays lit even when focus sits on the seekbar. The plain branch also
     * posts DeviceFunctionsControlsEvent(1) through the channel bus before recoloring.
     */
    private fun onLeftFocusChanged(
        binding: ItemMotionControlBinding,
        hasFocus: Boolean
    ) {
        if (hasFocus || binding.leftSeekbar.isEditing()) {
            binding.viewLeft.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            binding.leftSeekbar.setBgColor(Color.parseColor("#B3B8C0"))
            binding.tvTitleLeft.setTextColor(Color.parseColor("#252525"))
            binding.tvLeftSeekbarL.setTextColor(Color.parseColor("#252525"))
            binding.tvLeftSeekbarR.setTextColor(Color.parseColor("#252525"))
        } else {
            sendEvent(DeviceFunctionsControlsEvent(1))
            binding.viewLeft.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#735a6375")).intoBackground()
            binding.leftSeekbar.setBgColor(Color.parseColor("#616772"))
            binding.tvTitleLeft.setTextColor(Color.parseColor("#ffffff"))
            binding.tvLeftSeekbarL.setTextColor(Color.parseColor("#ffffff"))
            binding.tvLeftSeekbarR.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * Editing starts first, then viewLeft is registered as the view the seekbar hands focus back
     * to, which lets onLeftFocusChanged restore the highlight.
     */
    private fun onLeftViewClick(
        binding: ItemMotionControlBinding
    ) {
        binding.leftSeekbar.startEditing()
        binding.leftSeekbar.setRestoresFocusView(binding.viewLeft)
    }

    /**
     * The label and the preview follow every progress change, including ones set in code, but a
     * command is sent only when fromUser is true. For example, dragging to 40 shows 40, redraws
     * the curve and sends the config with responseCurve set to 40.
     */
    private fun onLeftSeekbarChanged(
        binding: ItemMotionControlBinding,
        viewModel: DeviceSettingItemViewModel,
        progress: Int,
        fromUser: Boolean
    ) {
        binding.tvLeftSeekbarL.text = progress.toString()
        binding.responseCurve.setProgress(progress)
        if (fromUser) {
            viewModel.deviceSettingEntity.gyrosMappingCfg?.copyNew()?.apply {
                responseCurve = progress
                viewModel.cmdLiveData.setValue(CmdEntity(DeviceSettingCmdKey.gyrosMappingKey(), this))
            }
        }
    }

    /**
     * Same highlight rule as the left side, based on rightSeekbar.isEditing, but losing focus here
     * posts no event.
     */
    private fun onRightFocusChanged(
        binding: ItemMotionControlBinding,
        hasFocus: Boolean
    ) {
        if (hasFocus || binding.rightSeekbar.isEditing()) {
            binding.viewRight.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            binding.tvTitleRight.setTextColor(Color.parseColor("#252525"))
            binding.rightSeekbar.setBgColor(Color.parseColor("#B3B8C0"))
            binding.tvRightSeekbarL.setTextColor(Color.parseColor("#252525"))
            binding.tvRightSeekbarR.setTextColor(Color.parseColor("#252525"))
        } else {
            binding.viewRight.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#735a6375")).intoBackground()
            binding.tvTitleRight.setTextColor(Color.parseColor("#ffffff"))
            binding.rightSeekbar.setBgColor(Color.parseColor("#616772"))
            binding.tvRightSeekbarL.setTextColor(Color.parseColor("#ffffff"))
            binding.tvRightSeekbarR.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * Mirrors onLeftViewClick so focus returns to viewRight when editing ends.
     */
    private fun onRightViewClick(
        binding: ItemMotionControlBinding
    ) {
        binding.rightSeekbar.startEditing()
        binding.rightSeekbar.setRestoresFocusView(binding.viewRight)
    }

    /**
     * The preview gets the value as dead-zone compensation, and a user change sends the config
     * with deadZoneCompensation set; a null gyrosMappingCfg skips the send but still updates label
     * and preview.
     */
    private fun onRightSeekbarChanged(
        binding: ItemMotionControlBinding,
        viewModel: DeviceSettingItemViewModel,
        progress: Int,
        fromUser: Boolean
    ) {
        binding.tvRightSeekbarL.text = progress.toString()
        binding.responseCurve.setDeadZoneCompensation(progress)
        if (fromUser) {
            viewModel.deviceSettingEntity.gyrosMappingCfg?.copyNew()?.apply {
                deadZoneCompensation = progress
                viewModel.cmdLiveData.setValue(CmdEntity(DeviceSettingCmdKey.gyrosMappingKey(), this))
            }
        }
    }
}
