/*
 * Lets the user type a host IP address by hand and queues it on an AddComputerView, which is tied
 * to this activity's lifecycle. Pressing Done or Enter on the input field runs submitIp, which
 * trims the text, rejects empty input with a toast and otherwise adds the address to the view's
 * pending list.
 */
package com.xj.module_pcstream.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.module_pcstream.R
import com.xj.module_pcstream.activity.limelight.AddComputerView
import com.xj.module_pcstream.databinding.PcStreamAddDevIpActivityBinding

class PcStreamAddDevIPActivity : BaseVmActivity<BaseViewModel, PcStreamAddDevIpActivityBinding>() {


    override fun layoutId() = R.layout.pc_stream_add_dev_ip_activity

    override fun setVariableId() = -1


    lateinit var addComputerView: AddComputerView


    override fun initView(savedInstanceState: Bundle?) {

        enableImmersionBar()
        addComputerView = AddComputerView(this)
        // Registering the view as a lifecycle observer lets it respond to this activity's
        // lifecycle events.
        lifecycle.addObserver(addComputerView)
        // This depends on mButtonClick_B having been assigned in initObserver before the first
        // tap.
        mDataBind.btnMenuBack.setThrottledClickListener {
            mButtonClick_B!!.invoke()
        }


    }

    override fun initObserver() {
        mDataBind.backBtn.setThrottledClickListener {
            finish()
        }

        mButtonClick_B = {
            finish()
        }

        // The listener's return value is the branch result: submitIp's result for Done or Enter,
        // false otherwise. When false is returned, the keyboard's default action still runs.
        mDataBind.inputIpEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                submitIp()

            }
            else if (actionId == EditorInfo.IME_ACTION_PREVIOUS) {
                // Close the software keyboard on the "previous" action
                val imm: InputMethodManager =  getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mDataBind.inputIpEt.windowToken, 0)
                false
            }
            else{
                false
            }
        }

        mDataBind.inputIpEt.requestFocus()


    }

    fun submitIp(): Boolean {

        // Removes spaces and control characters (any char up to ' ') from both ends of the text.
        val inputVal = mDataBind.inputIpEt.text.toString().trim { it <= ' ' }
        if (inputVal.isEmpty()) {
            Toaster.show(resources.getString(R.string.addpc_enter_ip))
            // Returning true marks the action as handled for empty input.
            return true
        }

        // A non-empty address is queued as typed. No format check is done on it here.
        addComputerView.getPendingAddresses().add(inputVal)
        return false
    }
}
