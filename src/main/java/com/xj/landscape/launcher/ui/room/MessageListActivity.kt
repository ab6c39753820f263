/*
 * Shows a list of rooms passed in the launching intent inside a fragment, over a blurred copy of
 * the background, with a back button in the shared button group. initView reads the list from the
 * extras and hands it to showMessageList, which places the fragment in fl_content. It then builds
 * the back button. initObserver listens for ChangeToCreateChat events, which MessageListFragment
 * sends from its create button, and reacts by calling applySlideAnimations.
 */
package com.xj.landscape.launcher.ui.room

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.drake.channel.receiveEventLive
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.OfficialRoomEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityMessageListBinding
import com.xj.landscape.launcher.event.ChangeToCreateChat
import com.xj.landscape.launcher.utils.ButtonGroupUtil

class MessageListActivity : BaseVmActivity<BaseViewModel, LlauncherActivityMessageListBinding>() {
    var messageListFragment: MessageListFragment? = null

    /**
     * The fragment is built only on the first call with a copy of the list. Later calls reuse that
     * instance and ignore the new list, so the first list shown stays in place.
     */
    fun showMessageList(list:List<OfficialRoomEntity>){
        supportFragmentManager.beginTransaction().apply {
            if(messageListFragment == null){
                messageListFragment = MessageListFragment(list.toList())
            }
            replace(R.id.fl_content, messageListFragment!!)
            // Caps the fragment at RESUMED, so it can reach resumed as normal once the activity is
            // resumed.
            setMaxLifecycle(messageListFragment!!, Lifecycle.State.RESUMED)
            commit()
        }
    }

    /**
     * 设置滑入/滑出动画
     *
     * 从左侧滑入，向右侧滑出（该事务未提交）
     */
    private fun applySlideAnimations() {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.llauncher_menu_slide_in_from_left,
                R.anim.llauncher_menu_slide_out_to_right,
                0,
                R.anim.llauncher_menu_slide_out_to_right
            )
        }
    }

    override fun initObserver() {
        // An empty tag array is spread in, so the subscription takes ChangeToCreateChat events
        // without a tag filter.
        this.receiveEventLive<ChangeToCreateChat>(*emptyArray<String>()) {
            applySlideAnimations()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        val blurBg = ActivityBlurBgUtils.getBlurredBackground(this)
        if (blurBg != null) {
            mDataBind.layoutRoot.setBackground(blurBg)
        }

        val extras = intent.extras
        if (extras != null) {
            @Suppress("UNCHECKED_CAST")
            val list = extras.getBundle("KEY")?.getSerializable("room_list") as List<OfficialRoomEntity>
            showMessageList(list)
        }


        addButtonViewGroup()
        // viewGroupLayout is dereferenced with !!, so addButtonViewGroup must run first to create
        // it.
        val back_menu_button = ButtonGroupUtil.createShapeButton(
            context = this,
            pViewGroup = viewGroupLayout!!,
            title = getString(com.xj.common.R.string.comm_back),
            drawable = R.drawable.llauncher_white_bg_btn_b
        ).apply {
            isFocusable = false
            viewGroupLayout?.addView(this)
            // The click reads mButtonClick_B when it fires, not when the listener is set, so
            // assigning it below still takes effect.
            setThrottledClickListener { _: View ->
                this@MessageListActivity.mButtonClick_B?.invoke()
            }
        }
        // Registered under key -1 in the base class's default button map.
        defaultButtonMap[-1] = back_menu_button
        mButtonClick_B = { onBackPressedDispatcher.onBackPressed() }
    }

    override fun setVariableId(): Int = -1

    override fun layoutId(): Int = R.layout.llauncher_activity_message_list
    companion object
}
