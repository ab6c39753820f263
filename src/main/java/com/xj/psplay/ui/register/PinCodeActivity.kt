/*
 * Collects the console PIN and starts the actual registration. initObserver reads three intent
 * extras: the host entity JSON, a Base64 "psn" string and the "broadcast" flag. When an
 * 8-character PIN is confirmed, these are packed into a RegistInfo and RegistExecuteActivity is
 * started for a result under REQUEST_REGIST. An OK result closes this page; any other result
 * leaves it open for another try.
 */
package com.xj.psplay.ui.register

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64

import com.blankj.utilcode.util.GsonUtils
import com.zenverex.module.psstream.R
import com.zenverex.module.psstream.databinding.ActivityPsPinCodeBinding
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.toast.Toaster
import com.xj.psplay.lib.RegistInfo
import com.xj.psplay.lib.Target
import com.xj.psplay.regist.RegistExecuteActivity
import com.xj.psplay.ui.entity.HostsEntity
import com.xj.psplay.ui.home.GuidePsDialogHotel

/**
 * 输入PIN界面
 */
class PinCodeActivity : BaseVmActivity<BaseViewModel, ActivityPsPinCodeBinding>() {
    private var hostsEntity: HostsEntity? = null
    private lateinit var guidePsDialogHotel: GuidePsDialogHotel
    /**
     * Base64 text from the "psn" extra, or "" when that extra is absent. It is decoded to bytes
     * only when the PIN is submitted.
     */
    private lateinit var psn: String
    /**
     * Forwarded unchanged into RegistInfo; false when the extra is missing.
     */
    private var broadcast: Boolean = false
    private fun initUI(){
        hostsEntity?.let {
            if (it.hostType == "PS4") {
                mDataBind.tvRegister.setText(R.string.psstream_str_register_ps4_title)
                mDataBind.tvSelectType.setText(R.string.psstream_str_register_ps4_illustrate)
            } else {
                mDataBind.tvRegister.setText(R.string.psstream_str_register_ps5_title)
                mDataBind.tvSelectType.setText(R.string.psstream_str_register_ps5_illustrate)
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

        mDataBind.btnHelper.setOnTouchListener { v, _ ->
            v.requestFocus()
            false
        }
        mDataBind.btnHelper.setOnClickListener {
            toGuidePsDialogHotel()
        }

        mDataBind.btnRollback.setOnClickListener {
            finish()
        }

        mDataBind.btnOK.setOnTouchListener { v, _ ->
            v.requestFocus()
            false
        }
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
            val et = mDataBind.editPin
            if (et.text.isEmpty()) {
                Toaster.showRes(R.string.psstream_str_pin_code_hint_tips)
                return@setOnClickListener
            }
            // The length must equal PIN_LENGTH exactly. For example, "1234567" has 7 characters
            // and gets the invalid-PIN toast. Because the value is stored as an Int, "01234567"
            // becomes 1234567.
            if (et.text.length == PIN_LENGTH) {
                // The target is PS5_1 only when hostType is exactly "PS5". Any other value, or a
                // null entity, gives PS4_10. A missing address becomes "".
                val host = RegistInfo(
                        if(hostsEntity?.hostType == "PS5") Target.PS5_1 else Target.PS4_10,
                        hostsEntity?.hostAddr ?: "",
                        broadcast,
                        null,
                        Base64.decode(psn, Base64.DEFAULT),
                        et.text.toString().toInt())

                startActivityForResult(Intent(this, RegistExecuteActivity::class.java).apply {
                    putExtra("regist_info", host)
                    // The manual host id is copied only when the caller supplied it, so the 0
                    // default is not reached here.
                    if (intent.hasExtra(EXTRA_ASSIGN_MANUAL_HOST_ID)) {
                        putExtra(EXTRA_ASSIGN_MANUAL_HOST_ID, intent.getLongExtra(EXTRA_ASSIGN_MANUAL_HOST_ID, 0))
                    }
                }, REQUEST_REGIST)
            } else {
                // The format argument lets the message show the required length, which is 8.
                Toaster.show(getString(R.string.regist_pin_invalid, PIN_LENGTH))
            }
        }
    }

    private fun toGuidePsDialogHotel() {
        guidePsDialogHotel = GuidePsDialogHotel(this)
        // Unlike IPActivity, this screen shows the registration guide once the picture data has
        // loaded.
        guidePsDialogHotel.fetchGuidePsPicData {
            guidePsDialogHotel.showGuideRegisterPsDialog()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initObserver() {

        // Any exception is only printed. Extras after the failing step may then stay unread, and
        // setup continues anyway.
        try {
            if (intent.getStringExtra("hostsEntity") != null) {
                hostsEntity = GsonUtils.fromJson(
                        intent.getStringExtra("hostsEntity"),
                        HostsEntity::class.java
                )
            }

            psn = intent.getStringExtra("psn") ?: ""
            broadcast = intent.getBooleanExtra("broadcast", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initUI()
        setButtonListener()
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
    }

    override fun layoutId(): Int {
        return R.layout.activity_ps_pin_code
    }

    override fun setVariableId(): Int {
        return 0
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result of the registration request is handled here; requests with other codes
        // are ignored.
        if (requestCode == REQUEST_REGIST) {
            if (resultCode == RESULT_OK) {
                finish()
            }
        }
    }

    companion object {
        /**
         * Request code that links startActivityForResult to the check in onActivityResult.
         */
        private const val REQUEST_REGIST = 1
        private const val PIN_LENGTH = 8
        const val EXTRA_HOST = "regist_host"
        const val EXTRA_BROADCAST = "regist_broadcast"
        /**
         * Intent extra key shared with callers, used to pass a long host id through to
         * RegistExecuteActivity.
         */
        const val EXTRA_ASSIGN_MANUAL_HOST_ID = "assign_manual_host_id"
    }
}
