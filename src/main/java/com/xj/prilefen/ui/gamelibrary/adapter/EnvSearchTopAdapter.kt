package com.xj.prilefen.ui.gamelibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.prilefen.data.bean.EnvTabEntity
import com.xj.prilefen.databinding.PrilefenLayoutEnvSearchHeaderBinding

/**
 * The header of the runtime search: the keyword box (the keyboard's search key, or Y, searches
 * for what it holds) and a tab per layer type.
 */
class EnvSearchTopAdapter(
    private val onKeywordSearch: (String) -> Unit,
    private val onTopTabSelected: (Int, EnvTabEntity) -> Unit
) : ViewBindingAdapter<EnvSearchTopAdapter.EnvSearchTopData, PrilefenLayoutEnvSearchHeaderBinding>() {

    class EnvSearchTopData(val tabs: List<EnvTabEntity>)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PrilefenLayoutEnvSearchHeaderBinding = PrilefenLayoutEnvSearchHeaderBinding.inflate(inflater, parent, false)

    override fun onBindItem(
        holder: ViewBindingViewHolder<PrilefenLayoutEnvSearchHeaderBinding>,
        position: Int,
        item: EnvSearchTopData
    ) {
        val binding = holder.binding
        binding.etSearchKey.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                onKeywordSearch(v.text.toString())
                true
            } else {
                false
            }
        }
        binding.tabLayout.setTabs(item.tabs.map { it.name })
        binding.tabLayout.setOnTabSelectListener { index, _ ->
            binding.tabLayout.setSelected(index)
            onTopTabSelected(index, item.tabs[index])
        }
        if (item.tabs.isNotEmpty()) binding.tabLayout.setSelected(0)
    }

    fun onYButtonClick() {
        val header = recyclerView?.findViewHolderForAdapterPosition(0) as? ViewBindingViewHolder<*> ?: return
        val binding = header.binding as? PrilefenLayoutEnvSearchHeaderBinding ?: return
        onKeywordSearch(binding.etSearchKey.text.toString())
    }
}
