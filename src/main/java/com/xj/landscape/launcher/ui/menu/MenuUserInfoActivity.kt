/*
 * Shows a profile screen for one user, loaded by a uid from the launching intent, with a friend
 * button, a slide-in "more" menu and a side panel listing games that user has played. initView
 * asks the view model to load the uid; friendLiveData then feeds bindFriendInfo, which fills the
 * views and submits the played games to listAdapter. While the screen is resumed, card scroll and
 * click events from the channel set selectedCard, and openCard routes it by its type to a detail,
 * search or video screen. Two separate open states drive the back handling: menuOpen for the
 * "more" menu, and the visibility of layoutMask for the side panel, which opens by animating a
 * guideline.
 */
package com.xj.landscape.launcher.ui.menu

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.Guideline
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.hideView
import com.xj.base.ext.showView
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.animateWidthTo
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadRecyclerView
import com.xj.dpadrecyclerview.ParentAlignment
import com.xj.dpadrecyclerview.layoutmanager.PivotLayoutManager
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.HorizontalListAdapter
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.FriendInfoEntity
import com.xj.landscape.launcher.data.model.entity.HomeInfoEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityUserInfoBinding
import com.xj.landscape.launcher.event.ClickCardItemEvent
import com.xj.landscape.launcher.event.RefetchFriendListEvent
import com.xj.landscape.launcher.event.ScrollCardItemEvent
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.ui.gamedetail.GameDetailActivity
import com.xj.landscape.launcher.ui.gamedetail.GameVideoActivity
import com.xj.landscape.launcher.ui.search.NewSearchActivity
import com.xj.landscape.launcher.user.FriendManager
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.vm.UserInfoVM
import kotlin.math.abs

class MenuUserInfoActivity : BaseVmActivity<UserInfoVM, LlauncherActivityUserInfoBinding>() {
    /**
     * Press position and time shared by every view wired through setTapListener, so a release is
     * always compared with the most recent press on any of them.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Compared with the raw release coordinates event.x and event.y, not with the distance moved.
     */
    private val swipeThreshold = 200
    private var downTime = 0L
    /**
     * Guideline animation length in milliseconds; the visibility swap in showMenu and hideMenu
     * runs at animDuration / 3, which is 166 ms with Long division.
     */
    private val animDuration = 500L
    /**
     * Stays null until friendLiveData delivers, and is replaced on every delivery by
     * bindFriendInfo.
     */
    private var friendInfo: FriendInfoEntity? = null
    /**
     * Changed only in the animation end callbacks, so it reflects a finished slide rather than one
     * in progress.
     */
    private var menuOpen = false
    private var isBlocked = false

    @SuppressLint("ClickableViewAccessibility")
    private fun setTapListener(view: View, job: () -> Unit) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    downTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP -> {
                    val dx = abs(event.x - downX)
                    val dy = abs(event.y - downY)
                    val duration = System.currentTimeMillis() - downTime
                    if (dx <= 10 && dy <= 10 && duration <= 200) {

                        // Focus moves before job runs, so the focus listener set on the same view
                        // in initView can also react to the tap.
                        v.requestFocus()
                        job.invoke()
                    } else {
                        val swipeDuration = event.eventTime - event.downTime
                        // Swipe gestures are recognised but not acted upon
                        if (swipeDuration > 200 && event.x > swipeThreshold) {
                        } else if (event.y > swipeThreshold) {
                        }
                    }


                }
            }
            true
        }
    }

    /**
     * Gates the channel event handlers so that only a foreground instance of this screen reacts to
     * card events.
     */
    private var isResumed = false

    /**
     * Shared with listAdapter as its focus state holder.
     */
    internal val stateHolder = DpadHorizontalStateHolder()

    /**
     * Created once per activity; bindFriendInfo replaces its contents with submitList.
     */
    private val listAdapter = HorizontalListAdapter(
        stateHolder,
        config = HorizontalListConfig(
            showCover = true,
            withTwo = false,
            needScaleFocus = true,
            animatedResId = R.layout.llauncher_adapter_item_animated_tag,
            widthScale = 1.16f,
            heightScale = 1.16f
        )
    )


    /**
     * Precondition: selectedCard is set. Types other than 3 and 4 open GameDetailActivity with id
     * and type as strings; type 3 opens NewSearchActivity with an Int id, −1 when absent; type 4
     * starts the video screen with url, id and like flag, the last two defaulting to 0. A card of
     * type 1 from bindFriendInfo therefore goes to GameDetailActivity.
     */
    fun openCard() {

        if (selectedCard != null && selectedCard?.type != 4 && selectedCard?.type != 3) {
            val arg = Bundle()
            arg.putString("id", "${selectedCard?.id}")
            arg.putString("type", "${selectedCard?.type}")

            ActivityUtils.startActivity(
                arg, GameDetailActivity::class.java
            )
        } else if (selectedCard!!.type == 3) {

            val arg = Bundle()
            arg.putInt("id", selectedCard?.id ?: -1)
            ActivityUtils.startActivity(
                arg, NewSearchActivity::class.java
            )
        } else if (selectedCard!!.type == 4) {

            GameVideoActivity.startFromBundle(selectedCard?.video_url, selectedCard?.id ?: 0, selectedCard?.is_like ?: 0)
        }

    }

    /**
     * The cast requires the recycler's layout manager to be a PivotLayoutManager and throws
     * ClassCastException otherwise.
     */
    private fun setupPivotLayout(view:DpadRecyclerView) {
        val layoutManager = view.layoutManager as PivotLayoutManager
        layoutManager.setPivotEnabled(true)
        view.setParentAlignment(ParentAlignment(ParentAlignment.Edge.NONE))
    }

    /**
     * Holds a copy() of the card from the latest scroll or click event, not the event's own
     * instance.
     */
    private var selectedCard: HomeInfoEntity.CardInfo? = null

    /**
     * layoutMore is made INVISIBLE before the slide-in starts; only when the animation ends does
     * it become VISIBLE, layoutLeft is hidden and menuOpen turns true.
     */
    fun showMoreMenu() = with(mDataBind) {
        val slideInAnim = AnimationUtils.loadAnimation(this@MenuUserInfoActivity, R.anim.llauncher_menu_slide_in_from_left)
        slideInAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                layoutMore.visibility = View.VISIBLE
                layoutLeft.visibility = View.INVISIBLE

                // btnDeleteFriend is only VISIBLE for friends (see bindFriendInfo), so non-friends
                // get focus on btnBlock instead.
                if (friendInfo?.is_friend == 1) {
                    btnDeleteFriend.requestFocus()
                } else {
                    btnBlock.requestFocus()
                }

                menuOpen = true
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        layoutMore.visibility = View.INVISIBLE
        layoutMore.startAnimation(slideInAnim)
    }

    /**
     * 关闭更多小菜单动画
     */
    fun hideMoreMenu() = with(mDataBind) {
        // layoutLeft is shown at once, while layoutMore goes GONE, refocuses btnAddFriend and
        // clears menuOpen only after the slide-out ends.
        val slideOutAnim =
            AnimationUtils.loadAnimation(this@MenuUserInfoActivity, R.anim.llauncher_menu_slide_out_to_right)
        slideOutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                layoutMore.visibility = View.GONE
                btnAddFriend.requestFocus()
                menuOpen = false
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        layoutLeft.visibility = View.VISIBLE
        layoutMore.startAnimation(slideOutAnim)
    }

    /**
     * Connects view model results and channel events; the channel handlers act only while
     * isResumed is true.
     */
    override fun initObserver() {
        mViewModel.friendLiveData.observe(this) {
            bindFriendInfo(it)
        }
        mViewModel.deleteLiveData.observe(this) {
            onFriendDeleted(it)
        }

        // Scrolling only records the card and binds the A button to openCard, so pressing A opens
        // the card last scrolled to; hideMenu later clears this binding.
        receiveEvent<ScrollCardItemEvent> { event ->
            if (isResumed) {
                selectedCard = event.card.copy()
                mButtonClick_A = {
                    openCard()
                }
            }
        }

        // A click opens the card immediately, with the same routing by type as openCard.
        receiveEvent<ClickCardItemEvent> { event ->
            if (isResumed) {
                selectedCard = event.card.copy()
                if (event.card.type != 4 && event.card.type != 3) {
                    openCard()
                } else if (event.card.type == 4) {
                    GameVideoActivity.startFromBundle(
                        selectedCard?.video_url,
                        selectedCard?.id ?: 0,
                        selectedCard?.is_like ?: 0
                    )
                } else {
                    val arg = Bundle()
                    arg.putInt("id", selectedCard?.id ?: -1)
                    ActivityUtils.startActivity(
                        arg, NewSearchActivity::class.java
                    )
                }

            }
        }
    }

    /**
     * 好友删除成功
     * @param it String?
     */
    private fun onFriendDeleted(it: String?) {
        // Any value other than 1 lets the add-friend button send a new request and makes the next
        // bind show the add label.
        friendInfo?.is_friend=2
        mDataBind.btnAddFriend.text = getString(R.string.llauncher_profile_send_add_friend)
        mDataBind.btnDeleteFriend.visibility = View.GONE
        sendEvent(RefetchFriendListEvent())//好友重新拉取一遍列表
        // Closes the "more" menu, which also returns focus to btnAddFriend.
        hideMoreMenu()
    }

    /**
     * Builds the back button and its callback, requests the friend data, wires the focus scaling
     * and click handlers, and sets up the side panel and its recycler.
     */
    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()

        // Uses the blurred background carried by the intent when there is one; otherwise the
        // layout's own background stays.
        val bgDrawable = ActivityBlurBgUtils.getBlurredBackgroundFromIntent(this)
        if (bgDrawable != null) {
            mDataBind.layoutRoot.background = bgDrawable
        }
        addButtonViewGroup()
        val backButton = ButtonGroupUtil.createShapeButton(
            this,
            viewGroupLayout!!,
            getString(R.string.llauncher_guide_back),
            R.drawable.llauncher_white_bg_btn_b
        )
        // Kept out of D-pad focus so it is reached only by touch or the mapped B action.
        backButton.isFocusable = false
        viewGroupLayout?.addView(backButton)
        backButton.setThrottledClickListener {
            mButtonClick_B?.invoke()
        }
        // Registered under key −1 in the button map, next to the B callback it triggers.
        defaultButtonMap[-1] = backButton
        // B first closes the side panel and refocuses btnAddFriend; only if the panel was already
        // closed does it go back, and onBackPressed then closes the "more" menu before finishing.
        mButtonClick_B = {
            if (hideMenu()) {
                mDataBind.btnAddFriend.requestFocus()
            } else {
                onBackPressed()
            }
        }
        intent.extras?.let {
            // The uid is taken from a nested "KEY" bundle first and from the top-level extras
            // otherwise.
            mViewModel.loadFriend((it.getBundle("KEY")?.getString("uid") ?: it.getString("uid")).toString())
        }


        mDataBind.btnAddFriend.setOnFocusChangeListener { v, hasFocus ->
            setFocusScale(hasFocus, v)

        }
        mDataBind.btnAddFriend.setThrottledClickListener {
            if (friendInfo != null && friendInfo?.is_friend != 1) {//未成为好友，可以尝试加好友
                FriendManager.sendFriendRequest(friendInfo?.id.toString())
            }
            // In every case the click ends with onBackPressed, so an open "more" menu closes
            // instead of the screen.
            onBackPressed()
        }
        mDataBind.btnMore.setOnFocusChangeListener { v, hasFocus ->
            setFocusScale(hasFocus, v)

        }
        mDataBind.btnMore.setThrottledClickListener {
            showMoreMenu()
        }
        mDataBind.btnDeleteFriend.setOnFocusChangeListener { v, hasFocus ->
            setFocusScale(hasFocus, v)

        }
        mDataBind.btnDeleteFriend.setThrottledClickListener {
            // The result arrives through deleteLiveData and is handled by onFriendDeleted.
            mViewModel.deleteFriend(friendInfo?.id.toString())
        }
        mDataBind.btnBlock.setOnFocusChangeListener { v, hasFocus ->
            setFocusScale(hasFocus, v)

        }
        mDataBind.btnBlock.setThrottledClickListener {
            // Blocking has no action yet
            if (isBlocked) {
            } else {
            }
        }
        mDataBind.btnReport.setOnFocusChangeListener { v, hasFocus ->
            setFocusScale(hasFocus, v)

        }
        mDataBind.btnReport.setThrottledClickListener {
        }
        // Sets the initial focus once the views are wired.
        mDataBind.btnAddFriend.requestFocus()
        mDataBind.recyclerView.adapter = listAdapter

        // A tap on the mask closes the side panel; a tap on the block list opens it.
        setTapListener(mDataBind.layoutMask) {
            hideMenu()
        }
        setTapListener(mDataBind.flBlockList) {
            showMenu()
        }

        // D-pad counterparts of the taps: focusing the mask closes the panel, and focusing the
        // block list opens it and moves focus into the recycler.
        mDataBind.layoutMask.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hideMenu()
            }
        }

        mDataBind.flBlockList.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showMenu()
                mDataBind.recyclerView.requestFocus()
            }
        }
        // 设置FocusLoop
        mDataBind.recyclerView.setFocusLoop(true, false)
        // Pivot alignment with parent edge NONE controls how the focused item is positioned as the
        // list scrolls.
        setupPivotLayout(mDataBind.recyclerView)
    }

    /**
     *
     * @param infoEntity FriendInfoEntity?
     */
    fun bindFriendInfo(infoEntity: FriendInfoEntity?) = with(mDataBind) {
        // A null entity is stored but leaves every view as it was.
        friendInfo = infoEntity
        if (friendInfo != null) {
            infoEntity?.run {
                // Both avatar backgrounds get the same colour, parsed from avatar_colour, or the
                // fixed grey when that string is empty.
                if (avatar_colour.isNotEmpty()) {//用颜色
                    flAvatar.shapeDrawableBuilder?.setSolidColor(
                        android.graphics.Color.parseColor(avatar_colour)
                    )?.intoBackground()
                    flMaskAvatar.shapeDrawableBuilder?.setSolidColor(
                        android.graphics.Color.parseColor(avatar_colour)
                    )?.intoBackground()
                } else {//用颜色
                    flAvatar.shapeDrawableBuilder?.setSolidColor(
                        android.graphics.Color.parseColor("#666666")
                    )?.intoBackground()
                    flMaskAvatar.shapeDrawableBuilder?.setSolidColor(
                        android.graphics.Color.parseColor("#666666")
                    )?.intoBackground()
                }

                tvAvatar.text = avatar
                tvMaskAvatar.text = avatar
                tvUserName.text = username
                tvNickName.text = nickname
                tvFriendCount.text = friend_num.toString()
                // An is_friend value of 1 switches the main button to the message label and shows
                // the delete option; any other value shows the add label and hides delete.
                if (is_friend == 1) {
                    btnAddFriend.text = getString(R.string.llauncher_profile_send_message)
                    btnDeleteFriend.visibility = View.VISIBLE
                } else {
                    btnAddFriend.text = getString(R.string.llauncher_profile_send_add_friend)
                    btnDeleteFriend.visibility = View.GONE
                }
                // The played games are wrapped in a single row titled with the last-played string;
                // when played_list is empty, the adapter keeps whatever list it had.
                if (played_list.isNotEmpty()) {
                    val homePageGameLaunchInfo =
                        HomeInfoEntity(
                            1,
                            getString(R.string.llauncher_profile_last_play_game),
                            1,
                            0,
                            2
                        )
                    played_list.forEach {
                        // Items are changed in place so that openCard treats each of them as type
                        // 1 and opens the game detail screen.
                        it.type = 1
                    }
                    // With a null list on the row, nothing is added and an empty row is submitted.
                    homePageGameLaunchInfo.list?.addAll(played_list)
                    listAdapter.submitList(mutableListOf(homePageGameLaunchInfo))
                }
            }
        }
    }

    /**
     * 显示小菜单动画
     * @return Boolean
     */
    fun showMenu(): Boolean = with(mDataBind) {

        // Acts only when the mask is GONE: the guideline moves from 366 dp to 100 dp over 500 ms,
        // and after 166 ms the mask shows and the block list goes GONE. Returns true when it
        // started, false otherwise.
        if (layoutMask.visibility == View.GONE) {
            LogA.debug("变化 放大")

            animateGuideline(guideline, 366f, 100f, animDuration)

            Handler(Looper.getMainLooper()).postDelayed({
                layoutMask.showView()
                flBlockList.visibility = View.GONE
            }, (animDuration / 3).toLong())

            true
        } else {
            false
        }
    }

    /**
     * 隐藏小菜单动画
     * @return Boolean
     */
    fun hideMenu(): Boolean = with(mDataBind) {
        // The reverse of showMenu, acting only while the mask is VISIBLE. After 166 ms it also
        // refocuses btnAddFriend, clears the A binding so a previously scrolled card can't be
        // opened, and releases all videos.
        if (layoutMask.visibility == View.VISIBLE) {

            animateGuideline(guideline, 100f, 366f, animDuration)
            Handler(Looper.getMainLooper()).postDelayed({
                layoutMask.hideView()
                flBlockList.visibility = View.VISIBLE
                btnAddFriend.requestFocus()
                mButtonClick_A = null
                GSYVideoManager.releaseAllVideos()
            }, (animDuration / 3).toLong())
            true
        } else {
            false
        }
    }

    /**
     *
     * @param guideline Guideline
     * @param startDp Float
     * @param endDp Float
     * @param duration Long
     */
    fun animateGuideline(
        guideline: Guideline,
        startDp: Float,
        endDp: Float,
        duration: Long
    ) {
        // Converts with the display density; on a density of 2.0, 100 dp becomes 200 px.
        val startPx = SizeUtils.dp2px(startDp).toFloat()
        val endPx = SizeUtils.dp2px(endDp).toFloat()

        ValueAnimator.ofFloat(startPx, endPx).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { updateGuideline(guideline, it) }
            start()
        }
    }

    /**
     *
     * @param guideline Guideline
     * @param animation ValueAnimator
     */
    private fun updateGuideline(guideline: Guideline, animation: ValueAnimator) {
        // Each animation frame truncates the pixel value to an Int begin offset.
        guideline.setGuidelineBegin((animation.animatedValue as Float).toInt())
    }

    override fun layoutId() = R.layout.llauncher_activity_edit_user_profile

    override fun onBackPressed() {
        // An open "more" menu takes priority over leaving the screen.
        if (menuOpen) {
            hideMoreMenu()
        } else {
            super.onBackPressed()
        }

    }


    override fun onPause() {
        super.onPause()
        // Playback is released on pause, and clearing isResumed makes the card event handlers
        // ignore further events.
        GSYVideoManager.releaseAllVideos()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun setVariableId() = BR.viewModel

    /**
     *
     * @param enter Boolean
     * @param childView View
     */
    fun setFocusScale(enter: Boolean, childView: View) {
        // A focused button widens to the 286 dp dimension, and it returns to the 270 dp dimension
        // when focus leaves.
        if (enter) {

            childView.animateWidthTo(
                com.xj.common.R.dimen.comm_l_width_286dp
            )
        } else {
            childView.animateWidthTo(
                com.xj.common.R.dimen.comm_l_width_270dp
            )
        }
    }

    companion object {

    }
}
