/*
 * Shows a screen for choosing the console type of a new host, PS5 or PS4, and passes that choice
 * on to IPActivity. Each choice layout takes focus on touch and draws a white 2 dp border while
 * focused. On click it writes its type into a shared HostsEntity, which is sent as JSON in the
 * "hostsEntity" extra. The back actions close the screen, and the screen also closes itself when a
 * RegisterSuccessEvent arrives.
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
import com.zenverex.module.psstream.databinding.ActivityPsAddControllerBinding
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.VUiKit
import com.xj.psplay.ui.entity.HostsEntity
import com.xj.psplay.ui.event.RegisterSuccessEvent

class AddControllerActivity :
    BaseVmActivity<BaseViewModel, ActivityPsAddControllerBinding>() {

    /**
     * Reused across clicks: each click overwrites hostType before serializing, so the extra
     * carries only the latest choice.
     */
    private var hostsEntity: HostsEntity = HostsEntity()

    @SuppressLint("ClickableViewAccessibility")
    private fun setButtonListener() {

        // Assigned to the base activity's mButtonClick_B so that handler closes the screen, like
        // the two back buttons.
        mButtonClick_B = {
            finish()
        }

        mDataBind.btnMenuBack.setOnClickListener {
            finish()
        }

        mDataBind.btnRollback.setOnClickListener {
            finish()
        }

        // Moving focus on touch makes the focus border show for touch input too. Returning false
        // leaves the event unconsumed, so the click listener still fires.
        mDataBind.layoutPs5.setOnTouchListener { view, motionEvent ->
            view.requestFocus()
            false
        }

        mDataBind.layoutPs5.setOnFocusChangeListener { view, b ->
            if (b) {
                mDataBind.layoutPs5.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#ffffff"))
                    .setStrokeSize(VUiKit.dpToPx(2))
                    .intoBackground()
            } else {
                // A zero stroke width hides the border without resetting its color, which is set
                // again on the next focus gain.
                mDataBind.layoutPs5.shapeDrawableBuilder.setStrokeSize(VUiKit.dpToPx(0))
                    .intoBackground()
            }
        }

        // PS5 starts focused, so its border shows before any input.
        mDataBind.layoutPs5.requestFocus()

        mDataBind.layoutPs5.setOnClickListener {
            val intent = Intent(this, IPActivity::class.java)
            hostsEntity.hostType = "PS5"
            // The JSON string is built at this moment, so later changes to hostsEntity do not
            // reach the started activity.
            intent.putExtra("hostsEntity", GsonUtils.toJson(hostsEntity))
            ActivityUtils.startActivity(intent)
        }

        // Same touch, focus and click handling as the PS5 layout, with hostType set to PS4.
        mDataBind.layoutPs4.setOnTouchListener { view, motionEvent ->
            view.requestFocus()
            false
        }

        mDataBind.layoutPs4.setOnFocusChangeListener { view, b ->
            if (b) {
                mDataBind.layoutPs4.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#ffffff"))
                    .setStrokeSize(VUiKit.dpToPx(2))
                    .intoBackground()
            } else {
                mDataBind.layoutPs4.shapeDrawableBuilder.setStrokeSize(VUiKit.dpToPx(0))
                    .intoBackground()
            }
        }

        mDataBind.layoutPs4.setOnClickListener {
            val intent = Intent(this, IPActivity::class.java)
            hostsEntity.hostType = "PS4"
            intent.putExtra("hostsEntity", GsonUtils.toJson(hostsEntity))
            ActivityUtils.startActivity(intent)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initObserver() {
        setButtonListener()

        // Close this screen once a controller has been registered
        receiveEvent<RegisterSuccessEvent> {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        enableImmersionBar()

    }

    override fun layoutId(): Int {
        return R.layout.activity_ps_add_controller
    }

    override fun setVariableId(): Int {
        return 0
    }
}
