/*
 * Shows a pager of pictures whose strings come from the key_pic extra, opening at index key_pos.
 * Left and right arrow clicks and the D-pad left and right keys move between pages. The arrows are
 * dimmed to half alpha at the first and last pages. A non-focusable back button goes through
 * mButtonClick_B to the back dispatcher. The page-change callback is registered in initView and
 * unregistered in onDestroy.
 */
package com.xj.landscape.launcher.ui.gamedetail

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.ImagePreviewAdapter
import com.xj.landscape.launcher.databinding.LlauncherActivityPreviewPictureBinding
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.view.RoundedOutlineProvider

/**
 * 预览图片页面
 */
class PreviewPictureActivity : BaseVmActivity<BaseViewModel, LlauncherActivityPreviewPictureBinding>() {
    companion object{

    }

    /**
     * Stays null when no key_pic array is passed.
     */
    private var adapter: ImagePreviewAdapter? = null

    /**
     * Number of pictures, or 0 when none were passed; the arrow and key handlers use it to bound
     * page moves.
     */
    private    var pageCount: Int =0


    override fun layoutId(): Int = R.layout.llauncher_activity_preview_picture

    override fun setVariableId(): Int = -1

    override fun initObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        //关闭
        addButtonViewGroup()
        val parent = viewGroupLayout!!
        val txt = getString(com.xj.common.R.string.comm_back)
        val button = ButtonGroupUtil.createShapeButton(
            this,
            parent,
            txt,
            com.xj.landscape.launcher.R.drawable.llauncher_white_bg_btn_b
        )
        button.isFocusable = false
        viewGroupLayout?.addView(button)
        button.setThrottledClickListener { onExtraButtonClick(it) }
        // Stores the button in the base class's defaultButtonMap under key -1.
        defaultButtonMap[-1] = button
        // The button's click runs this lambda through onExtraButtonClick, so it closes the page
        // the same way as system back.
        mButtonClick_B = { onBackPressedDispatcher.onBackPressed() }


        val arg = intent.extras
        if (arg != null) {
            val pics = arg.getStringArray("key_pic")
            val pos = arg.getInt("key_pos",0)
            if (pics != null) {
                pageCount = pics.size
                adapter = ImagePreviewAdapter(this, pics.toList())
                mDataBind.vpPicture.adapter = adapter
                // Jumps to the start index without animation; a missing key_pos gives 0.
                mDataBind.vpPicture.setCurrentItem(pos, false)
            }

            // Clips the pager to a rounded outline whose radius is the dp_30 dimension.
            mDataBind.vpPicture.clipToOutline = true
            mDataBind.vpPicture.outlineProvider = RoundedOutlineProvider(
                resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_30)
            )

            // 左右导航初始状态
            updateArrowAlpha(0)
            // The callback is registered after the initial setCurrentItem, so the arrow state for
            // the first page is set by the manual updateArrowAlpha(0) call just above.
            mDataBind.vpPicture.registerOnPageChangeCallback(pageChangeCallback)
        }


        // 左右箭头点击
        mDataBind.ivLeft.setThrottledClickListener {
            val current = mDataBind.vpPicture.currentItem
            // Does nothing on the first page.
            if (current > 0) {
                mDataBind.vpPicture.setCurrentItem(current - 1)
            }
        }
        mDataBind.ivRight.setThrottledClickListener {
            val current = mDataBind.vpPicture.currentItem
            if (current < pageCount ) {
                mDataBind.vpPicture.setCurrentItem(current + 1)
            }
        }

    }
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // On every selection, both arrows are recomputed from the new current item.
            updateArrowAlpha(0)
            super.onPageSelected(position)
        }
    }

    /**
     * from 0 recomputes from the current item; with 5 pictures, position 0 dims the left arrow,
     * position 4 dims the right, and 1 to 3 show both fully. With one picture, position 0 takes
     * the first branch. from 1 and from 2 dim an arrow early, before a D-pad move lands on the
     * first or last page.
     */
    private fun updateArrowAlpha(from: Int) {
        val position = mDataBind.vpPicture.currentItem
        when (from) {
            0 -> {
                // 根据当前 position 判断左右箭头透明度
                if (position == 0) {
                    mDataBind.ivLeft.alpha = 0.5f
                    mDataBind.ivRight.alpha = 1f
                } else if (position == pageCount - 1) {
                    mDataBind.ivRight.alpha = 0.5f
                    mDataBind.ivLeft.alpha = 1f
                } else {
                    mDataBind.ivLeft.alpha = 1f
                    mDataBind.ivRight.alpha = 1f
                }
            }

            1 -> {
                if (position == 1)
                    mDataBind.ivLeft.alpha = 0.5f
            }

            2 -> {
                if (pageCount>1&&position == pageCount - 2)
                    mDataBind.ivRight.alpha = 0.5f
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only key-down is handled here; key-up events go to super.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    val current = mDataBind.vpPicture.currentItem
                    if (current > 0) {
                        updateArrowAlpha(1)
                        mDataBind.vpPicture.setCurrentItem(current - 1)
                        return true
                    }else{
                        // On the first page this returns false without calling super, so the event
                        // is not dispatched to views.
                        return false
                    }
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    val current = mDataBind.vpPicture.currentItem
                    if (current < pageCount) {
                        updateArrowAlpha(2)
                        mDataBind.vpPicture.setCurrentItem(current + 1)
                        return true
                    }else{
                        return false
                    }
                }
            }
        }
        // Keys other than D-pad left and right go through the default dispatch.
        return super.dispatchKeyEvent(event)
    }


    /**
     * 功能：处理返回按钮点击事件，调用 mButtonClick_B
     */
    private fun onExtraButtonClick(view: View) {
        mButtonClick_B?.invoke()
    }




    override fun onDestroy() {
        // The callback is removed before super.onDestroy.
        mDataBind.vpPicture.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()

    }

}
