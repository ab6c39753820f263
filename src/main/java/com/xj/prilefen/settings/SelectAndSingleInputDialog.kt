/*
 * Shows a full-screen list of options for one PC game setting, picked by contentType, and writes
 * the chosen option back to that game's stored preferences. The option list is built once in the
 * constructor by PcGameSettingDataHelper, and onCreate binds it to a RecyclerView through BRV's
 * setup and models. Tapping a plain row saves it, moves the selection mark, invokes the callback
 * and dismisses the dialog. A type-2 row first reads a whole number from its EditText, requires it
 * to be at least 30, and also keeps the raw text under a separate key. updateSelection relies on
 * the binding field, which onCreate assigns.
 */
package com.xj.prilefen.settings

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.*
import com.hjq.shape.layout.ShapeRelativeLayout
import com.xj.common.utils.VUiKit
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.view.dialog.CommFullScreenDialog
import com.xj.prilefen.R
import com.xj.prilefen.bean.DialogSettingListItemEntity
import com.xj.prilefen.bean.PcSettingItemEntity
import com.xj.prilefen.databinding.DialogListSecletBinding

class SelectAndSingleInputDialog(
    context: Context,
    val gameId: String,
    val contentType: Int,
    private val callback: (entity: DialogSettingListItemEntity) -> Unit
) : CommFullScreenDialog(context, R.layout.dialog_list_seclet) {

    companion object {
        /**
         * contentType is appended to this prefix, so a contentType of 3 stores the typed text
         * under the key pc_c_value3.
         */
        const val CONTENT_VALUE_KEY = "pc_c_value"
    }

    /**
     * Set at the end of onCreate from the local binding. updateSelection reads it, which works
     * because the row click listeners only run after onCreate has finished.
     */
    lateinit var binding: DialogListSecletBinding
    private var items: List<DialogSettingListItemEntity>

    /**
     * The list depends only on the constructor arguments gameId and contentType. An unmatched
     * contentType gives an empty list, so the dialog shows no rows.
     */
    init {
        // 构造构造内初始化数据
        items = when (contentType) {
            PcSettingItemEntity.CONTENT_TYPE_LANGUAGE -> {
                PcGameSettingDataHelper.instance.buildLanguageItems(gameId)
            }

            PcSettingItemEntity.CONTENT_TYPE_HUB_TYPE -> {
                // This is the only builder that is also given contentType.
                PcGameSettingDataHelper.instance.buildHubTypeItems(contentType, gameId)
            }

            PcSettingItemEntity.CONTENT_TYPE_TP_SAFE_FLAGS -> {
                PcGameSettingDataHelper.instance.buildSafeFlagsItems(gameId)
            }
            PcSettingItemEntity.CONTENT_TYPE_TP_STRONG_MEM -> {
                PcGameSettingDataHelper.instance.buildStrongMemItems(gameId)
            }

            PcSettingItemEntity.CONTENT_TYPE_TP_BIG_BLOCK -> {
                PcGameSettingDataHelper.instance.buildBigBlockItems(gameId)
            }

            PcSettingItemEntity.CONTENT_TYPE_TP_TSO_MODE -> {
                PcGameSettingDataHelper.instance.buildTsoModeItems(gameId)
            }

            PcSettingItemEntity.CONTENT_TYPE_TP_X87_MODE -> {
                PcGameSettingDataHelper.instance.buildX87ModeItems(gameId)
            }
            PcSettingItemEntity.CONTENT_TYPE_TP_WEAK_BARRIER -> {
                PcGameSettingDataHelper.instance.buildWeakBarrierItems(gameId)
            }
            PcSettingItemEntity.CONTENT_TYPE_AUDIO_DRIVER -> {
                PcGameSettingDataHelper.instance.buildAudioDriverItems(gameId)
            }
            PcSettingItemEntity.CONTENT_TYPE_CORE_LIMIT -> {
                PcGameSettingDataHelper.instance.buildCpuCoreItems(gameId)
            }
            PcSettingItemEntity.CONTENT_TYPE_TP_AVX -> {
                PcGameSettingDataHelper.instance.buildAvxItems(gameId)
            }
            PcSettingItemEntity.CONTENT_TYPE_TP_FORWARD -> {
                PcGameSettingDataHelper.instance.buildForwardItems(gameId)
            }
            PcSettingItemEntity.CONTENT_TYPE_MAX_MEMORY -> {
                PcGameSettingDataHelper.instance.buildMemoryLimitItems(gameId)
            }
            else -> {
                mutableListOf()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This local shadows the field of the same name. The field is assigned from it after the
        // adapter is set up.
        val binding = DialogListSecletBinding.bind(findViewById(R.id.dialog_layout))
        // Tapping the background closes the dialog without saving or calling back.
        binding.dialogLayout.setOnClickListener {
            dismiss()
        }
        // Without an item animator, notifyItemChanged in updateSelection redraws rows with no
        // change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.linear().setup {
            addType<DialogSettingListItemEntity> {
                // Inside addType the receiver is the model, so type refers to the entity's field.
                // Type 2 rows get the custom-input layout, and all other rows get the plain text
                // layout.
                if (type == 2) {
                    R.layout.dialog_list_item_custom_single
                } else {
                    R.layout.dialog_list_item_text
                }
            }
            onBind {
                val rvItem = getModel<DialogSettingListItemEntity>()
                val ivSelectTag: ImageView = findView(R.id.iv_select_tag)
                val tvTitle = findView<TextView>(R.id.tv_title)
                val layout = findView<ShapeRelativeLayout>(R.id.layout)
                val progress: CircleProgressView = findView(R.id.progress)
                ivSelectTag.setVisibility(if (rvItem.isSelected) View.VISIBLE else View.GONE)
                // A focused row gets a white rounded background and dark text. An unfocused row
                // goes transparent with white text. The progress view is told about focus only
                // while it is visible.
                layout.setOnFocusChangeListener { v, hasFocus ->
                    if (progress.visibility == View.VISIBLE) {
                        progress.setFocus(hasFocus)
                    }
                    if (hasFocus) {
                        layout.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff"))
                            .setRadius(VUiKit.dpToPxFloat(6))
                            .intoBackground()
                        tvTitle.setTextColor(Color.parseColor("#252525"))
                    } else {
                        layout.shapeDrawableBuilder.setSolidColor(Color.parseColor("#00ffffff")).intoBackground()
                        tvTitle.setTextColor(Color.parseColor("#ffffff"))
                    }

                }
                // The selected row takes focus when bound, so the focus styling lands on the
                // current choice.
                if (rvItem.isSelected) {
                    layout.requestFocus()
                }
                tvTitle.text = rvItem.title
                if (rvItem.type == 2) {
                    var etStart: EditText = findView(R.id.iv_et_start)
                    // Pre-fills the field with the text last saved for this contentType. If
                    // nothing is stored, the field is left as is and only shows the hint.
                    val inputValue =
                        PcGameSettingDataHelper.instance.getGameSp(gameId)
                            .getString(CONTENT_VALUE_KEY + contentType, "")
                    if (!inputValue.isNullOrEmpty()) {
                        etStart.setText(inputValue)
                    }
                    etStart.setHint(R.string.pc_s_list_fps_input_limit)
                    // Checks run in this order: empty text shows the input tip; text that parseInt
                    // rejects throws and is caught with the same tip; "25" shows the limit toast
                    // and keeps the dialog open; "60" sets valueInt to 60 and continues.
                    layout.setOnClickListener {
                        // 限制FPS至少30
                        if (etStart.text.isNullOrEmpty()) {
                            CustomToastUtils.showToast(Utils.getApp().getString(R.string.pc_s_list_custom_input_tip))
                        } else {
                            try {
                                if (Integer.parseInt(etStart.text.toString()) < 30) {
                                    CustomToastUtils.showToast(Utils.getApp().getString(R.string.pc_s_list_fps_input_limit))
                                    return@setOnClickListener
                                }
                                rvItem.valueInt = Integer.parseInt(etStart.text.toString())
                            } catch (e: Exception) {
                                CustomToastUtils.showToast(Utils.getApp().getString(R.string.pc_s_list_custom_input_tip))
                                return@setOnClickListener
                            }
                            // 执行回调
                            PcGameSettingDataHelper.instance.getGameSp(gameId)
                                    .put(CONTENT_VALUE_KEY + contentType, etStart.text.toString()
                                )
                            // Unlike plain rows, this path saves before updating the selection.
                            // Both paths save and update before calling back and dismissing.
                            saveSetting(contentType, gameId, rvItem)
                            updateSelection(rvItem)
                            callback(rvItem)
                            dismiss()
                        }
                    }
                } else {
                    layout.setOnClickListener {
                        // 设置选中状态，执行回调
                        updateSelection(rvItem)
                        saveSetting(contentType, gameId, rvItem)
                        callback(rvItem)
                        dismiss()
                    }
                }
            }
        }.models = items
        this.binding = binding
        // The loop does not stop at the first match, so if several items are flagged, the last one
        // decides the final scroll position.
        for ((index, next) in items.withIndex()) {
            if (next.isSelected) {
                binding.recyclerView.scrollToPosition(index)
            }
        }
    }

    /**
     * Language is saved through setLanguage with valueInt. Every other contentType stores the
     * item's id under the key from getSettingKey, so a custom value reaches storage only through
     * the CONTENT_VALUE_KEY entry.
     */
    private fun saveSetting(contentType: Int, gameId: String, item: DialogSettingListItemEntity) {
        if (contentType == PcSettingItemEntity.CONTENT_TYPE_LANGUAGE) {
            PcGameSettingDataHelper.instance.setLanguage(gameId, item.valueInt)
        } else {
            PcGameSettingDataHelper.instance.getGameSp(gameId)
                    .put(PcGameSettingDataHelper.instance.getSettingKey(contentType), item.id)
        }
    }

    /**
     * Clears every selected flag in the bound models and records two indexes: the last row that
     * was selected, and the row whose id matches rvItem. Either index stays 0 if no row matches.
     * For example, with row 3 previously selected and row 1 tapped, rows 3 and 1 are refreshed in
     * that order.
     */
    private fun updateSelection(rvItem: DialogSettingListItemEntity) {
        var selectPostition = 0
        var needSelectPostition = 0
        // 思考顺序为 寻找已经选择的 ，重置为未选中 -> 选中当前
        binding.recyclerView.models?.forEachIndexed { index, model ->
            val entity = model as DialogSettingListItemEntity?
            if (entity != null) {
                if (entity.isSelected) {
                    entity.isSelected = false
                    selectPostition = index
                }
                if (entity.id == rvItem.id) {
                    needSelectPostition = index
                }
            }
        }
        // 刷新全局显示内容
        binding.recyclerView.adapter?.notifyItemChanged(selectPostition)
        // This is set after the loop because the loop also clears rvItem's flag when the tapped
        // row was already selected.
        rvItem.isSelected = true
        binding.recyclerView.adapter?.notifyItemChanged(needSelectPostition)
    }
}
