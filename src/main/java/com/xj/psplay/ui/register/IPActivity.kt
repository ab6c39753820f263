/*
 * Lets the user type a console IP by hand and sends it on to the next step of registration.
 * initObserver first reads a HostsEntity from the "hostsEntity" JSON extra, then sets the title
 * from its host type and wires the buttons, so both later steps see the parsed entity. Confirming
 * checks the IP, writes it into that entity and opens RegisterNicknamePSNActivity with the entity
 * JSON and a broadcast flag of true. The page finishes on its back buttons, on mButtonClick_B, or
 * when a RegisterSuccessEvent arrives.
 */
package com.xj.psplay.ui.register

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.channel.receiveEvent
import com.zenverex.module.psstream.R
import com.zenverex.module.psstream.databinding.ActivityPsIpBinding
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.CommonUtil
import com.xj.common.utils.toast.Toaster
import com.xj.psplay.ui.entity.HostsEntity
import com.xj.psplay.ui.event.RegisterSuccessEvent
import com.xj.psplay.ui.home.GuidePsDialogHotel

/**
 * 手动输入主机IP的注册界面
 */
class IPActivity : BaseVmActivity<BaseViewModel, ActivityPsIpBinding>() {
    /**
     * Stays null when the intent has no "hostsEntity" extra. In that case a valid IP passes the
     * checks but nothing is opened.
     */
    private var hostsEntity: HostsEntity? = null
    private lateinit var guidePsDialogHotel: GuidePsDialogHotel

    private fun initUI(){
        hostsEntity?.let {
            // Any hostType other than exactly "PS4" gets the PS5 title. A null entity leaves the
            // layout's default text.
            if (it.hostType == "PS4") {
                mDataBind.tvRegister.setText(R.string.psstream_str_register_ps4_title)
            } else {
                mDataBind.tvRegister.setText(R.string.psstream_str_register_ps5_title)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setButtonListener() {
        mButtonClick_B = {
            finish()
        }
        mDataBind.btnMenuBack.setOnClickListener {
            finish()
        }
        mDataBind.btnRollback.setOnClickListener {
            finish()
        }
        // The listener returns false, so the touch is not consumed and the click still fires.
        // Requesting focus on touch makes touch input get the same focus-driven look as key
        // navigation.
        mDataBind.btnHelper.setOnTouchListener { v, _ ->
            v.requestFocus()
            false
        }
        mDataBind.btnHelper.setOnClickListener {
            toGuidePsDialogHotel()
        }
        mDataBind.btnOK.setOnTouchListener { v, _ ->
            v.requestFocus()
            false
        }
        // Focused shows dark text on a solid white fill; unfocused shows white text on a
        // translucent white fill.
        mDataBind.btnOK.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mDataBind.btnOK.setTextColor(getColor(com.xj.common.R.color.comm_l_bg_color_252525))
                mDataBind.btnOK.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ffffff"))
                    .intoBackground()
            } else {
                mDataBind.btnOK.setTextColor(getColor(com.xj.common.R.color.comm_white))
                mDataBind.btnOK.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#20FFFFFF"))
                    .intoBackground()
            }
        }
        mDataBind.btnOK.setOnClickListener {
            val ip = mDataBind.editIP.text.toString()
            // The empty check runs before the format check, so a blank field gets its own prompt
            // instead of the invalid-IP message.
            if (ip.isEmpty()) {
                Toaster.show(getString(R.string.psstream_str_input_ip_tips))
                return@setOnClickListener
            }
            if (!CommonUtil.isValidIp(ip)) {
                Toaster.show(getString(R.string.psstream_str_isvalid_ip))
                return@setOnClickListener
            }
            if (hostsEntity != null) {
                val intent = Intent(this, RegisterNicknamePSNActivity::class.java)
                // Changes the shared entity itself before it is serialized, so the next screen
                // receives the typed address.
                hostsEntity!!.hostAddr = ip
                intent.putExtra("hostsEntity", GsonUtils.toJson(hostsEntity))
                // This screen always passes true for "broadcast"; PinCodeActivity later reads the
                // same key.
                intent.putExtra("broadcast", true)
                ActivityUtils.startActivity(intent)
            }
        }
    }

    private fun toGuidePsDialogHotel() {
        // A new dialog object is made on each tap. It is shown only inside the callback of
        // fetchGuidePsPicData, after the picture data is fetched.
        guidePsDialogHotel = GuidePsDialogHotel(this)
        guidePsDialogHotel.fetchGuidePsPicData {
            guidePsDialogHotel.showGuideIPPsDialog()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initObserver() {
        if (intent.getStringExtra("hostsEntity") != null) {
            hostsEntity = GsonUtils.fromJson(
                intent.getStringExtra("hostsEntity"),
                HostsEntity::class.java
            )
        }

        initUI()

        setButtonListener()

        // 注册成功后关闭当前页面
        receiveEvent<RegisterSuccessEvent> {
            // Closes this page once registration has succeeded further along the flow.
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
    }

    override fun layoutId(): Int {
        return R.layout.activity_ps_ip
    }

    override fun setVariableId(): Int {
        return 0
    }
}
