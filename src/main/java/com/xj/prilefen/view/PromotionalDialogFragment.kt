/*
 * Shows a centered dialog that cannot be cancelled, listing the entries of items in a one-row grid
 * with an icon and name for each, loaded through Glide. The caller must set items before the
 * fragment is created, because onCreateDialog inflates binding and then calls initView, which
 * reads both. Tapping an entry of type 1 opens its link_str in another app, and type 2 shows it in
 * a QRCodeDialog. Every dismissal stores true under KEY_GUIDE_DISMISSED in the default SPUtils
 * store.
 */
package com.xj.prilefen.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.xj.base.ext.visible
import com.xj.common.utils.setThrottledClickListener
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.GameCircleListEntity
import com.xj.prilefen.databinding.PrilefenPromotionalDialogBinding
import com.xj.prilefen.databinding.PrilefenPromotionalDiaogAdpaterItemBinding

/**
 * 游戏推荐弹窗
 * 展示推广列表，支持跳转链接或展示二维码
 */
class PromotionalDialogFragment : DialogFragment() {

    companion object {
        // 已展示引导弹窗的 key
        private const val KEY_GUIDE_DISMISSED = "PromotionalGuideDialog"

        /**
         * Reached through the companion, so the flag can be written without an instance; repeated
         * calls keep storing the same true value.
         */
        fun markGuideDismissed() {
            SPUtils.getInstance().put(KEY_GUIDE_DISMISSED, true)
        }
    }

    lateinit var binding: PrilefenPromotionalDialogBinding
    lateinit var items: List<GameCircleListEntity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // items is set only by the caller and is not kept in the saved state, so an instance the
        // system recreates builds no dialog and dismisses itself.
        if (!::items.isInitialized) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = PrilefenPromotionalDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = Dialog(requireActivity(), 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // With outside touches, cancel and the back key all blocked, only the dismiss() calls in
        // initView close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.apply {
            // A transparent window background means only the layout's own drawables show inside
            // the wrap-content window.
            setBackgroundDrawableResource(com.luck.picture.lib.R.color.ps_color_transparent)
            val params = attributes
            params.gravity = Gravity.CENTER
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }
        // Returning true for KEYCODE_BACK consumes its events so back does nothing; other keys
        // return false and pass through.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK })

        // Must follow the inflate above, because initView dereferences binding and items.
        initView()
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        markGuideDismissed()
    }

    private fun initView() {
        binding.closeImage.setThrottledClickListener {
            dismiss()
        }

        // 根据系统语言切换背景图
        if (LanguageUtils.getSystemLanguage().language.lowercase().startsWith("zh")) {
            binding.zhBgImage.visible()
        } else {
            binding.enBgImage.visible()
        }
        // The divider narrows for crowded rows: 5 items give 4 and 3 items give 12.
        val marginStart = if (items.size > 3) 4 else 12

        // Setting spanCount to the item count puts every item in one row; for example, 4 items
        // give four columns.
        binding.recyclerView.grid(
            spanCount = items.size
        ).divider {
            orientation = DividerOrientation.GRID
            includeVisible = true
            // The second argument marks the width as dp rather than pixels.
            setDivider(marginStart, true)
        }.setup {
            addType<GameCircleListEntity>(R.layout.prilefen_promotional_diaog_adpater_item)
            onBind {
                val itemEntity = getModel<GameCircleListEntity>()
                val itemBinding = getBinding<PrilefenPromotionalDiaogAdpaterItemBinding>()
                Glide.with(requireContext()).load(itemEntity.icon).into(itemBinding.ivIcon)
                itemBinding.tvTitle.text = itemEntity.name

                itemView.setThrottledClickListener {
                    // Fetched again when clicked, so it is the model at the holder's current
                    // position.
                    val clickedEntity = getModel<GameCircleListEntity>()
                    // 1：打开链接，2：展示二维码
                    when (clickedEntity.type) {
                        1 -> {
                            openLink(requireContext(), clickedEntity.link_str)
                        }

                        2 -> {
                            showQrCode(clickedEntity.link_str)
                        }
                    }
                    // Runs after openLink or showQrCode, so requireContext and requireActivity are
                    // called while the fragment is still attached; it also runs when the link
                    // fails to open.
                    dismiss()
                }
            }
        }.models = items
    }

    /**
     * Failures such as no app handling the URI are printed and otherwise ignored.
     */
    private fun openLink(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showQrCode(filePath: String) {
        // The popup fills the screen, hangs off the activity rather than this dialog, and is
        // destroyed on dismiss.
        XPopup.Builder(requireActivity())
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .maxWidth(ScreenUtils.getScreenWidth())
            .popupWidth(ScreenUtils.getScreenWidth())
            .popupHeight(ScreenUtils.getScreenHeight())
            .isViewMode(false)
            .isDestroyOnDismiss(true)
            .asCustom(QRCodeDialog(requireActivity(), filePath))
            .show()
    }
}
