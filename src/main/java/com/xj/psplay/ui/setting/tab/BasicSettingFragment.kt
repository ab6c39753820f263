package com.xj.psplay.ui.setting.tab

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.zenverex.module.psstream.R
import com.zenverex.module.psstream.databinding.FragmentBasicSettingBinding
import com.xj.psplay.common.Preferences
import com.xj.psplay.ui.base.EngineNavFragment
import com.xj.psplay.ui.event.ButtonAEvent
import com.xj.psplay.ui.event.RestConfigEvent
import com.xj.psplay.ui.mode.entity.BasicSettingEntity
import com.xj.psplay.ui.setting.PsSettingVM

/**
 * The switches of the basic settings; a click or the A key turns the focused one over and stores
 * it in the console preferences.
 */
class BasicSettingFragment : EngineNavFragment<FragmentBasicSettingBinding>(R.layout.fragment_basic_setting) {

    private val psSettingVM: PsSettingVM by activityViewModels()

    private val preferences by lazy { Preferences(requireActivity().applicationContext) }

    private val rv: RecyclerView get() = binding.root as RecyclerView

    override fun initView() {
        val rows = psSettingVM.getBasicSettingDataList()
        rows.forEach { it.switchStatus = preferences.isSwitchOn(it.id) }
        rv.linear().setup {
            addType<BasicSettingEntity>(R.layout.item_basic_setting)
            onBind {
                val model = getModel<BasicSettingEntity>()
                findView<TextView>(R.id.title_tv).text = model.title
                findView<TextView>(R.id.desc_tv).text = model.desc
                findView<android.view.View>(R.id.iv_switch).isSelected = model.switchStatus
                itemView.setOnFocusChangeListener { _, hasFocus -> model.hasFocus = hasFocus }
            }
            onClick(R.id.layout) { toggle(getModel()) }
        }.models = rows
    }

    override fun initData() {
        receiveEvent<ButtonAEvent> {
            psSettingVM.getBasicSettingDataList().firstOrNull { it.hasFocus }?.let { toggle(it) }
        }
        receiveEvent<RestConfigEvent> {
            if (isVisible) {
                psSettingVM.getBasicSettingDataList().forEach { preferences.setSwitch(it.id, false) }
                initView()
            }
        }
    }

    private fun toggle(model: BasicSettingEntity) {
        model.switchStatus = !model.switchStatus
        preferences.setSwitch(model.id, model.switchStatus)
        rv.bindingAdapter.notifyItemChanged(psSettingVM.getBasicSettingDataList().indexOf(model))
    }
}
