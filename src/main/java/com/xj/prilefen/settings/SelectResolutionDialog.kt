/*
 * Shows a full-screen, per-game picker of screen resolutions: one editable custom row, thirteen
 * fixed presets and the device's own display size. The chosen size is written to the game's
 * preferences and handed to the callback, then the dialog closes. onCreate builds the rows, marks
 * the saved choice and wires each row's focus styling and click handling. selectEntity moves the
 * selection mark between rows. It reads mBinding, which onCreate assigns after the adapter is set
 * up, so it works only from row clicks that come after creation.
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
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.shape.layout.ShapeRelativeLayout
import com.xj.common.utils.VUiKit
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.view.dialog.CommFullScreenDialog
import com.xj.prilefen.R
import com.xj.prilefen.bean.DialogSettingListItemEntity
import com.xj.prilefen.databinding.DialogListSecletBinding

/**
 * The callback receives the confirmed width and height in pixels once, just before dismiss. All
 * storage goes to the game-scoped preferences returned for gameId.
 */
class SelectResolutionDialog(
    context: Context,
    private val gameId: String,
    private val callback: ((width: Int, height: Int) -> Unit)
) : CommFullScreenDialog(context, R.layout.dialog_list_seclet) {

    companion object {

        /**
         * Holds the custom row's last accepted values, so the row's fields are pre-filled when the
         * dialog opens again. These are written only when a custom size is confirmed, not when a
         * preset is picked.
         */
        val KEY_WIDTH = "pc_c_resolution_w"
        val KEY_HEIGHT = "pc_c_resolution_h"

    }

    private val listSelectKeyPrefix = "pc_resolution_l_s"
    /**
     * Stores the id of the chosen row, not its list index; the id 99 row is the 15th entry.
     */
    fun listSelectKey() = listSelectKeyPrefix + gameId
    /**
     * This key and widthKey hold the resolution that is in effect and are written whichever row is
     * picked. KEY_WIDTH and KEY_HEIGHT hold only the custom row's input.
     */
    fun heightKey() = PcGameSettingDataHelper.getResolutionHeightKey() + gameId
    fun widthKey() = PcGameSettingDataHelper.getResolutionWidthKey() + gameId
    lateinit var mBinding: DialogListSecletBinding

    /**
     * Bound to the root layout's click listener in onCreate.
     */
    fun onCloseClick(v: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val localList = mutableListOf<DialogSettingListItemEntity>()

        // Both values default to 0 when nothing has been saved; a 0 leaves the matching text field
        // empty.
        val currentWidth = PcGameSettingDataHelper.getGameSp(gameId)
            .getInt(KEY_WIDTH, 0)
        val currentHeight = PcGameSettingDataHelper.getGameSp(gameId)
            .getInt(KEY_HEIGHT, 0)

        // Type 1 selects the editable custom layout in getItemLayout; all other rows use the text
        // layout.
        localList.add(
            DialogSettingListItemEntity(
                id = 0, type = 1, width = currentWidth, height = currentHeight
            )
        )
        // Gives the display's pixel size in its current orientation, used for the id 99 row.
        val displayMetrics = context.getResources().getDisplayMetrics()

        localList.add(
            DialogSettingListItemEntity(
                id = 1, width = 800, height = 600
            )
        )

        localList.add(
            DialogSettingListItemEntity(
                id = 2, width = 854, height = 480
            )
        )

        localList.add(
            DialogSettingListItemEntity(
                id = 3, width = 960, height = 544
            )
        )

        localList.add(
            DialogSettingListItemEntity(
                id = 4, width = 1024, height = 768
            )
        )

        localList.add(
            DialogSettingListItemEntity(
                id = 5, width = 1280, height = 720
            )
        )

        localList.add(
            DialogSettingListItemEntity(
                id = 6, width = 1280, height = 800
            )
        )

        localList.add(
            DialogSettingListItemEntity(
                id = 7, width = 1280, height = 1024
            )
        )

        localList.add(
            DialogSettingListItemEntity(
                id = 8, width = 1366, height = 768
            )
        )

        localList.add(
            DialogSettingListItemEntity(
                id = 9, width = 1380, height = 600
            )
        )

        localList.add(
            DialogSettingListItemEntity(
                id = 10, width = 1440, height = 900
            )
        )

        localList.add(
            DialogSettingListItemEntity(
                id = 11, width = 1600, height = 720
            )
        )

        localList.add(
            DialogSettingListItemEntity(
                id = 12, width = 1600, height = 900
            )
        )

        localList.add(
            DialogSettingListItemEntity(
                id = 13, width = 1920, height = 1080
            )
        )
        // Id 99 stands apart from the consecutive preset ids. Its non-empty value adds a label
        // after the size in the row title.
        localList.add(
            DialogSettingListItemEntity(
                id = 99, width = displayMetrics.widthPixels,
                height = displayMetrics.heightPixels,
                value = Utils.getApp().getString(R.string.pc_s_native_resolution)
            )
        )

        // With no saved choice, id 5 (1280 × 720) is marked. A saved id that matches no row leaves
        // every row unmarked and the list unscrolled.
        val position =
            (PcGameSettingDataHelper.getGameSp(gameId)
                .getInt(listSelectKey(), 5))

        localList.find {
            it.id == position
        }?.isSelected = true

        val binding = DialogListSecletBinding.bind(findViewById(R.id.dialog_layout))

        binding.dialogLayout.setOnClickListener(this::onCloseClick)
        // With no item animator, notifyItemChanged in selectEntity redraws rows without the
        // default change animation.
        binding.recyclerView.setItemAnimator(null)

        binding.recyclerView.linear().setup {

            // Picks the row layout from the entity's type. The custom layout adds the two inputs
            // and the tv_x view.
            fun getItemLayout(
                item: DialogSettingListItemEntity,
                position: Int
            ) = if (item.type == 1) R.layout.dialog_list_item_custom_re else R.layout.dialog_list_item_text


            addType<DialogSettingListItemEntity> {
                getItemLayout(this, it)
            }

            onBind {

                val entity = getModel<DialogSettingListItemEntity>()
                val ivSelectTag = findView<ImageView>(R.id.iv_select_tag)
                val titleView = findView<TextView>(R.id.tv_title)
                val layout = findView<ShapeRelativeLayout>(R.id.layout)
                // Visibility is set in both branches, so a recycled row cannot keep a stale
                // selection mark.
                ivSelectTag.setVisibility(if (entity.isSelected) View.VISIBLE else View.GONE)

                // A focused row gets a white rounded background and dark text. An unfocused row
                // has a transparent background and white text. tv_x is looked up only for the
                // custom row, because only its layout has it.
                layout.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
                    if (hasFocus) {
                        layout.shapeDrawableBuilder
                            .setSolidColor(Color.parseColor("#ffffff"))
                            .setRadius(VUiKit.dpToPxFloat(6))
                            .intoBackground()
                        titleView.setTextColor(Color.parseColor("#252525"))
                        if (entity.type == 1) {
                            val tvX = findView<TextView>(R.id.tv_x)
                            tvX.setTextColor(Color.parseColor("#252525"))
                        }
                    } else {
                        layout.shapeDrawableBuilder
                            .setSolidColor(Color.parseColor("#00ffffff"))
                            .intoBackground()
                        titleView.setTextColor(Color.parseColor("#ffffff"))
                        if (entity.type == 1) {
                            val tvX = findView<TextView>(R.id.tv_x)
                            tvX.setTextColor(Color.parseColor("#ffffff"))
                        }
                    }
                }
                // Puts initial focus on the saved row, so focus navigation starts from the current
                // choice.
                if (entity.isSelected) {
                    layout.requestFocus()
                }
                if (entity.type == 1) {
                    // 自定义分辨率
                    val etStart = findView<EditText>(R.id.iv_et_start)
                    val etEnd = findView<EditText>(R.id.iv_et_end)
                    if (entity.width != 0) {
                        etStart.setText(entity.width.toString())
                    }
                    if (entity.height != 0) {
                        etEnd.setText(entity.height.toString())
                    }
                    // Validation runs in order: both fields non-empty, both parse as Int, width in
                    // 320..7680, height in 240..4320. The first failure shows a toast, focuses the
                    // field at fault and stops, and nothing is stored.
                    layout.setOnClickListener { view ->

                        if (etStart.text == null || etStart.text.length == 0) {
                            val input =
                                Utils.getApp().getString(R.string.pc_s_list_t_custom_input_tip)
                            CustomToastUtils.showToast(input)
                            etStart.requestFocus()
                            return@setOnClickListener
                        }

                        if (etEnd.text == null || etEnd.text.length == 0) {
                            val input =
                                Utils.getApp().getString(R.string.pc_s_list_t_custom_input_tip)
                            CustomToastUtils.showToast(input)
                            etEnd.requestFocus()
                            return@setOnClickListener
                        }

                        // toInt throws on non-digits or values beyond Int range, such as
                        // 99999999999. Both fields are then cleared and input restarts at the
                        // width field.
                        try {
                            entity.width = etStart.text.toString().toInt()
                            entity.height = etEnd.text.toString().toInt()

                        } catch (e: Exception) {
                            val input =
                                Utils.getApp().getString(R.string.pc_s_list_t_custom_input_tip)
                            CustomToastUtils.showToast(input)
                            etStart.text.clear()
                            etEnd.text.clear()
                            etStart.requestFocus()
                            return@setOnClickListener
                        }

                        // The entity already holds the parsed numbers at this point. For example,
                        // 300 × 200 fails here on width before height is checked, and those
                        // numbers stay in the entity even though nothing is persisted.
                        if (entity.width < 320 || entity.width > 7680) {
                            val input =
                                Utils.getApp().getString(R.string.pc_s_list_t_custom_input_out_of_range_tip)
                            CustomToastUtils.showToast(input)
                            etStart.requestFocus()
                            return@setOnClickListener
                        }
                        if (entity.height < 240 || entity.height > 4320) {
                            val input =
                                Utils.getApp().getString(R.string.pc_s_list_t_custom_input_out_of_range_tip)
                            CustomToastUtils.showToast(input)
                            etEnd.requestFocus()
                            return@setOnClickListener
                        }
                        // Saving to both key pairs keeps the custom inputs for next time and also
                        // makes them the active resolution. The row id (0) is saved as the
                        // selection.
                        PcGameSettingDataHelper.getGameSp(
                            gameId
                        ).put(KEY_WIDTH, entity.width)
                        PcGameSettingDataHelper.getGameSp(
                            gameId
                        ).put(KEY_HEIGHT, entity.height)

                        PcGameSettingDataHelper.getGameSp(
                            gameId
                        ).put(widthKey(), entity.width)
                        PcGameSettingDataHelper.getGameSp(
                            gameId
                        ).put(heightKey(), entity.height)
                        PcGameSettingDataHelper.getGameSp(
                            gameId
                        ).put(listSelectKey(), entity.id)

                        // Updates the marks before the callback runs and the dialog is dismissed.
                        selectEntity(entity)

                        callback.invoke(entity.width, entity.height)

                        dismiss()
                    }
                } else {
                    // Produces, for example, "1280 × 720". The id 99 row adds three spaces and its
                    // label after the size.
                    titleView.text =
                        "${entity.width.toString()} × ${entity.height}${if (entity.value.length > 0) "   ${entity.value}" else ""}"
                    // Presets write only the active-resolution keys and the selection id. The
                    // custom row's stored input is left untouched.
                    layout.setOnClickListener { view ->
                        selectEntity(entity)

                        PcGameSettingDataHelper.getGameSp(
                            gameId
                        ).put(widthKey(), entity.width)
                        PcGameSettingDataHelper.getGameSp(
                            gameId
                        ).put(heightKey(), entity.height)
                        PcGameSettingDataHelper.getGameSp(
                            gameId
                        ).put(listSelectKey(), entity.id)

                        callback.invoke(entity.width, entity.height)

                        dismiss()
                    }
                }

            }

        }.models = localList

        // Assigned only after the adapter is set up. selectEntity reads it, and it runs only from
        // row clicks, which come later.
        this.mBinding = binding

        // Scrolls by list index so the saved row is visible when the dialog opens.
        localList.forEachIndexed { index, entity ->
            if (entity.isSelected) mBinding.recyclerView.scrollToPosition(index)
        }

    }

    /**
     * Clears every marked row, then marks the given one. Each row is refreshed by passing its id
     * as the adapter position; for ids 0 through 13 this equals the list index, because those rows
     * were added in id order.
     */
    private fun selectEntity(entity: DialogSettingListItemEntity) {
        // When no row was marked, this stays 0, so the custom row is refreshed.
        var lastPosition = 0
        mBinding.recyclerView.models?.forEach {
            if (it != null) {
                val e = (it as DialogSettingListItemEntity)
                if (e.isSelected) {
                    lastPosition = e.id
                    e.isSelected = false
                }
            }
        }
        mBinding.recyclerView.adapter?.notifyItemChanged(lastPosition)

        entity.apply {
            isSelected = true
        }

        mBinding.recyclerView.adapter?.notifyItemChanged(entity.id)
    }

}
