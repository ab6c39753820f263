/*
 * Runs a room screen that joins the group named by the launching intent and reflects the view
 * model's LiveData streams in the UI. Join results play a sound and call onStart, and leave
 * results play another sound, call onInit and reset the voice buttons. Mute state shows or hides
 * the loading view, and share state changes the share button. A mask over the share list is opened
 * by animating a guideline from 366 dp to 100 dp and closed by the reverse, with the mask's
 * visibility switched a third of the way through. Back presses, mask taps, list clicks and share
 * events all go through the same expand and collapse pair.
 */
package com.xj.landscape.launcher.ui.room

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.channel.receiveEvent
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.gone
import com.xj.base.ext.show
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.GHSoundPlayHelper
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.RoomFriendAdapter
import com.xj.landscape.launcher.adapter.ShareScreenAdapter
import com.xj.landscape.launcher.databinding.LlauncherActivityRoomBinding
import com.xj.landscape.launcher.event.SendClickShareScreenEvent
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.common.view.UltraSpaceItemDecoration
import kotlin.math.abs
import com.xj.base.R as BaseR
import com.xj.common.R as CommonR

class RoomActivity : BaseVmActivity<RoomViewModel, LlauncherActivityRoomBinding>() {

    /**
     * Holds the latest eventLiveData value, and is read only in that observer to decide whether
     * onInit runs.
     */
    private var joinedChannel = false
    /**
     * Built in initView from the view model, and the volume and confirm observers use it, so it
     * must be assigned before those streams deliver a value.
     */
    private lateinit var mRoomFriendAdapter: RoomFriendAdapter
    /**
     * Built when the activity is constructed, and its checkable flag is switched on by expandMask
     * and off by collapseMask.
     */
    private val shareScreenAdapter = ShareScreenAdapter(this)

    override fun layoutId(): Int = R.layout.llauncher_activity_room

    override fun setVariableId(): Int = BR.constantEight

    /**
     * Stays empty until initView reads the "groupId" extra, and the tips observer rejoins with
     * whatever value it holds at that moment.
     */
    private var roomId: String = ""

    /**
     * Starts at 0, so the first SELECT press is always far more than 300 ms from it and never
     * counts as a repeat.
     */
    private var lastKeyTime: Long = 0L

    /**
     * Moves the guideline's begin offset from one dp value to the other with ease-in/ease-out. For
     * example, at a density of 2 the range 100 to 366 dp becomes 200 to 732 px.
     */
    private fun animateGuideline(
        guideline: Guideline,
        startValue: Float,
        endValue: Float,
        duration: Long
    ) {
        // Both ends go through SizeUtils.dp2px before animating, and each frame's value is cut to Int
        // for setGuidelineBegin.
        ValueAnimator.ofFloat(SizeUtils.dp2px(startValue).toFloat(), SizeUtils.dp2px(endValue).toFloat()).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                guideline.setGuidelineBegin(value.toInt())
            }
            start()
        }
    }

    /**
     * Acts only while the mask is visible. It turns off checking in the share list, widens the
     * guideline back to 366 dp and hides the mask after 500 / 3 = 166 ms (integer division). The
     * true result tells onBackPressed that the press was used.
     */
    private fun collapseMask(): Boolean {
        if (mDataBind.layoutMask.visibility == View.VISIBLE) {
            LogA.debug("变化 缩小")
            shareScreenAdapter.setCheckable(false)
            animateGuideline(mDataBind.guideline, 100f, 366f, animationDuration)
            // The hide runs on the main looper after the animation has begun, so the mask
            // disappears partway through the guideline's move.
            val delayMask = Handler(Looper.getMainLooper())
            delayMask.postDelayed({
                mDataBind.layoutMask.gone()
            }, animationDuration / 3)
            return true
        }
        return false
    }

    /**
     * Mirror of collapseMask that acts only while the mask is GONE, so an INVISIBLE mask is left
     * alone by both. It enables checking, narrows the guideline to 100 dp and shows the mask after
     * 166 ms.
     */
    private fun expandMask(): Boolean {
        if (mDataBind.layoutMask.visibility == View.GONE) {
            LogA.debug("变化 放大")
            shareScreenAdapter.setCheckable(true)
            animateGuideline(mDataBind.guideline, 366f, 100f, animationDuration)
            val delayMask = Handler(Looper.getMainLooper())
            delayMask.postDelayed({
                mDataBind.layoutMask.show()
            }, animationDuration / 3)
            return true
        }
        return false
    }

    /**
     * Two SELECT presses less than 300 ms apart schedule clickRunnable 200 ms after the second.
     * Each further quick press removes and reposts it, so exit waits for the presses to stop. For
     * example, presses at 0, 250 and 400 ms lead to onRoomExit at 600 ms.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BUTTON_SELECT) {
            if (System.currentTimeMillis() - lastKeyTime < 300) {
                // 如果是连续按下 KEYCODE_BUTTON_SELECT
                VUiKit.removeCallbacks(clickRunnable)
                VUiKit.postDelayed(200, clickRunnable)
            }
            // Updated on every SELECT down, including one that just scheduled the exit, so a run
            // of fast presses keeps counting as repeats.
            lastKeyTime = System.currentTimeMillis()
        }
        // While the loading view is shown, every key is consumed here and reaches no view, but the
        // double-SELECT timing above has already run.
        if (mDataBind.commonLoading.visibility == View.VISIBLE) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * A single instance, so that removeCallbacks in dispatchKeyEvent can find and cancel the copy
     * posted earlier.
     */
    private val clickRunnable = Runnable { mViewModel.onRoomExit() }

    /**
     * Back first closes the voice settings panel, then collapses the mask. Only when neither was
     * open does the default back behaviour run.
     */
    override fun onBackPressed() {
        if (mDataBind.layoutVoiceSetting.visibility == View.VISIBLE) {
            mDataBind.layoutVoiceSetting.gone()
            return
        }
        if (!collapseMask()) {
            super.onBackPressed()
        }
    }

    /**
     * Starting the loading view also makes dispatchKeyEvent swallow all keys until the view is
     * hidden.
     */
    fun showLoading() {
        mDataBind.commonLoading.startLoading()
    }

    fun onFocusIdle(){}

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only the first start.
        mViewModel.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.dismiss()
    }

    override fun initObserver() {
        // Calls onInit only for a true result while the view model is not active, so repeated true
        // values during an active session do nothing more.
        mViewModel.eventLiveData.observe(this) {
            LogA.debug("加入频道结果 $it ${mViewModel.isActive}")
            joinedChannel = it
            if (joinedChannel && !mViewModel.isActive) {
                mViewModel.onInit()
            }
        }
        // Any emitted value, whatever it is, causes a rejoin with the second argument true.
        mViewModel.tipsLiveData.observe(this) {
            mViewModel.joinGroup(roomId, true)
        }
        // True plays the join sound, shows the mute tips and calls onStart. False plays the leave
        // sound, shows the active state, calls onInit and restores the unfocused voice and volume
        // styles.
        mViewModel.closeLiveData.observe(this) {
            if (it) {
                LogA.debug("加入房间成功")
                GHSoundPlayHelper.playJoinSound()
                mViewModel.showMuteTips()
                mViewModel.onStart()
            } else {
                GHSoundPlayHelper.playLeaveSound()
                mViewModel.showActiveState()
                mViewModel.onInit()
                resetVoiceButtons()
            }
        }
        // Drives the same loading view that blocks key input, so while this is true the D-pad does
        // nothing.
        mViewModel.muteLiveData.observe(this) {
            if (it) {
                mDataBind.commonLoading.startLoading()
            } else {
                mDataBind.commonLoading.stopLoading()
            }
        }
        // The btnShareScreen focus listener also reads this stream's current value to pick its
        // colours, so the two stay in step.
        mViewModel.stateLiveData.observe(this) {
            LogA.debug("屏幕分享状态变化 $it")
            updateShareScreenButton(it)
        }
        mViewModel.volumeLiveData.observe(this) {
            mRoomFriendAdapter.refreshUser(it)
        }
        // The value is ignored; refreshLockButton reads isShowing and the lock button's focus
        // itself.
        mViewModel.micVolumeLiveData.observe(this) {
            refreshLockButton()
        }
        // Any value opens the mask, and this does nothing if the mask is not GONE.
        mViewModel.teamVolumeLiveData.observe(this) {
            expandMask()
        }
        mViewModel.memberCountLiveData.observe(this) {
            mDataBind.layoutVoiceSetting.setLocalVolume(it)
        }
        // Rebinds the whole friend list rather than single rows.
        mViewModel.confirmLiveData.observe(this) {
            mRoomFriendAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The order matters: the view model is bound first, the adapter exists before the list uses
     * it, and focus listeners are set before the first requestFocus.
     */
    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // The window has no size yet while it is created; then the room keeps its own background.
        runCatching { ActivityBlurBgUtils.createBlurredBackgroundDrawable(this, 8f) }.getOrNull()?.let {
            mDataBind.layoutRoot.background = it
        }

        mViewModel.bindActivity(this)
        // The back button is made not focusable, so D-pad focus stays on the room buttons. It is
        // stored under key -1 in defaultButtonMap.
        addButtonViewGroup()
        ButtonGroupUtil
            .createShapeButton(
                this,
                viewGroupLayout!!,
                getString(R.string.llauncher_guide_back),
                R.drawable.llauncher_white_bg_btn_b,
            )
            .also {
                it.isFocusable = false
                viewGroupLayout?.addView(it)
                // mButtonClick_B is read at click time, so the assignment a few lines below still
                // takes effect.
                it.setThrottledClickListener { mButtonClick_B?.invoke() }
                defaultButtonMap[-1] = it
            }
        mButtonClick_B = {
            onBackPressed()
        }
        mRoomFriendAdapter = RoomFriendAdapter(mViewModel)
        // The screen opens with the loading view running, so keys are blocked until muteLiveData
        // delivers false.
        mDataBind.commonLoading.startLoading()
        mDataBind.layoutVoiceSetting.setViewModel(mViewModel)

        // A missing extra becomes an empty string, and that value is passed to both joinGroup
        // calls.
        roomId = intent.getStringExtra("groupId") ?: ""
        mViewModel.joinGroup(roomId)
        mViewModel.joinGroup(roomId, true)

        mDataBind.rvActive.layoutManager = LinearLayoutManager(this)
        mDataBind.rvActive.addItemDecoration(
            UltraSpaceItemDecoration.Builder()
                .setSpacing(resources.getDimensionPixelOffset(BaseR.dimen.dp_12), 0)
                .build()
        )

        mDataBind.rvActive.adapter = mRoomFriendAdapter


        // With reverseLayout set to true, adapter position 0 sits at the bottom, and later items
        // stack upward.
        mDataBind.rvShareScreen.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        mDataBind.rvShareScreen.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                LogA.debug("getItemOffsets ${parent.getChildAdapterPosition(view)}")
                // The bottom item (position 0) gets a 48 dp gap below it, and every other item
                // gets 12 dp. A view with no adapter position (-1) falls into the 12 dp case.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0
                    outRect.bottom = VUiKit.dpToPx(48)
                } else {
                    outRect.top = 0
                    outRect.bottom = VUiKit.dpToPx(12)
                }
                outRect.left = 0
                outRect.right = 0
            }
        })
        mDataBind.rvShareScreen.adapter = shareScreenAdapter
        // The clicked id is not used, and any item click only opens the mask.
        shareScreenAdapter.addItemClickListener(object : ShareScreenAdapter.OnItemClickListener {
            override fun onItemClick(id: Int) {
                expandMask()
            }
        })

        // A tap on the mask, as judged by setupTouchClick, closes it again.
        mDataBind.layoutMask.setupTouchClick {
            collapseMask()
        }

        // Set before requestFocus below, so the button that first takes focus gets its focused
        // style.
        setupFocusListeners()

        mDataBind.btnJoinRoom.requestFocus()

        mDataBind.btnJoinRoom.setThrottledClickListener {
        }
        mDataBind.btnJoinIm.setThrottledClickListener {
            showLoading()
        }
        // Calls the same onRoomExit as the double-SELECT shortcut.
        mDataBind.btnVoice.setThrottledClickListener {
            mViewModel.onRoomExit()
        }
        mDataBind.btnVolume.setThrottledClickListener {
            // onEnter runs before the voice settings layout applies its background.
            mViewModel.onEnter()
            mDataBind.layoutVoiceSetting.applyBackground()
        }
        mDataBind.btnLock.setThrottledClickListener {
            mViewModel.toggleLock()
        }
        mDataBind.btnIm.setThrottledClickListener {
            showLoading()
        }
        mDataBind.btnExit.setThrottledClickListener {
        }
        mDataBind.btnShareScreen.setThrottledClickListener {
            // The button's look does not change here; it follows stateLiveData through
            // updateShareScreenButton.
            mViewModel.updateConfirmState()
        }
        // A share screen event expands or collapses the mask according to its shareScreen flag.
        receiveEvent<SendClickShareScreenEvent> {
            // The block waits until the activity is at least started, so an event that arrives
            // while it is stopped changes the mask only after it returns.
            lifecycleScope.launchWhenStarted {
                if (it.shareScreen) {
                    expandMask()
                } else {
                    collapseMask()
                }
            }
        }
        mDataBind.rvShareScreen.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // 当 rvShareScreen 获取焦点时的处理
                Log.d("RecyclerView", "RecyclerView gained focus")
            } else {
                // 当 rvShareScreen 失去焦点时的处理
                Log.d("RecyclerView", "RecyclerView lost focus")
            }
        }
        // Runs 300 ms after initView, whether or not the join has finished.
        VUiKit.postDelayed(300) {
            mViewModel.showGameTipsIfNeeded()
        }
    }

    /**
     * Each button switches between a focused and an unfocused colour, and where given, icon and
     * text colour. The lock and share buttons work out their style from view-model state instead
     * of fixed pairs.
     */
    fun setupFocusListeners() {
        mDataBind.btnJoinRoom.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                applyButtonStyle(
                    hasFocus = true,
                    layout1 = mDataBind.btnJoinRoom,
                    color = CommonR.color.comm_l_bg_color_4D8FFF,
                )
            } else {
                applyButtonStyle(
                    hasFocus = false,
                    layout1 = mDataBind.btnJoinRoom,
                    color = CommonR.color.comm_l_bg_color_3467BE,
                )
            }
        }
        mDataBind.btnJoinIm.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                applyButtonStyle(
                    hasFocus = true,
                    layout1 = mDataBind.btnJoinIm,
                    color = CommonR.color.comm_white,
                    imageView = mDataBind.ivImAvatar,
                    drawableId = R.drawable.llanuncher_icon_im_select,
                    textView = mDataBind.tvJoinIm,
                    textColor = CommonR.color.comm_text_black_39,
                )
            } else {
                applyButtonStyle(
                    hasFocus = false,
                    layout1 = mDataBind.btnJoinIm,
                    color = CommonR.color.comm_l_bg_color_3D434F,
                    imageView = mDataBind.ivImAvatar,
                    drawableId = R.drawable.llanuncher_icon_im,
                    textView = mDataBind.tvJoinIm,
                    textColor = CommonR.color.comm_white,
                )
            }
        }
        // Focus on btnVoice calls onFocusIdle and does not restyle it, so its colours change only
        // through resetVoiceButtons.
        mDataBind.btnVoice.setOnFocusChangeListener { view, hasFocus ->
            onFocusIdle()
        }
        mDataBind.btnVolume.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                applyButtonStyle(
                    hasFocus = true,
                    layout1 = mDataBind.btnVolume,
                    color = CommonR.color.comm_white,
                    imageView = mDataBind.ivVolume,
                    drawableId = R.drawable.llanuncher_icon_room_trumpet_select,
                )
            } else {
                applyButtonStyle(
                    hasFocus = false,
                    layout1 = mDataBind.btnVolume,
                    color = CommonR.color.comm_l_bg_color_3D434F,
                    imageView = mDataBind.ivVolume,
                    drawableId = R.drawable.llanuncher_icon_room_trumpet,
                )
            }
        }
        mDataBind.btnIm.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                applyButtonStyle(
                    hasFocus = true,
                    layout1 = mDataBind.btnIm,
                    color = CommonR.color.comm_white,
                    imageView = mDataBind.ivIm,
                    drawableId = R.drawable.llanuncher_icon_im_select,
                )
            } else {
                applyButtonStyle(
                    hasFocus = false,
                    layout1 = mDataBind.btnIm,
                    color = CommonR.color.comm_l_bg_color_3D434F,
                    imageView = mDataBind.ivIm,
                    drawableId = R.drawable.llanuncher_icon_im,
                )
            }
        }
        // refreshLockButton reads hasFocus from the button itself, so the listener's argument is
        // not needed.
        mDataBind.btnLock.setOnFocusChangeListener { view, hasFocus ->
            refreshLockButton()
        }
        mDataBind.btnExit.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                applyButtonStyle(
                    hasFocus = true,
                    layout1 = mDataBind.btnExit,
                    color = CommonR.color.comm_white,
                    imageView = mDataBind.ivQuit,
                    drawableId = R.drawable.llanuncher_icon_room_quit_select,
                )
            } else {
                applyButtonStyle(
                    hasFocus = false,
                    layout1 = mDataBind.btnExit,
                    color = CommonR.color.comm_l_bg_color_3D434F,
                    imageView = mDataBind.ivQuit,
                    drawableId = R.drawable.llanuncher_icon_room_quit,
                )
            }
        }
        // Four cases: sharing and focused, sharing and unfocused, idle and focused, idle and
        // unfocused. A null stream value counts as idle.
        mDataBind.btnShareScreen.setOnFocusChangeListener { view, hasFocus ->
            applyButtonStyle(
                hasFocus = hasFocus,
                layout1 = mDataBind.btnShareScreen,
                color = if (mViewModel.stateLiveData.value == true) {
                    if (hasFocus) CommonR.color.comm_l_bg_color_F84141 else CommonR.color.comm_l_bg_color_AE2E2E
                } else {
                    if (hasFocus) CommonR.color.comm_l_bg_color_4D8FFF else CommonR.color.comm_l_bg_color_3467BE
                },
            )
        }
    }

    /**
     * Shared by both mask animations, and 500 / 3 gives the 166 ms delay before the mask's
     * visibility changes.
     */
    private val animationDuration = 500L // 动画持续时间（毫秒）
    /**
     * Compared with the raw x or y of the up event inside the view, not with the distance moved.
     */
    private val swipeThreshold = 200 // 滑动阈值（像素）
    /**
     * These fields are shared by every view set up through setupTouchClick, and here only
     * layoutMask uses it.
     */
    private var touchDownY = 0f
    private var touchDownX = 0f
    private var touchDownTime: Long = 0
    /**
     * A tap is an up event within 10 px of the down point on each axis and within 200 ms of it.
     * For example, down at (50,50) and up at (58,55) after 150 ms counts, but up at (70,50) does
     * not. The listener returns true for all events, so the view consumes every touch.
     */
    private fun View.setupTouchClick(onTouchRunnable: () -> Unit) {
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    touchDownY = event.y
                    touchDownTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP -> {
                    val deltaX = abs(event.x - touchDownX)
                    val deltaY = abs(event.y - touchDownY)
                    val deltaTime = System.currentTimeMillis() - touchDownTime

                    val clickThreshold = 10

                    if (deltaX <= clickThreshold && deltaY <= clickThreshold && deltaTime <= 200) {
                        // Handle click event
                        v.requestFocus()
                        onTouchRunnable()
                    } else if (event.eventTime - event.downTime > 200 && event.x > swipeThreshold) {
                    } else if (event.y > swipeThreshold) {
                    }
                }
            }
            true
        }
    }

    /**
     * Picks one of four lock icons from isShowing and focus. For example, isShowing true without
     * focus gives llanuncher_white_lock, and with focus gives llanuncher_black_lock. The
     * background is white when focused and the dark colour when not.
     */
    fun refreshLockButton() {
        val hasFocus = mDataBind.btnLock.hasFocus()
        val imageResource = if (mViewModel.isShowing) {
            if (hasFocus) {
                R.drawable.llanuncher_black_lock
            } else {
                R.drawable.llanuncher_white_lock
            }
        } else {
            if (hasFocus) {
                R.drawable.llanuncher_black_lock_open
            } else {
                R.drawable.llanuncher_white_lock_open
            }
        }
        applyButtonStyle(
            hasFocus = hasFocus,
            layout1 = mDataBind.btnLock,
            color = if (hasFocus) CommonR.color.comm_white else CommonR.color.comm_l_bg_color_3D434F,
            imageView = mDataBind.ivLock,
            drawableId = imageResource,
        )
    }

    /**
     * Each style part is optional: a null colour, drawable or text colour skips that step, and a
     * null view makes its step do nothing. Colour resources are turned into ARGB values with
     * ContextCompat.getColor before use.
     */
    fun applyButtonStyle(
        hasFocus: Boolean,
        layout1: ShapeConstraintLayout? = null,
        @ColorRes color: Int? = null,
        imageView: ShapeImageView? = null,
        @DrawableRes drawableId: Int? = null,
        textView: ShapeTextView? = null,
        @ColorRes textColor: Int? = null,
    ) {
        color?.let {
            // The shape builder repaints the background through intoBackground, and setting a
            // solid colour alone does not redraw it.
            layout1?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(this@RoomActivity, it))?.intoBackground()
        }

        drawableId?.let {
            imageView?.setImageResource(it)
        }
        textColor?.let {
            textView?.setTextColor(ContextCompat.getColor(this@RoomActivity, it))
        }
    }

    /**
     * Puts both buttons in their unfocused look after leaving, even if one of them has focus at
     * the time.
     */
    fun resetVoiceButtons() {
        applyButtonStyle(
            hasFocus = false,
            layout1 = mDataBind.btnVoice,
            color = CommonR.color.comm_l_bg_color_3D434F,
            imageView = mDataBind.ivVoice,
            drawableId = R.drawable.llanuncher_icon_room_microphone,
        )
        applyButtonStyle(
            hasFocus = false,
            layout1 = mDataBind.btnVolume,
            color = CommonR.color.comm_l_bg_color_3D434F,
            imageView = mDataBind.ivVolume,
            drawableId = R.drawable.llanuncher_icon_room_trumpet,
        )
    }

    /**
     * The literal colours set here last only until btnShareScreen's next focus change, when its
     * listener repaints it from colour resources.
     */
    fun updateShareScreenButton(isSharing: Boolean) {
        if (isSharing) {
            mDataBind.ivShareScreen.setImageResource(R.drawable.llanuncher_icon_record_start)
            mDataBind.tvShareScreen.text = getString(R.string.stop_sharing_text)
            mDataBind.btnShareScreen.shapeDrawableBuilder.setSolidColor(Color.parseColor("#F84141")).intoBackground()
        } else {
            mDataBind.ivShareScreen.setImageResource(R.drawable.llanuncher_icon_record_normal)
            mDataBind.tvShareScreen.text = getString(R.string.begin_sharing_text)
            mDataBind.btnShareScreen.shapeDrawableBuilder.setSolidColor(Color.parseColor("#1F70FF")).intoBackground()
        }
    }

    companion object {
        /**
         * A mutable value on the companion, so it is shared by every instance of this activity and
         * outlives any one of them.
         */
        var teamVolume = 100

        private const val expandedHeight = 650

        /**
         * Puts the group id under the "groupId" key that initView reads back.
         */
        fun launch(context: Context, groupId: String) {
            context.startActivity(Intent(context, RoomActivity::class.java).putExtra("groupId", groupId))
        }
    }
}
