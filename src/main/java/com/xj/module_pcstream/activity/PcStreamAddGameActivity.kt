/*
 * Lets the user pick a file path and type a game name, then sends both to the PC host and reports
 * the result. The path comes back from the path-picker screen as a PCStreamAddGameSelectPathEvent,
 * and the name comes from the edit text. updateConfirmButton enables the confirm button only while
 * both are non-empty. On confirm, a lifecycle-bound coroutine gets the computer from
 * WeakRefComputerUtils, builds an NvHTTP client on the IO dispatcher, sends the pair as JSON and
 * parses the XML reply. If the status is "200" and an id is present, it posts an AddGameEvent and
 * closes; other outcomes show a toast.
 */
package com.xj.module_pcstream.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeLife
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.drake.softinput.setWindowSoftInput
import com.drake.softinput.showSoftInput
import com.teldalio.LimeLog
import com.teldalio.binding.PlatformBinding
import com.teldalio.nvstream.http.NvHTTP
import com.teldalio.utils.ServerHelper
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.http.GsonConverter
import com.xj.common.utils.LogA
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.module_pcstream.R
import com.xj.module_pcstream.activity.limelight.WeakRefComputerUtils
import com.xj.module_pcstream.databinding.PcStreamAddGameInfoActivityBinding
import com.xj.module_pcstream.event.AddGameEvent
import com.xj.module_pcstream.event.PCStreamAddGameSelectPathEvent
import com.xj.module_pcstream.mode.entity.AddGameEntity
import com.xj.module_pcstream.utils.PcStreamXmlPullParserUtils
import com.xj.module_pcstream.view.PcStreamLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PcStreamAddGameActivity : BaseVmActivity<BaseViewModel, PcStreamAddGameInfoActivityBinding>() {

    /**
     * Kept as a field so the catch block can dismiss the dialog that the coroutine shows. It stays
     * null until the first confirm that finds a computer.
     */
    var loadingDialog: PcStreamLoadingDialog? = null

    override fun layoutId(): Int {
        return R.layout.pc_stream_add_game_info_activity
    }

    override fun setVariableId(): Int {
        return -1
    }

    override fun initObserver() {

        mDataBind.selectFileFocusLayout.setThrottledClickListener {

            ActivityUtils.startActivity(PcStreamAddGameSelectPathActivity::class.java)
        }
        // The picker is started without a result callback, so the chosen path returns through this
        // event. The button is rechecked because the path text has just changed.
        receiveEvent<PCStreamAddGameSelectPathEvent> { event ->

            mDataBind.selectFileValueTv.text = event.text
            updateConfirmButton()
        }

        mDataBind.selectGameNameFocusLayout.setThrottledClickListener {

            mDataBind.selectGameNameEt.showSoftInput()
        }
        // Only the Done action is consumed here. Returning false for any other action leaves it to
        // the default handling.
        mDataBind.selectGameNameEt.setOnEditorActionListener { _, actionId, _ ->

            if (actionId != EditorInfo.IME_ACTION_DONE) {

                return@setOnEditorActionListener false
            }
            mDataBind.selectGameNameEt.hideSoftInput()
            updateConfirmButton()
            return@setOnEditorActionListener true
        }
        // Rechecks the button whenever the soft input is shown or hidden, so a name typed without
        // pressing Done still enables it.
        setWindowSoftInput(mDataBind.rootView) {

            updateConfirmButton()
            LogA.log("SoftInput", "visibility = ${hasSoftInput()}")
        }
        mDataBind.confirmBtn.setThrottledClickListener {

            // Both values are read on the main thread before the coroutine starts.
            val gameName = mDataBind.selectGameNameEt.text.toString()
            val file = mDataBind.selectFileValueTv.text.toString()
            scopeLife {

                val defaultComputer = WeakRefComputerUtils.getComputerDetails()
                // With no computer there is nothing to send to, so the screen closes after the
                // toast instead of staying open for a retry.
                if (defaultComputer == null) {

                    Toaster.show(StringUtils.getString(R.string.pc_add_failed_device_offline))
                    finish()
                } else {

                    val loadingText = StringUtils.getString(R.string.pc_adding_game)
                    loadingDialog = PcStreamLoadingDialog(loadingText).also {

                        it.show(
                            supportFragmentManager,
                            "PcStreamLoadingDialog"
                        )
                    }
                    // The dialog is shown before this switch, so it covers the network call and
                    // the parsing, which run off the main thread.
                    val res = withContext(Dispatchers.IO) {

                        val httpIps = ServerHelper.getAddress(defaultComputer)

                        // A new client is built on each confirm from the computer's address, HTTPS
                        // port and server certificate.
                        val nvHTTP = NvHTTP(
                            httpIps,
                            defaultComputer.httpsPort,
                            "",
                            defaultComputer.serverCert,
                            PlatformBinding.getCryptoProvider(this@PcStreamAddGameActivity),
                        )
                        val res = nvHTTP.addGame(
                            GsonConverter.getInstance()
                                .toJson(AddGameEntity(file, gameName)),
                        )
                        // A null reply throws here. Like any exception in this block, it reaches
                        // the catch, which dismisses the dialog and shows the failure toast.
                        PcStreamXmlPullParserUtils.parseAddGameEntity(res!!)
                    }
                    loadingDialog?.dismiss()
                    val statusCode = res.statusCode
                    val id = res.id
                    // Both checks must pass. For example, status "200" with an empty id still
                    // counts as a failure and leaves the screen open for another try.
                    if (statusCode == "200" && !id.isNullOrEmpty()) {

                        EventBus.getDefault().post(AddGameEvent(id))
                        finish()
                    } else {

                        Toaster.show(StringUtils.getString(R.string.pc_add_failed))
                    }
                }
            }.catch { e ->

                LimeLog.log(e.message)
                loadingDialog?.dismiss()
                Toaster.show(StringUtils.getString(R.string.pc_add_failed))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        mDataBind.backBtn.setThrottledClickListener {

            finish()
        }
        bindListeners()
        updateConfirmButton()

    }

    fun bindListeners() {

        // Each touch listener requests focus but returns false, so the click still goes through.
        // Touch then gives the same highlight that key focus gives.
        mDataBind.confirmBtn.setOnTouchListener { view, _ ->
            view.requestFocus()
            false
        }
        mDataBind.selectFileFocusLayout.setOnTouchListener { view, _ ->
            view.requestFocus()
            false
        }
        // Focus sets the selected state of the value text and swaps the arrow icon between its
        // focused and normal drawables.
        mDataBind.selectFileFocusLayout.setOnFocusChangeListener { v, hasFocus ->
            mDataBind.selectFileValueTv.isSelected = hasFocus
            mDataBind.selectFileArrIv.setImageResource(
                if (hasFocus) {
                    R.drawable.pc_arrow_right_focus_click
                } else {
                    R.drawable.pc_stream_right_arr
                }
            )
        }
        mDataBind.selectGameNameFocusLayout.setOnTouchListener { view, _ ->
            view.requestFocus()
            false
        }
        mDataBind.selectGameNameFocusLayout.setOnFocusChangeListener { v, hasFocus ->
            mDataBind.selectGameNameEt.isSelected = hasFocus
            mDataBind.selectGameArrIv.setImageResource(
                if (hasFocus) {
                    R.drawable.pc_arrow_right_focus_click
                } else {
                    R.drawable.pc_stream_right_arr
                }
            )
        }

    }

    /**
     * Runs at start, after a path event, on Done and on soft input changes. For example, the name
     * "Game" with no path leaves the button disabled.
     */
    fun updateConfirmButton() {

        val gameName = mDataBind.selectGameNameEt.text.toString()
        val file = mDataBind.selectFileValueTv.text.toString()
        mDataBind.confirmBtn.isEnabled = file.isNotEmpty() && gameName.isNotEmpty()
    }
}
