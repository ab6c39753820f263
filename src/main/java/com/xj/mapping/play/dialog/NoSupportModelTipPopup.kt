/*
 * Shows a centered XPopup telling the user the model is not supported, with a notice image picked
 * by the start type. onCreate binds the popup's inflated layout, wires Close to dismiss and the
 * firmware button to a toast saying firmware upgrade is not supported yet, and loads the image.
 * refreshNoticeImage runs again on each configuration change.
 */
package com.xj.mapping.play.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.entity.StartInfoModel
import com.xj.common.utils.toast.Toaster
import com.xj.mapping.R
import com.xj.mapping.databinding.DialogNoSupportModelPopupBinding
import com.xj.mapping.play.entity.GameListItemEntity

@SuppressLint("ViewConstructor")
class NoSupportModelTipPopup(
    context: Context,
    val startInfoModel: StartInfoModel
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_no_support_model_popup
    }

    private lateinit var binding: DialogNoSupportModelPopupBinding


    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        refreshNoticeImage()
    }

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit and assigned only here, and refreshNoticeImage reads it, so that
        // method may run only after onCreate.
        binding = DataBindingUtil.bind<DialogNoSupportModelPopupBinding>(this.popupImplView)!!
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnUpdateFirmware.setOnClickListener {
            Toaster.show("暂不支持固件升级")
        }
        refreshNoticeImage()


    }

    override fun onShow() {
        super.onShow()
        // Update firmware takes the focus, so the controller moves from it to Close and A acts.
        binding.btnUpdateFirmware.requestFocus()
    }

    fun refreshNoticeImage(){
        // Start types other than Native, VTouch and GTouch leave the image unchanged.
        when (startInfoModel.startType) {
            GameListItemEntity.MappingType.Native.value,
            GameListItemEntity.MappingType.VTouch.value -> {
                GlideApp.with(context)
                    .load(startInfoModel.hidNotice.img)
                    .into(binding.desImage)
            }

            GameListItemEntity.MappingType.GTouch.value -> {
                GlideApp.with(context)
                    .load(startInfoModel.gtouchNotice.img)
                    .into(binding.desImage)
            }
        }
    }
}
