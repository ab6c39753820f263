/*
 * Shows the user center screen. It has a side menu of three entries that switches pages inside
 * pageContainer, a play-time readout that is refreshed from the view model on every resume, and a
 * row of blur buttons. A menu click marks the item and passes its position to showPage. showPage
 * gets a cached or new fragment from getOrCreateFragment, and switchFragment hides every fragment
 * the manager holds before adding or showing that one. The button row always ends with a back
 * button. Copy-info events put a copy button ahead of it, tracked by copyInfoShown, and focusing
 * the avatar removes that button again.
 */
package com.xj.landscape.launcher.ui.usercenter

import com.hjq.shape.view.ShapeTextView
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEvent
import com.therouter.TheRouter
import com.xj.base.base.activity.BaseVmActivity
import com.xj.common.user.UserManager
import com.xj.common.utils.LauncherUtils
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.view.BlurButton
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityUserCenterBinding
import com.xj.landscape.launcher.event.UserManagerHideCopyEvent
import com.xj.landscape.launcher.event.UserManagerShowCopyEvent
import com.xj.landscape.launcher.ui.usercenter.adapter.UserMenuAdapter
import com.xj.landscape.launcher.ui.usercenter.page.CloudGameOrderListFragment
import com.xj.landscape.launcher.ui.usercenter.page.CloudGameUserLogFragment
import com.xj.landscape.launcher.ui.usercenter.page.UserAccountManageFragment
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.prilefen.ext.onFocusChanged
import com.xj.prilefen.ext.resString
import com.xj.prilefen.widgets.DefaultViewPagerAdapter

class UserCenterActivity : BaseVmActivity<UserViewModel, LlauncherActivityUserCenterBinding>() {

    private val tag = "UserCenterActivity"

    /**
     * The order must match the positions in getOrCreateFragment: index 0 is account management, 1
     * is the order list and 2 is the usage log, because a menu click passes its position straight
     * through.
     */
    private val menuTitles = listOf(
        resString(R.string.llauncher_account_manage),
        resString(R.string.llauncher_time_order),
        resString(R.string.llauncher_time_use_detail)
    )

    private val pagerAdapter by lazy {
        DefaultViewPagerAdapter(
            supportFragmentManager,
            listOf(UserAccountManageFragment(), CloudGameOrderListFragment(), CloudGameUserLogFragment())
        )
    }

    private val menuAdapter = UserMenuAdapter()

    /**
     * Fragments are cached by menu position. An entry is replaced by a new instance once its
     * fragment is no longer added.
     */
    private val fragments = LinkedHashMap<Int, Fragment>()
    /**
     * Key 0 holds the back button and key 1 the copy button. Each rebuild overwrites the entry
     * with the new view.
     */
    private val buttons = HashMap<Int, ShapeTextView>()

    override fun layoutId(): Int {
        return 0
    }

    override fun setVariableId(): Int {
        return BR.constantEight
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()

        // Turning off item animations makes selection changes redraw rows in place.
        mDataBind.rvUserMenu.itemAnimator = null

        mDataBind.btnRecharge.setClickListenerWithDelay {
            openRecharge()
        }

        mDataBind.tvCanPlayTime.setClickListenerWithDelay {
            openRecharge()
        }

        mDataBind.rvUserMenu.focusCanOutSide = true
        mDataBind.rvUserMenu.layoutManager = LinearLayoutManager(this)
        mDataBind.rvUserMenu.adapter = menuAdapter

        // Selection is updated before the page switch, so the highlighted entry and the visible
        // page use the same position.
        menuAdapter.setOnItemClickListener { _, position, _ ->
            menuAdapter.selectPosition(position)
            showPage(position)
        }

        menuAdapter.setItems(menuTitles)

        // The first page is shown at start without going through the click listener.
        showPage(0)

        // The play-time row is made visible only when cached launcher info exists and
        // cloud_game_switch is 1. Otherwise its visibility is left as it is.
        LauncherUtils.getCachedBaseLauncherInfo()?.let {
            if (it.cloud_game_switch == 1) {
                mDataBind.llCanPlayTime.visibility = View.VISIBLE
            }
        }

        addButtonViewGroup()

        // addBackButton does nothing while viewGroupLayout is null, so it is called after
        // addButtonViewGroup.
        addBackButton()

    }

    /**
     * Appends the back button to the end of the current row. Any existing buttons are not cleared
     * here, so callers that rebuild the row clear it first.
     */
    private fun addBackButton() {
        viewGroupLayout?.let { viewGroup ->
            val btnName = getString(com.xj.common.R.string.comm_back)
            val recyclerView = mDataBind.pageContainer
            val button = ButtonGroupUtil.createBlurButton(
                this,
                viewGroup,
                btnName,
                com.xj.landscape.launcher.R.drawable.llauncher_white_bg_btn_b,
                rootView = recyclerView
            )
            viewGroup.addView(button)
            button.setThrottledClickListener {
                finish()
            }
            // The B-button callback closes the screen in the same way as a click on the view
            // itself.
            mButtonClick_B = {
                finish()
            }
            buttons[0] = button
        }
    }

    override fun initObserver() {
        // Each expireTime value, in seconds, updates both UserManager and the label through
        // showCanPlayTime.
        mViewModel.expireTime.observe(this, ::showCanPlayTime)

        receiveEvent<UserManagerShowCopyEvent> {
            showCopyInfo()
        }

        receiveEvent<UserManagerHideCopyEvent> {
            hideCopyInfo()
        }
    }

    private var copyInfoShown = false;

    /**
     * Repeated show events are ignored while the flag is set. The row is cleared and the copy
     * button is added first, then the back button is added again, so the copy button always comes
     * before back.
     */
    private fun showCopyInfo() {
        if (!copyInfoShown) {
            viewGroupLayout?.removeAllViews()

            viewGroupLayout?.let { viewGroup ->
                val btnName = getString(R.string.llauncher_setting_about_me_copy_info)
                val recyclerView = mDataBind.pageContainer
                val button = ButtonGroupUtil.createBlurButton(
                    this,
                    viewGroup,
                    btnName,
                    com.xj.landscape.launcher.R.drawable.llauncher_white_bg_btn_a,
                    true,
                    recyclerView
                )
                viewGroup.addView(button)
                button.setThrottledClickListener {
                    copyUuid()
                }
                buttons[1] = button
            }

            addBackButton()

            copyInfoShown = true
        }
    }

    /**
     * Hiding clears the A-button callback and rebuilds the row with only the back button. It does
     * nothing if the copy button is not shown.
     */
    private fun hideCopyInfo() {
        if (copyInfoShown) {
            mButtonClick_A = null
            viewGroupLayout?.removeAllViews()
            addBackButton()
            copyInfoShown = false
        }
    }

    private fun showCanPlayTime(time: Long) {
        UserManager.user_cloud_game_timer = time.toInt()
        mDataBind.tvCanPlayTime.text = formatPlayTime(time)
    }

    // time is given in seconds
    private fun formatPlayTime(time: Long): String {
        // Example: 5400 s gives 5,400,000 ms / 3,600,000 = 1 hour, and (5,400,000 - 3,600,000) /
        // 60,000 = 30 minutes. Leftover seconds are dropped.
        val hours = (time * 1000) / (1000 * 60 * 60)
        val minute = (time * 1000 - (1000 * 60 * 60 * hours)) / (1000 * 60)
        return String.format(resString(R.string.llauncher_hour_mintu_fmt), hours, minute)
    }

    override fun onResume() {
        super.onResume()
        // Both calls run on every resume, so changes made on the profile or pay screen show up
        // after returning here.
        refreshUserInfo()
        mViewModel.fetchExpireTime()
    }

    private fun showPage(position: Int) {
        val fragment = getOrCreateFragment(position)
        switchFragment(fragment)
    }

    private fun switchFragment(fragment: Fragment) {
        // A fragment that is already visible needs no transaction.
        if (fragment.isVisible) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Every fragment the manager holds is hidden, not only the ones in the position cache.
        val fragments = supportFragmentManager.fragments
        for (item in fragments) {
            transaction.hide(item)
        }
        // The class name serves as the tag, and getOrCreateFragment uses it to find a stale
        // instance to remove.
        val tag = fragment.javaClass.name
        if (!fragment.isAdded) {
            transaction.add(com.xj.landscape.launcher.R.id.pageContainer, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        // commit schedules the transaction rather than running it at once, so isAdded may still be
        // false right after this call.
        transaction.commit()
    }

    private fun getOrCreateFragment(position: Int): Fragment {
        val existing = fragments[position]
        if (existing != null) {
            if (existing.isAdded) {
                return existing
            }
            // A cached fragment that is no longer added is never reused; a fragment found under
            // its class name is removed and a new instance takes its slot.
            val existedByTag = supportFragmentManager.findFragmentByTag(existing.javaClass.name)
            if (existedByTag != null) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.remove(existedByTag)
                fragmentTransaction.commit()
            }
        }
        // Positions outside 0..2 throw, so the menu must never hold more than three titles.
        val target = when (position) {
            0 -> UserAccountManageFragment()
            1 -> CloudGameOrderListFragment()
            2 -> CloudGameUserLogFragment()
            else -> throw IllegalArgumentException("no target fragment")
        }
        fragments[position] = target
        return target
    }

    fun refreshUserInfo() {
        mDataBind.ivUserAvatar.load()
        mDataBind.tvUserName.text = UserManager.username

        // The listeners are set again on every resume and replace the ones set before.
        mDataBind.ivUserAvatar.setClickListenerWithDelay {
            ActivityUtils.startActivity(EditUserProfileActivity::class.java)
        }

        mDataBind.ivUserAvatar.onFocusChanged {
            mDataBind.ivAvatarFocusStroke.visibility = if (it) View.VISIBLE else View.GONE
            // Moving focus onto the avatar removes the copy button from the row.
            if (it) {
                hideCopyInfo()
            }
        }
    }

    fun copyUuid() {
        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        if (clipboard != null) {
            // The uuid is copied as plain text under the label "text".
            val clip = ClipData.newPlainText("text", UserManager.uuid)
            clipboard.setPrimaryClip(clip)
            CustomToastUtils.showToast(R.string.llauncher_setting_about_me_copy_success)
        }
    }

    private fun openRecharge() {
        // The pay screen is opened by route path, using the application context rather than this
        // activity.
        TheRouter.build("/pay/ui/CloudGamePayActivity")
            .navigation(Utils.getApp())
    }
}
