/*
 * Collects a phone number and country zone, asks the server to text a verification code, then
 * opens the code input screen through an activity result launcher. The FROM_TYPE extra picks the
 * title wording and the SMS event name. The BIND_PHONE extra shows a skip path. Both extras are
 * read in initView and kept in fields that the click handlers and key handling read later.
 * validateVo is the shared state: the text field, the area picker and the returned result fill it,
 * and sendSms serialises it to JSON. Gamepad A, B and X keys trigger the same buttons as touch.
 */
package com.xj.landscape.launcher.ui.guide

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.drake.net.exception.ServerResponseException
import com.drake.net.utils.scopeNetLife
import com.dylanc.activityresult.launcher.context
import com.lxj.xpopup.XPopup
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.user.UserManager
import com.xj.common.utils.getResColor
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.AreaCodeItem
import com.xj.landscape.launcher.data.model.entity.UserInfoEntity
import com.xj.landscape.launcher.data.model.parcelable.InExtra
import com.xj.landscape.launcher.data.model.vo.GuidePhoneValidateVo
import com.xj.landscape.launcher.databinding.LlauncherActivityGuidePhoneValidateBinding
import com.xj.landscape.launcher.router.RouterUtils
import com.xj.landscape.launcher.view.popup.LoadingDialog
import com.xj.landscape.launcher.utils.createActivityResultLauncher
import kotlinx.coroutines.delay
import com.xj.prilefen.R as PrilefenR

class GuidePhoneValidateActivity : BaseVmActivity<BaseViewModel, LlauncherActivityGuidePhoneValidateBinding>() {

    /**
     * Built on first use, so the dialog is only created when sendSms first shows it.
     */
    private val loadingPopup by lazy {
        XPopup.Builder(this@GuidePhoneValidateActivity).isViewMode(true)
            .asCustom(LoadingDialog(this@GuidePhoneValidateActivity))
    }

    /**
     * Stays an empty string until initView reads the FROM_TYPE extra, which may set it to null
     * when the extra is absent; null and unknown values fall into the bindmobile event in sendSms
     * and leave the default title.
     */
    private var fromType: String? = ""

    /**
     * Persists the chosen area item as JSON under areaItemKey in the ll-main store, so the last
     * picked zone is restored on the next launch.
     */
    private val spUtils: SPUtils = SPUtils.getInstance("ll-main")
    private val areaItemKey = "cur_select_area_item"
    /**
     * Starts from the picker's default item and is replaced in initView when a stored item exists,
     * and again on each pick.
     */
    private var selectedArea = AreaCodeSelectLayout.defaultAreaCodeItem()

    /**
     * Set from the BIND_PHONE extra; when true the skip button is shown, gamepad X triggers it,
     * and in the BIND_PHONE flow the back button also opens the login screen.
     */
    private var bindPhone = false

    /**
     * Request state shared by the text field, the area picker and the result callback; sendSms
     * reads zone and phone for the SMS body and passes the whole object as JSON to the code input
     * screen.
     */
    private val validateVo = GuidePhoneValidateVo(false, "", "", "")

    /**
     * When the code input screen returns, its JSON extra is parsed back and only phone and
     * isFirstActivityLauncher are copied, so zone and type keep the values set here; a null parse
     * result leaves validateVo unchanged.
     */
    private val inputCodeLauncher =
        createActivityResultLauncher(GuideInputValidateCodeActivity::class.java) { _, extra ->
            GsonUtils.fromJson(extra?.json, GuidePhoneValidateVo::class.java)?.run {
                validateVo.phone = phone
                validateVo.isFirstActivityLauncher = isFirstActivityLauncher
            }
        }

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_guide_phone_validate
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        updateSendButton(fromType == "REGISTRY")
        // Leaving opens the login screen for REGISTRY, null or any other type, and for BIND_PHONE
        // only when bindPhone is set; CHANGE_BIND_PHONE just finishes.
        mDataBind.backTv.setThrottledClickListener { view ->
            if (fromType != "CHANGE_BIND_PHONE" && fromType != "BIND_PHONE") {
                ActivityUtils.startActivity(GuideLoginActivity::class.java)
            }
            if (fromType == "BIND_PHONE" && bindPhone) {
                ActivityUtils.startActivity(GuideLoginActivity::class.java)
            }
            finish()

        }
        mDataBind.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Rechecks on each edit, so the send button is enabled only while the field holds
            // text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSendButton(fromType == "REGISTRY")
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mDataBind.msgBtn.setEnabled(false)
        // SPUtils returns an empty string for an unset key, so the default area item stays in use
        // until the user picks one.
        val data = spUtils.getString(areaItemKey)!!
        if (data.isNotEmpty()) {
            selectedArea = GsonUtils.fromJson(data, AreaCodeItem::class.java)
        }
        validateVo.zone = selectedArea.zone
        mDataBind.tvDistrict.text = "+ ${selectedArea.zone}"
        mDataBind.msgBtn.setThrottledClickListener {
            // The number is taken from the field at click time, spaces included, and stored in
            // validateVo before the request is built.
            validateVo.phone = mDataBind.phoneEt.text.toString()
            sendSms()
        }
        // Picking an area saves it, updates the zone read by sendSms and refreshes the label; zone
        // 44 shows as "+ 44".
        mDataBind.tvDistrict.setThrottledClickListener { view ->
            mDataBind.areaCodeSelectLayout.showSelect(selectedArea) { areaCode ->
                spUtils.put(areaItemKey, GsonUtils.toJson(areaCode))
                selectedArea = areaCode
                validateVo.zone = areaCode.zone
                mDataBind.tvDistrict.text = "+ ${areaCode.zone}"
            }
        }
        // Read after the listeners above are attached; they look fromType up when they run, so
        // they see this value.
        fromType = intent.getStringExtra("FROM_TYPE")
        bindPhone = intent.getBooleanExtra("BIND_PHONE", false)
        // 跳过按钮
        mDataBind.skipTv.run {
            if (bindPhone) {
                this.show()
            } else this.hide()
            setThrottledClickListener { view ->
                RouterUtils.navigateAfterLogin(this@GuidePhoneValidateActivity)
                finish()
            }

        }


        // Only 1 switches to the dark palette in setUiStyle; any other value, including the
        // missing-extra default 0, keeps the layout's colours.
        val uiStyle = intent.getIntExtra("UI_STYLE", 0)

        validateVo.type = fromType
        // A null or unknown type leaves the layout's default title and description.
        when (fromType) {
            "REGISTRY" -> {
                mDataBind.titleTv.text = context.getString(R.string.llauncher_guide_verify_mobile)
                mDataBind.descTv.text = context.getString(R.string.llauncher_guide_verify_mobile_tip)
            }

            "CHANGE_BIND_PHONE" -> {
                mDataBind.titleTv.text = context.getString(R.string.llauncher_change_bind_mobile)
                mDataBind.descTv.text = context.getString(R.string.llauncher_change_bind_mobile_tips)
            }

            "BIND_PHONE" -> {
                mDataBind.titleTv.text = context.getString(R.string.llauncher_bind_mobile)
                mDataBind.descTv.text = context.getString(R.string.llauncher_bind_mobile_tips)
            }
        }
        setUiStyle(uiStyle)
    }

    override fun initObserver() {

    }

    override fun setVariableId(): Int {
        return -1
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                // A only sends when text is present and then continues to the default dispatch,
                // since this branch does not return true.
                KeyEvent.KEYCODE_BUTTON_A -> {
                    if (mDataBind.phoneEt.text.isNotEmpty()) {
                        mDataBind.msgBtn.performClick()
                    }
                    LogUtils.w("KEYCODE_BUTTON_A")
                }

                // Y is consumed with no action, so the default handling never sees it.
                KeyEvent.KEYCODE_BUTTON_Y -> {
                    LogUtils.w("KEYCODE_BUTTON_Y")
                    return true
                }

                KeyEvent.KEYCODE_BUTTON_B -> {
                    mDataBind.backTv.performClick()
                    return true
                }

                // X is consumed only in bind mode; otherwise it continues to the default dispatch.
                KeyEvent.KEYCODE_BUTTON_X -> {
                    if (bindPhone) {
                        mDataBind.skipTv.performClick()
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onBackPressed() {
        // An open area picker is closed first, so back needs a second press to leave the screen.
        if (mDataBind.areaCodeSelectLayout.isVisible) {
            mDataBind.areaCodeSelectLayout.dismiss()
            return
        }
        super.onBackPressed()
    }

    /**
     * Requests an SMS verification code for the entered phone number and,
     * on success, opens the code input screen.
     */
    fun sendSms() {
        // A blank zone returns before the loading dialog appears, so this path needs no dismiss.
        if (validateVo.zone.isEmpty()) {
            Toaster.show(context.getString(R.string.llauncher_guide_please_select_country))
            return
        }
        loadingPopup.show()
        scopeNetLife {
            // The body carries mobile, an event name chosen from fromType, and zone; the response
            // type is Any because only a non-null result is checked.
            val resp = Post<Any>("/uc/sms/send") {
                json(HashMap<String, Any?>().apply {
                    put("mobile", validateVo.phone)
                    when (fromType) {

                        "REGISTRY" -> put("event", "register")
                        "CHANGE_BIND_PHONE" -> put("event", "changemobile")
                        else -> put("event", "bindmobile")
                    }
                    put("zone", validateVo.zone)
                })
            }.await()
            // The 300 ms wait outlasts the 200 ms dismiss delay, so the dialog is gone before the
            // code input screen opens.
            resp?.let {
                loadingPopup.delayDismiss(200L)
                delay(300L)
                inputCodeLauncher.launch(InExtra(GsonUtils.toJson(validateVo)))
            }
        }.finally { e ->
            when {
                // A 601 server error takes this branch only when the stored mobile, spaces
                // removed, equals "+" plus zone plus phone with spaces removed; zone 44 and phone
                // "7700 900" give "+447700900". That case continues with the stored token instead
                // of showing the error.
                e is ServerResponseException && e.tag == "601"
                        && UserManager.getMobile().replace(" ", "") == "+${validateVo.zone}${validateVo.phone}".replace(
                    " ",
                    ""
                ) -> {
                    // The follow-up request runs in a scope of its own, started from this
                    // completion block.
                    scopeNetLife {
                        // Without a stored token the error is only shown; otherwise user
                        // info is requested and, on a response, stored before leaving the guide.
                        if (UserManager.getToken().isEmpty()) {
                            loadingPopup.delayDismiss(200L)
                            Toaster.show(e.message)
                        } else {
                            val resp = Post<UserInfoEntity>("/uc/user/info") {
                                json(HashMap<String, Any?>().apply {
                                    put("token", UserManager.getToken())
                                })
                            }.await()
                            // The dialog is dismissed before the response check, so a null
                            // response leaves the screen open with no message.
                            loadingPopup.delayDismiss(200L)
                            // Every field of the returned user info is stored; a missing
                            // third_platform is saved as an empty string.
                            resp?.let { data ->
                                UserManager.updateUserInfo(
                                    data.userinfo.id,
                                    data.userinfo.uuid,
                                    data.userinfo.mobile,
                                    data.userinfo.nickname,
                                    data.userinfo.username,
                                    data.userinfo.token,
                                    data.userinfo.avatar,
                                    data.userinfo.bio,
                                    data.userinfo.email,
                                    data.userinfo.third_platform ?: ""
                                )
                                RouterUtils.navigateAfterLogin(this@GuidePhoneValidateActivity)
                                finish()
                            }
                        }

                    }

                }

                else -> {
                    // Any other outcome dismisses the dialog and shows the message of e.
                    loadingPopup.delayDismiss(200L)
                    Toaster.show(e?.message)
                }
            }
        }
    }

    /**
     * Enablement depends only on whether the field has text. The colour is repainted only when
     * enableBtn is true, which the text watcher passes for REGISTRY. Other types keep the button's
     * current background, including the dark one from applyDarkStyle.
     */
    private fun updateSendButton(enableBtn: Boolean) {
        var bgColor = getResColor(R.color.llauncher_755A6375)
        var clickable = false
        if (mDataBind.phoneEt.text.toString().isNotEmpty()) {
            bgColor = getResColor(com.xj.common.R.color.comm_l_bg_color_252525)
            clickable = true
        }
        if (enableBtn) {
            mDataBind.msgBtn.shapeDrawableBuilder.setSolidColor(
                bgColor
            ).intoBackground()
        }
        mDataBind.msgBtn.setEnabled(clickable)
    }

    fun setUiStyle(uiStyle: Int) {
        if (uiStyle == 1) {
            applyDarkStyle()
        }
    }

    /**
     * Repaints the background gradient, texts, button shapes and A/B hint icons for a dark layout.
     * It runs last in initView, so it overrides colours set there. In REGISTRY, later typing still
     * repaints the send button through updateSendButton.
     */
    private fun applyDarkStyle() {
        val shapeDrawableBuilder = mDataBind.bgRoot.shapeDrawableBuilder
        shapeDrawableBuilder.setSolidGradientColors(
            intArrayOf(
                getColor(com.xj.common.R.color.comm_l_bg_gradient_start_color_20242F),
                getColor(com.xj.common.R.color.comm_l_bg_gradient_end_color_353B49)
            )
        )
        shapeDrawableBuilder.intoBackground()
        val white = getColor(com.xj.common.R.color.comm_white)
        mDataBind.titleTv.setTextColor(white)
        mDataBind.phoneEt.setTextColor(white)

        mDataBind.tvDistrict.setTextColor(white)
        mDataBind.tvDistrict.shapeDrawableBuilder.setSolidColor(Color.TRANSPARENT)
            .intoBackground()

        mDataBind.descTv.setTextColor(getColor(PrilefenR.color.prilefen_text_color_B8BBC2))

        mDataBind.msgBtn.shapeDrawableBuilder.setSolidColor(getColor(com.xj.common.R.color.comm_l_bg_color_5A6375))
            .intoBackground()
        mDataBind.ivBtnA.setImageResource(R.drawable.llauncher_white_bg_btn_a)
        mDataBind.tvSendSms.setTextColor(white)

        mDataBind.backTv.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(
                this,
                R.drawable.llauncher_white_bg_btn_b
            ), null, null, null
        )
        mDataBind.backTv.setTextColor(white)
        mDataBind.line.setBackgroundColor(getColor(com.xj.common.R.color.comm_l_bg_color_5A6375))
    }

    companion object
}
