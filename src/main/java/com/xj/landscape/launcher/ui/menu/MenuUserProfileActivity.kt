/*
 * Shows a user profile over a blurred background taken from the launching intent, with a back
 * button and buttons to edit the profile and the user name. Each onResume asks UserInfoVM to fetch
 * the profile. The observer set in initObserver passes every result to onProfileChanged, which
 * fills in the avatar, names and friend count, so returning from EditUserProfileActivity shows the
 * refreshed data. The edit buttons widen while they have focus.
 */
package com.xj.landscape.launcher.ui.menu

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.xj.base.base.activity.BaseVmActivity
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.animateWidthTo
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.UserProfileEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityMenuUserProfileBinding
import com.xj.landscape.launcher.ui.usercenter.EditUserProfileActivity
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.vm.UserInfoVM

class MenuUserProfileActivity : BaseVmActivity<UserInfoVM, LlauncherActivityMenuUserProfileBinding>() {

    override fun setVariableId() = BR.viewModel

    override fun layoutId() = R.layout.llauncher_activity_menu_user_profile

    var userProfile: UserProfileEntity? = null

    override fun initObserver() {
        mViewModel.userProfileLiveData.observe(this) {
            onProfileChanged(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        ActivityBlurBgUtils.getBlurredBackgroundFromIntent(this)?.let {
            mDataBind.layoutRoot.background = it
        }
        // Must run before the back button is built, since viewGroupLayout is dereferenced with !!
        // just below.
        addButtonViewGroup()

        defaultButtonMap.apply {
            val b = ButtonGroupUtil.createShapeButton(this@MenuUserProfileActivity, viewGroupLayout!!, getString(R.string.llauncher_guide_back), R.drawable.llauncher_white_bg_btn_b)
            // Kept out of D-pad focus so focus stays on the edit buttons; it still responds to
            // clicks.
            b.isFocusable = false
            viewGroupLayout?.addView(b)
            // Reads mButtonClick_B only when clicked, so assigning it after this block still takes
            // effect.
            b.setThrottledClickListener { view ->
                mButtonClick_B?.invoke()
            }
            this[-1] = b
        }
        mButtonClick_B = {
            onBackPressedDispatcher.onBackPressed()
        }

        mDataBind.btnEditUserProfile.setOnFocusChangeListener { v, hasFocus ->
            setButtonWidth(hasFocus, v)
        }
        mDataBind.btnEditUserProfile.setThrottledClickListener {
            ActivityUtils.startActivity(EditUserProfileActivity::class.java)
        }
        mDataBind.btnEditUserName.setOnFocusChangeListener { v, hasFocus ->
            setButtonWidth(hasFocus, v)
        }
        mDataBind.btnEditUserName.setThrottledClickListener {  }

        // Starts with focus on the edit-profile button, which the focus listener above then
        // widens.
        mDataBind.btnEditUserProfile.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.fetchUserProfile()
    }

    fun onProfileChanged(profile: UserProfileEntity) {
        this.userProfile = profile

        val userinfo = profile.userinfo
        // A null colour leaves the avatar background unchanged; a string Color.parseColor cannot
        // read throws IllegalArgumentException.
        userinfo.avatar_colour?.let { color ->
            mDataBind.flAvatar.shapeDrawableBuilder
                .setSolidColor(Color.parseColor(color))
                .intoBackground()
        }
        mDataBind.tvAvatar.text = userinfo.avatar
        mDataBind.tvUserName.text = userinfo.username
        mDataBind.tvNickName.text = userinfo.nickname
        mDataBind.tvFriendCount.text = userinfo.friend_num.toString()
    }

    /**
     * A focused button grows to the 286dp dimension and shrinks back to 270dp when it loses focus.
     */
    private fun setButtonWidth(hasFocus: Boolean, view: View) {
        if (hasFocus) {
            view.animateWidthTo(com.xj.common.R.dimen.comm_l_width_286dp)
        } else {
            view.animateWidthTo(com.xj.common.R.dimen.comm_l_width_270dp)
        }
    }
}
