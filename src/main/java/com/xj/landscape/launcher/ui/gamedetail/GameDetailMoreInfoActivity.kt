/*
 * Shows a translucent page with more information about one game, built from a JSON-serialized
 * GameDetailEntity passed in the intent extras. onCreate sets the translucent theme before the
 * base class runs. initView then sets a backdrop blurred from an open GameDetailActivity, hides
 * every optional row and reveals only the rows whose field has data. The "type" extra chooses
 * between the metadata rows (type 1) and the description text (any other value, including the -1
 * default when the key is absent). A back button added to the button group and the close icon both
 * go through the back-press dispatcher.
 */
package com.xj.landscape.launcher.ui.gamedetail

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.setIntervalClickListener
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityGameDetailMoreInfoBinding
import com.xj.landscape.launcher.utils.ButtonGroupUtil

class GameDetailMoreInfoActivity : BaseVmActivity<BaseViewModel, LlauncherActivityGameDetailMoreInfoBinding>() {

    override fun layoutId(): Int = R.layout.llauncher_activity_game_detail_more_info

    override fun setVariableId(): Int = BR.constantEight

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        applyBlurredBackground()
        // Hiding must come before the rows are filled in, because rows are only ever switched to
        // VISIBLE below, so a field with no data leaves its row hidden.
        hideUnusedInfoRows()

        // Without extras this whole block is skipped, so neither the back button nor the
        // close-icon handler is set up.
        intent.extras?.run {
            val type = getInt("type", -1)
            val dataStr = getString("detail_data")
            // When parsing yields null, detailEntity?.run skips filling in the text, but the
            // buttons below are still added.
            val detailEntity = GsonUtils.fromJson(dataStr, GameDetailEntity::class.java)
            detailEntity?.run {
                //游戏名称
                mDataBind.tvGameName.text = detailEntity.name
                // With type 1 only the metadata rows can appear and tvDesc stays hidden; with any
                // other type only the description is shown.
                if (type == 1) {
                    if (!detailEntity.company.isNullOrEmpty()) {
                        //开发公司
                        mDataBind.tvCompanyName.visibility = View.VISIBLE
                        mDataBind.tvCompanyName.text = detailEntity.company
                    }
                    if (!detailEntity.age_rating.isNullOrEmpty()) {
                        //分级
                        mDataBind.clAgeRating.visibility = View.VISIBLE
                        mDataBind.tvAgeRating.text = detailEntity.age_rating
                    }
                    if (!detailEntity.game_mode.isNullOrEmpty()) {
                        //游戏模式
                        mDataBind.clGameMode.visibility = View.VISIBLE
                        mDataBind.tvGameMode.text = detailEntity.game_mode
                    }
                    if (!detailEntity.game_category.isNullOrEmpty()) {
                        //游戏类型
                        mDataBind.clGameType.visibility = View.VISIBLE
                        mDataBind.tvGameType.text = detailEntity.game_category
                    }
                    if (!detailEntity.release_date.isNullOrEmpty()) {
                        //发售时间
                        mDataBind.clReleaseDate.visibility = View.VISIBLE
                        // The prefix is fixed text, so a release_date of "X" is shown as "Released
                        // X".
                        mDataBind.tvReleaseDate.text = "Released ${detailEntity.release_date}"
                    }
                    if (!detailEntity.game_lang.isNullOrEmpty()) {
                        //可用语言
                        mDataBind.clLang.visibility = View.VISIBLE
                        val languageSb = StringBuilder()
                        // Each language is appended with a trailing comma, and the final comma is
                        // removed afterwards: ["en","fr"] becomes "en,fr," and then "en,fr".
                        detailEntity.game_lang.forEach {
                            languageSb.append(it).append(",")
                        }
                        mDataBind.tvLang.text = languageSb.removeSuffix(",")
                    }

                } else {
                    //游戏简介
                    mDataBind.tvDesc.visibility = View.VISIBLE
                    mDataBind.tvDesc.text = detailEntity.description
                }
            }
            // viewGroupLayout is dereferenced with !! right after this call, so addButtonViewGroup
            // must leave it non-null.
            addButtonViewGroup()
            //返回
            val comm_back = ButtonGroupUtil.createShapeButton(
                this@GameDetailMoreInfoActivity,
                viewGroupLayout!!, getString(com.xj.common.R.string.comm_back),
                R.drawable.llauncher_white_bg_btn_b, false, true
            )
            comm_back.isFocusable = false
            viewGroupLayout?.addView(comm_back)
            comm_back.setThrottledClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            // The back button is stored in defaultButtonMap under key -1.
            defaultButtonMap[-1] = comm_back
            mDataBind.ivClose.isFocusable = false
            mDataBind.ivClose.setIntervalClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * 先隐藏各项信息，有数据时再显示
     */
    fun hideUnusedInfoRows() {
        mDataBind.clAgeRating.visibility = View.GONE
        mDataBind.clAgeRating.visibility = View.GONE
        mDataBind.clGameType.visibility = View.GONE
        mDataBind.clReleaseDate.visibility = View.GONE
        mDataBind.clGameMode.visibility = View.GONE
        mDataBind.clLang.visibility = View.GONE
        mDataBind.tvCompanyName.visibility = View.GONE
        mDataBind.tvDesc.visibility = View.GONE
    }

    /**
     * Searches the activity list for any GameDetailActivity and uses a blurred drawable of it,
     * created with 12f, as this page's backdrop. If none is found, a solid colour is used instead.
     */
    fun applyBlurredBackground() {
        val detailActivity = ActivityUtils.getActivityList()
            .firstOrNull { it is GameDetailActivity }
        if (detailActivity != null) {
            mDataBind.ivBg.background = ActivityBlurBgUtils
                .createBlurredBackgroundDrawable(detailActivity, 12f)
        } else {
            mDataBind.ivBg.setBackgroundColor(getColor(com.xj.common.R.color.comm_l_bg_color_5A6375))
        }
    }

    override fun initObserver() {
    }

    /**
     * The theme is applied before super.onCreate so it is in place while the base activity sets up
     * the window and layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //主题设置
        setTheme(R.style.llauncher_TranslucentStyle)
        super.onCreate(savedInstanceState)
    }
}
