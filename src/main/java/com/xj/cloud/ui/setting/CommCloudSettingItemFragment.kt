package com.xj.cloud.ui.setting

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.cloud.R
import com.xj.cloud.data.model.entity.CloudSettingEntity
import com.xj.cloud.data.model.entity.CloudSettingItemEntity
import com.xj.cloud.databinding.CloudFragmentSettingBinding
import com.xj.cloud.vm.CloudSettingItemViewModel

/**
 * One page of the cloud game settings: the rows of its category, for the game named by the
 * "gameId" argument.
 */
class CommCloudSettingItemFragment :
    BaseVmFragment<CloudSettingItemViewModel, CloudFragmentSettingBinding>() {

    private var settingEntity = CloudSettingEntity(0)

    fun setSettingEntity(entity: CloudSettingEntity) {
        settingEntity = entity
    }

    fun getSettingEntity(): CloudSettingEntity = settingEntity

    override fun getLayoutId() = R.layout.cloud_fragment_setting

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.initPage(settingEntity, arguments?.getString("gameId") ?: "")
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.linear().setup {
            addType<CloudSettingItemEntity> { viewModel.getItemLayout(this) }
            onBind { viewModel.onBindItem(this, getModel()) }
        }
    }

    override fun initData() {
        binding.recyclerView.models = settingEntity.items
    }

    /** Rebinds every row, so each shows the stored value again (after a reset). */
    override fun refreshData() {
        if (view != null) binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
