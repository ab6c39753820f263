/*
 * Shows the contacts recommended by the hosting GuideFindContactActivity and lets the user send
 * friend requests one at a time or all at once, or move on through the activity's goNext. The
 * fragment keeps no list of its own. Every method reads getRecommendationList() from the activity,
 * so the fragment must be hosted by that activity or the cast throws ClassCastException. After a
 * request succeeds, the item's isAdd flag is set on that shared list and rows are rebound through
 * the adapter. A "A" key event clicks whatever view GlobalFocusMonitor reports as focused.
 */
package com.xj.landscape.launcher.ui.guide

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.drake.channel.receiveEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.GlobalFocusMonitor
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.FindContactSuccessAdapter
import com.xj.landscape.launcher.databinding.LlauncherFragmentGuideFindContactSuccessBinding
import com.xj.landscape.launcher.event.CusKeyEvent
import com.xj.landscape.launcher.user.FriendManager
import com.xj.landscape.launcher.utils.dp

class GuideFindContactSuccessFragment : BaseVmFragment<BaseViewModel, LlauncherFragmentGuideFindContactSuccessBinding>() {

    /**
     * The first callback goes to onSelectionChanged, which does nothing, so only the add callback
     * has an effect.
     */
    val adapter = FindContactSuccessAdapter ({ isSelected, position ->
        onSelectionChanged(isSelected, position)
    }, this::onContactAddClick)

    /**
     * Focused means selected with a dark fill, and unfocused means unselected with a light fill;
     * onAddAllFocusChange uses the same scheme for the other button.
     */
    private fun onResumeBtnFocusChange(view:View, hasFocus:Boolean) {
        if (hasFocus) {
            mDataBind.resumeBtn.isSelected = true
            mDataBind.resumeBtn.shapeDrawableBuilder.setSolidColor(
                Color.parseColor("#252525")
            ).intoBackground()
        } else {
            mDataBind.resumeBtn.isSelected = false
            mDataBind.resumeBtn.shapeDrawableBuilder.setSolidColor(
                Color.parseColor("#E4E4E4")
            ).intoBackground()
        }
    }

    private fun onAddAllClick(view:View) {
        // 全部添加
        val contacts = (requireActivity() as GuideFindContactActivity).getRecommendationList()
        // Each item not yet added gets its own request. If the list is empty, no request is sent
        // and goNext is not reached from here.
        contacts.forEachIndexed { index, item ->
            if (item.isAdd) {
                // If the last item was already added, no request is waited on for it and the flow
                // moves on at once.
                if (index == contacts.size - 1) {
                    (requireActivity() as GuideFindContactActivity).goNext()
                }
                return@forEachIndexed
            }
            FriendManager.sendFriendRequest(item.id.toString()) { success, msg ->
                if (success == true) {
                    item.isAdd = true
                    // The item is passed as payload so only this row is rebound.
                    adapter.notifyItemChanged(index, item)
                }
                // Only the last index triggers goNext, and it does so whether or not this request
                // succeeded.
                if(index == contacts.size - 1){
                    (requireActivity() as GuideFindContactActivity).goNext()
                }
            }
        }
    }

    private fun onAddAllFocusChange(view:View, hasFocus:Boolean) {
        if (hasFocus) {
            mDataBind.addAllBtn.isSelected = true
            mDataBind.addAllBtn.shapeDrawableBuilder.setSolidColor(
                Color.parseColor("#252525")
            ).intoBackground()
        } else {
            mDataBind.addAllBtn.isSelected = false
            mDataBind.addAllBtn.shapeDrawableBuilder.setSolidColor(
                Color.parseColor("#E4E4E4")
            ).intoBackground()
        }
    }

    private fun onResumeClick(view: View) {
        (requireActivity() as GuideFindContactActivity).goNext()
    }

    private fun onSelectionChanged(isSelected: Boolean, position: Int) {

    }

    private fun onContactAddClick(position: Int) {
        // Skipping items already added keeps a second request from being sent for the same
        // contact.
        if((requireActivity() as GuideFindContactActivity).getRecommendationList()[position].isAdd){
            return
        }
        FriendManager.sendFriendRequest(((requireActivity() as GuideFindContactActivity).getRecommendationList()[position].id.toString())) { success, msg  ->
            if (success == true) {
                (requireActivity() as GuideFindContactActivity).getRecommendationList()[position].isAdd = true
                // This rebinds every row, not only the one at position.
                refreshItems()
            } else {
                // Failures are shown as a toast, and a null msg passes null to showToast.
                CustomToastUtils.showToast(msg?.toString())
            }
        }
    }

    override fun initObserver() {
        receiveEvent<CusKeyEvent> {
            // Key events are ignored while the fragment is hidden or paused, so a background
            // fragment does not click on the user's behalf.
            if (this@GuideFindContactSuccessFragment.isVisible
                && this@GuideFindContactSuccessFragment.isResumed){
                // Only the "A" flag is handled; any other keyCodeFlag does nothing here.
                when (it.keyCodeFlag) {
                    "A" -> {
                        // 执行监听动作
                        GlobalFocusMonitor.getFocusedView()?.performClick()
                    }
                }
            }
        }
        mDataBind.contactRv.addItemDecoration(DpadLinearSpacingDecoration.create(dp(16)))
        mDataBind.contactRv.adapter = adapter
        mDataBind.addAllBtn.setThrottledClickListener {
            // 全部添加
            onAddAllClick(it)
        }
        mDataBind.addAllBtn.setOnFocusChangeListener { view, hasFocus ->
            onAddAllFocusChange(view, hasFocus)
        }
        mDataBind.resumeBtn.setThrottledClickListener {
            onResumeClick(it)
        }
        mDataBind.resumeBtn.setOnFocusChangeListener { view, hasFocus ->
            onResumeBtnFocusChange(view, hasFocus)
        }
    }

    override fun layoutId(): Int {
        return R.layout.llauncher_fragment_guide_find_contact_success
    }

    override fun setVariableId(): Int {
        return -1
    }

    fun refreshItems() {
        // 刷新列表
        for (i in (requireActivity() as GuideFindContactActivity).getRecommendationList().indices) {
            // Each index is notified with its item as payload; the adapter's list and the
            // activity's list are read as the same data.
            adapter.notifyItemChanged(i, (requireActivity() as GuideFindContactActivity).getRecommendationList()[i])
        }
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // On every resume the selection goes back to the first row and the list is reloaded, so
        // isAdd changes made meanwhile show up.
        adapter.setSelectedPosition(0)
        adapter.setFocusEnabled(true)
        adapter.setList((requireActivity() as GuideFindContactActivity).getRecommendationList())
        // The title is the count followed by a resource string, for example 3 contacts give "3"
        // plus that description.
        mDataBind.titleTv.text = (requireActivity() as GuideFindContactActivity).getRecommendationList().size.toString() +
                requireContext().getString(R.string.llauncher_guide_add_contact_number_desc)
    }
}
