/*
 * Shows the account actions (copy the id, bind a phone or email, exchange, log out, delete the
 * account) as a list and runs whichever entry is chosen. The menu entries are built once from
 * UserManager values and handed to the adapter in initView. Each onResume refreshes the phone and
 * email subtitles and gives the host activity a button handler that clicks the last focused view;
 * onPause removes that handler. Logout sends a request and then clears local state even when the
 * request fails.
 */
package com.xj.landscape.launcher.ui.usercenter.page

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.exception.NetException
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.therouter.TheRouter
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.http.ClientParams
import com.xj.common.http.EggGameHttpConfig
import com.xj.common.http.SignUtils
import com.xj.common.user.UserManager
import com.xj.common.utils.LauncherUtils
import com.xj.common.utils.XjLog
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.view.dialog.CommonVerifyDialogFragment
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherFragmentAccountManageBinding
import com.xj.landscape.launcher.event.UserManagerHideCopyEvent
import com.xj.landscape.launcher.event.UserManagerShowCopyEvent
import com.xj.landscape.launcher.screen.record.TAG
import com.xj.landscape.launcher.ui.WebActivity
import com.xj.landscape.launcher.ui.guide.GuideEmailValidateActivity
import com.xj.landscape.launcher.ui.guide.GuidePhoneValidateActivity
import com.xj.landscape.launcher.router.RouterUtils
import com.xj.landscape.launcher.user.FriendManager
import com.xj.landscape.launcher.ui.usercenter.adapter.UserAccountManagerAdapter
import com.xj.landscape.launcher.view.popup.LoadingDialog
import com.xj.prilefen.ext.applyCustomParams
import com.xj.prilefen.ext.doSafe
import com.xj.prilefen.ext.dpToPx
import com.xj.prilefen.ext.isNullOrEmpty
import com.xj.prilefen.ext.toResString

class UserAccountManageFragment :
    BaseVmFragment<BaseViewModel, LlauncherFragmentAccountManageBinding>() {

    /**
     * subContent is mutable so updateMenus can change a row's subtitle in place and notify just
     * that row.
     */
    data class Menu(
        val title: String,
        var subContent: String = "",
        val clickFunc: () -> Unit
    )

    /**
     * Order matters: updateMenus reads positions 1 and 2, and initView may remove position 3
     * (exchange). Removing index 3 leaves the phone and email entries at indices 1 and 2.
     */
    private val menus = mutableListOf(
        Menu(R.string.llauncher_bind_uid.toResString(), UserManager.uuid) { copyUuid() },
        Menu(R.string.llauncher_bind_mobile.toResString(), UserManager.mobile) { openPhoneValidate() },
        Menu(R.string.llauncher_bind_email.toResString(), UserManager.email) { openEmailValidate() },
        Menu(R.string.llauncher_bind_exchange.toResString()) { openExchangePage() },
        Menu(R.string.llauncher_logout_account.toResString()) { showLogoutDialog() },
        Menu(R.string.llauncher_setting_help_delete_account.toResString()) { openDeleteAccountPage() }
    )

    private var focusedView: View? = null
    /**
     * Records every focus change in the fragment's window, so the handler installed by
     * postButtonClick clicks the view that currently has focus.
     */
    private val focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
        focusedView = newFocus
    }

    /**
     * A VISIBLE value sends the show-copy event; any other value, such as GONE or INVISIBLE, sends
     * the hide-copy event.
     */
    val adapter = UserAccountManagerAdapter { visibility ->
        if (visibility == View.VISIBLE) {
            sendEvent(UserManagerShowCopyEvent())
        } else {
            sendEvent(UserManagerHideCopyEvent())
        }
    }

    override fun getVariableId() = BR.constantEight

    /**
     * Built on first use, which is the first confirmed logout, so a context must be attached by
     * then.
     */
    private val loadingPopup: BasePopupView by lazy {
        XPopup.Builder(requireContext()).isViewMode(true)
            .asCustom(LoadingDialog(requireContext()))
    }

    private fun copyUuid() {
        // If the service cannot be cast to ClipboardManager, nothing is copied and no toast is
        // shown.
        val cbm: ClipboardManager? = requireActivity()
            .getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        cbm?.let {
            it.setPrimaryClip(ClipData.newPlainText("text", UserManager.uuid))
            CustomToastUtils.instance.showToast(R.string.llauncher_setting_about_me_copy_success)
        }
    }

    fun updateMenus() {
        // Returns early until initView has given the adapter its items, so the position lookups
        // below have rows to read.
        if (adapter.itemCount <= 0) {
            return
        }
        val curMobile = UserManager.mobile
        val curEmail = UserManager.email
        // Positions 1 and 2 hold the mobile and email entries.
        val mobileMenu = adapter.getItemByPosition(1)
        val emailMenu = adapter.getItemByPosition(2)
        // A row is notified only when its stored value differs from the current UserManager value,
        // so unchanged rows are not rebound.
        mobileMenu.doSafe {
            if (subContent != curMobile){
                subContent = curMobile
                adapter.notifyItemChanged(1)
            }
        }
        emailMenu.doSafe {
            if (subContent != curEmail){
                subContent = curEmail
                adapter.notifyItemChanged(2)
            }
        }
    }

    fun showLogoutDialog() {
        val dialog = CommonVerifyDialogFragment(
            title = getString(R.string.llauncher_setting_logout_title),
            confirmText = getString(R.string.llauncher_setting_confirm),
            cancelText = getString(R.string.llauncher_setting_cancel),
            onClick = { index ->
                if (index == 1) {
                    // Only a callback index of 1 reaches this block; any other index does nothing
                    // here.
                    scopeNetLife {
                        loadingPopup.show()
                        // A NetException is logged and the request counts as done, so the sign-out
                        // steps below run whether or not the server answered.
                        try {
                            Post<Any>("/uc/user/logout") {
                                val params = HashMap<String, String?>()
                                params["token"] = UserManager.token
                                json(params)
                            }.await()
                        } catch (e: NetException) {
                            XjLog.log(TAG, "logout request failed: ${e.message}")
                        } finally {
                            loadingPopup.dismiss()
                        }
                        // Local user and friend state are cleared first, then the settings screen
                        // opens, and finally all activities are finished.
                        UserManager.signOut()
                        FriendManager.reset()
                        RouterUtils.instance.openLandscapeSettings(requireContext())
                        ActivityUtils.finishAllActivities()
                    }
                }
            })
        dialog.show(childFragmentManager, "UserLogoutDialog")
    }

    /**
     * 绑定手机
     */
    fun openPhoneValidate() {
        val bundle = Bundle()
        // A null or empty mobile selects BIND_PHONE; any stored number selects CHANGE_BIND_PHONE.
        bundle.putString(
            "FROM_TYPE", if (UserManager.mobile.isNullOrEmpty())
                "BIND_PHONE" else "CHANGE_BIND_PHONE"
        )
        bundle.putInt("UI_STYLE", 1)
        ActivityUtils.startActivity(bundle, GuidePhoneValidateActivity::class.java)

    }

    fun openDeleteAccountPage() {
        val bundle = Bundle()

        // The URL is the base URL with the resource string appended directly, and no separator is
        // inserted between them.
        bundle.putString("url_extra_key", EggGameHttpConfig.baseUrl + resources.getString(R.string.accountcancel) )
        ActivityUtils.startActivity(bundle, WebActivity::class.java)

    }

    /**
     * 绑定邮箱
     */
    fun openEmailValidate() {
        val oldEmail = UserManager.email
        XjLog.log(TAG, "toChangeOrBindEmail oldEmail = $oldEmail")
        // Follows the same rule as the phone page: no stored email selects BIND_EMAIL, otherwise
        // CHANGE_BIND_EMAIL.
        var type = if (oldEmail.isNullOrEmpty()) {
            "BIND_EMAIL"
        } else {
            "CHANGE_BIND_EMAIL"
        }

        val intent = Intent(requireContext(), GuideEmailValidateActivity::class.java)
        intent.putExtra("TYPE", type)
        requireContext().startActivity(intent)
    }

    /**
     * 兑换
     */
    fun openExchangePage() {
        val clientparams = ClientParams.build()
        val time: String =
            System.currentTimeMillis().toString()

        val params: HashMap<String, String> = HashMap()
        params["uuid"] = UserManager.uuid
        params["clientparams"] = clientparams
        params["time"] = time

        // The signature covers the same uuid, clientparams and time values that are written into
        // the query below, so they must not change between the two steps.
        val sign: String = SignUtils.instance.computeSign(params)

        var url: String = EggGameHttpConfig.baseUrl
        url += "cloud/h5/exchange_code?uuid="
        url += UserManager.uuid
        url += "&time="
        url += time
        url += "&clientparams="
        url += clientparams
        url += "&sign="
        url += sign
        // The whole H5 URL is encoded as a single query value. For example,
        // "base/cloud/h5/exchange_code?uuid=U&time=T&…" becomes one url_extra_key value, so its ?
        // and & do not split the route's own query.
        var path = "/cloud/ui/ExchangeActivity?url_extra_key="
        path += Uri.encode(url)
        // The application context is passed, so navigation does not depend on this fragment's
        // activity.
        TheRouter.build(path).navigation(Utils.getApp())
    }


    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onResume() {
        super.onResume()
        // The phone and email may have changed in the validation screens, so the subtitles are
        // refreshed each time the fragment resumes.
        updateMenus()
        postButtonClick(true)
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
    }

    override fun onPause() {
        super.onPause()
        postButtonClick(false)
        // Removes the listener added in onResume, so focus changes after this point no longer
        // update focusedView.
        binding.root.viewTreeObserver?.removeOnGlobalFocusChangeListener(focusChangeListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun postButtonClick(observerLifecycle: Boolean) {
        // The update runs on the view's message queue, so it happens after the current frame. With
        // no view, nothing is posted and the activity keeps its previous handler.
        view?.post {
            (activity as? BaseVmActivity<*, *>)?.mButtonClick_A = if (observerLifecycle) {
                {
                    focusedView?.performClick()
                }
            } else {
                null
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvMenus.applyCustomParams()
        binding.rvMenus.adapter = adapter
        binding.rvMenus.addItemDecoration(
            DpadLinearSpacingDecoration.create(12.dpToPx())
        )
        // The exchange entry is removed only when cached launcher info exists and its switch is
        // not 1. If there is no cached info, the entry stays.
        LauncherUtils.instance.getCachedBaseLauncherInfo()?.let {
            if(it.cloud_game_switch != 1) {
                menus.removeAt(3)
            }
        }
        adapter.setItems(menus)
    }

    override fun getLayoutId() = 0
}
