/*
 * Shows a confirmation screen for a highlight video's tag: it reads the title, video path, frame
 * path and an optional JSON tag from the launching intent, shows the tag's cover image, and lets
 * the user go on to HeightLightsPreviewActivity with or without that tag. On-screen buttons, the
 * gamepad callbacks and a direct X-key check in dispatchKeyEvent lead to the same navigation
 * methods, to back handling or to finish(). Before moving to the preview or going back, any open
 * HighlightsEditTagActivity in the activity list is finished. previewLauncher replaces videoTag
 * and the cover when NewSearchActivity returns a result that parses as a tag.
 */
package com.xj.landscape.launcher.ui.record

import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.VideoTagListEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityHightlightsConfirmBinding
import com.xj.landscape.launcher.ui.search.NewSearchActivity
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.utils.registerActivityResult

@Suppress("All")
class HighlightsTagConfirmActivity() : BaseVmActivity<BaseViewModel, LlauncherActivityHightlightsConfirmBinding>() {

    /**
     * Empty until initView reads the extras; there toString() turns a missing extra into the text
     * "null", not an empty string.
     */
    private var videoPath = ""
    private var title = ""
    /**
     * Raw JSON of the chosen tag; empty means no tag, and it is forwarded unchanged as "video_tag"
     * by navigateToPreviewWithTag.
     */
    private var videoTag = ""
    private var framePath = ""

    companion object {}

    /**
     * Only the key-down of the X button is taken over; key-up events and all other keys go on to
     * the normal dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BUTTON_X) {
            // 模拟点击"跳过"按钮
            mDataBind.buttonSkip.performClick()
            // Returning true consumes the event, so the X press is not handled a second time
            // further down.
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun initView(bundle: Bundle?) {
        enableImmersionBar()
        intent.extras?.let {
            videoPath = it.getString("video_path").toString()
            title = it.getString("title").toString()
            // Unlike the other extras, a missing tag stays empty here, which the isNotEmpty check
            // below relies on.
            videoTag = it.getString("video_tag") ?: ""
            framePath = it.getString("frame_path").toString()
            if (videoTag.isNotEmpty()) {
                // The tag is parsed only to get its cover_image; videoTag itself keeps the raw
                // JSON.
                val tagModel = GsonUtils.fromJson(videoTag, VideoTagListEntity::class.java)
                loadCoverImage(tagModel.cover_image)
            }
        }

        mDataBind.buttonBack.setThrottledClickListener {
            onBackPressed()
        }
        mDataBind.buttonSkip.setThrottledClickListener {
            navigateToPreviewWithoutTag()
        }

        // viewGroupLayout is dereferenced with !! just below, which throws if it is still null, so
        // this call stays ahead of the button creation.
        addButtonViewGroup()

        val leftBottomButton =
            ButtonGroupUtil.createShapeButton(
                this,
                viewGroupLayout!!,
                getString(R.string.llauncher_main_page_bottom_button_change_game),
                R.drawable.llauncher_white_bg_btn_y,
                true,
                false,
                ContextCompat.getColor(this, R.color.llauncher_755A6375)
            )

        val rightBottomButton =
            ButtonGroupUtil.createShapeButton(
                this,
                viewGroupLayout!!,
                getString(R.string.llauncher_main_page_bottom_button_confirm),
                R.drawable.llauncher_white_bg_btn_a,
                true,
                false,
                ContextCompat.getColor(this, R.color.llauncher_755A6375)
            )
        // Neither button takes D-pad focus; they respond to clicks and to the A and Y mappings set
        // further down.
        leftBottomButton.isFocusable = false
        rightBottomButton.isFocusable = false
        viewGroupLayout?.addView(rightBottomButton)
        viewGroupLayout?.addView(leftBottomButton)


        rightBottomButton.setThrottledClickListener {
            navigateToPreviewWithTag()
        }

        leftBottomButton.setThrottledClickListener {
            finish()
        }

        defaultButtonMap[-1] = rightBottomButton
        defaultButtonMap[0] = leftBottomButton


        // Same result as the X check in dispatchKeyEvent: the preview opens with an empty tag.
        mButtonClick_X = {
            // 跳过
            navigateToPreviewWithoutTag()
        }

        mButtonClick_B = {
            onBackPressed()
        }

        // Y only finishes this screen, unlike B, which goes through onBackPressed and also closes
        // the edit-tag screens.
        mButtonClick_Y = {
            finish()
        }

        mButtonClick_A = {
            navigateToPreviewWithTag()
        }
    }


    override fun setVariableId(): Int {
        return BR.constantEight
    }

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_hightlights_confirm
    }

    /**
     * resultCode is ignored; if the returned JSON does not parse to a tag, videoTag and the cover
     * stay as they were.
     */
    private val previewLauncher =
        registerActivityResult(NewSearchActivity::class.java) { resultCode, result ->
            // 在这里处理返回结果
            val resultTag: VideoTagListEntity? =
                GsonUtils.fromJson(result?.json, VideoTagListEntity::class.java)
            if (resultTag != null) {
                // Keeps the new JSON so a later confirm forwards the tag picked in the search
                // screen instead of the one from the intent.
                videoTag = result?.json.toString()
                loadCoverImage(resultTag.cover_image)
            }
        }

    override fun initObserver() {
    }

    private fun navigateToPreviewWithoutTag() {
        closeEditTagActivities()

        var bundle = Bundle()
        bundle.putString("title", title.toString())
        bundle.putString("video_path", videoPath.toString())
        bundle.putString("frame_path", framePath.toString())
        // An empty tag is sent even when videoTag holds one, so skipping always drops the tag.
        bundle.putString("video_tag", "")

        ActivityUtils.startActivity(
            bundle,
            HeightLightsPreviewActivity::class.java
        )
    }

    private fun navigateToPreviewWithTag() {
        closeEditTagActivities()

        var bundle = Bundle()
        bundle.putString("title", title.toString())
        bundle.putString("video_path", videoPath.toString())
        bundle.putString("video_tag", videoTag.toString())
        bundle.putString("frame_path", framePath.toString())
        ActivityUtils.startActivity(
            bundle,
            HeightLightsPreviewActivity::class.java
        )
    }

    private fun closeEditTagActivities() {
        val activityStack = ActivityUtils.getActivityList()
        for (activity in activityStack) {
            // Matches the exact class only, so subclasses of HighlightsEditTagActivity are left
            // open.
            if (activity != null && activity::class.java == HighlightsEditTagActivity::class.java) {
                activity.finish()
            }
        }
    }

    override fun onBackPressed() {
        // Edit-tag screens are finished first so that going back does not return to them.
        closeEditTagActivities()
        super.onBackPressed()
    }

    /**
     * Loads into ivTagCover, center-cropped with corners rounded by the dp_12 dimension; it is
     * called again whenever a new tag arrives.
     */
    private fun loadCoverImage(imageUrl: String?) {
        val options = RequestOptions()
            .centerCrop()
            .transform(
                CenterCrop(),
                RoundedCorners(resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_12))
            )

        GlideApp.with(mDataBind.ivTagCover)
            .load(imageUrl)
            .apply(options)
            .into(mDataBind.ivTagCover)
    }


}
