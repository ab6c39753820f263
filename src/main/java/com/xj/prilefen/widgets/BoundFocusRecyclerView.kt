/*
 * A RecyclerView for D-pad navigation that limits where focus may go. addFocusables picks which
 * views are offered when focus enters the list: the remembered item at currentSelectPosition, the
 * first or last visible row during a scroll, or the default set. focusSearch keeps focus inside
 * the list at its scrolled ends and blocks off-axis moves unless the focusCanOutSide flags allow
 * leaving. onScrollStateChanged keeps the isScrolling flag that both methods read. ScrollHelper is
 * a separate key-driven scroller for a list whose children are kept from taking focus.
 */
package com.xj.prilefen.widgets

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hjq.shape.layout.ShapeRecyclerView
import com.xj.common.utils.XjLog

open class BoundFocusRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ShapeRecyclerView(
    context, attrs, defStyleAttr
) {

    /**
     * Adapter position to bring focus back to when focus enters the list from outside; -1 means
     * none and addFocusables then uses the default behaviour. This class only reads it.
     */
    var currentSelectPosition = -1

    /**
     * True while the scroll state is dragging or settling, false once idle.
     */
    private var isScrolling = false

    // 是否启用自定义AutoScroller
    var enableOnlyScrollHelper = false

    // 配置参数
    open var focusCanOutSide = false
    // 出了前面的边界
    open var focusCanOutSideFront = false
    // 出了后面的边界
    open var focusCanOutSideBottom = false

    // 定义消息处理进度
    val messageHandlers: Map<Int,(Message)->Unit> = mapOf(1 to { msg ->
        requestFocusForMessage(msg)
    })

    /**
     * Runs on the main thread and dispatches each message by its what code through
     * messageHandlers. Code 1 with a View in obj asks that view to take focus. Pending messages
     * are removed in onDetachedFromWindow.
     */
    val focusHandler: Handler = Handler(Looper.getMainLooper()){
        return@Handler handleMessage(this,it)
    }

    companion object{
        /**
         * Unknown what codes are ignored. Returning false lets the Handler's own handleMessage run
         * after this callback.
         */
        fun handleMessage (view: BoundFocusRecyclerView,msg: Message): Boolean {
            view.messageHandlers[msg.what]?.invoke(msg)
            return false
        }

        // 请求焦点
        fun requestFocusForMessage(msg: Message){
            (msg.obj as? View)?.requestFocus()
        }
    }

    /**
     * 获取当前布局管理器的方向
     */
    private fun getCurOrientation(): Int {
        // GridLayoutManager subclasses LinearLayoutManager, so it takes the first branch. Any
        // other manager, or none, counts as vertical.
        val manager = layoutManager
        return when (manager) {
            is LinearLayoutManager -> manager.orientation
            is StaggeredGridLayoutManager -> manager.orientation
            else -> LinearLayoutManager.VERTICAL
        }
    }

    /**
     * 查找顶部或者底部的第几个位置
     */
    fun findNearDirectionView(direction:Int): View? {
        val manager = layoutManager
        // Only vertical linear or grid layouts give a result. FOCUS_UP yields the view at the
        // first visible position and FOCUS_DOWN the view at the last. Any other direction, or no
        // visible item, yields null.
        if (getCurOrientation() != LinearLayoutManager.VERTICAL) return null
        var nearDirectionView: View? = null
        if (direction == FOCUS_UP || direction == FOCUS_DOWN) {
            if (manager is LinearLayoutManager) {
                if (direction == FOCUS_UP) {
                    nearDirectionView = manager.findFirstVisibleItemPosition()
                        .takeIf { it != RecyclerView.NO_POSITION }?.let { manager.findViewByPosition(it) }
                } else {
                    nearDirectionView = manager.findLastVisibleItemPosition()
                        .takeIf { it != RecyclerView.NO_POSITION }?.let { manager.findViewByPosition(it) }
                }
            }
        }
        return nearDirectionView
    }

    /**
     * Example: currentSelectPosition is 5, the list has no focused child, and item 5 is laid out,
     * focusable and visible. Only that item is added, so focus coming from outside lands on the
     * remembered row and not on the nearest one.
     */
    override fun addFocusables(views: ArrayList<View>?, direction: Int, focusableMode: Int) {
        log("addFocusables = $isScrolling , viewSize = ${views?.size},hasFocus = ${hasFocus()}")
        // During a scroll with enableOnlyScrollHelper set, only the edge row in the direction of
        // travel is offered. If there is none, the default set is used.
        if (isScrolling && enableOnlyScrollHelper){
            var nearDirectionView = findNearDirectionView(direction)
            log("nearDirectionView = $nearDirectionView")
            nearDirectionView?.let {
                views?.add(it)
            } ?: kotlin.run {
                super.addFocusables(views, direction, focusableMode)
            }
            return
        }
        log("addFocusables ,direction = $direction ， viewsSize = ${views?.size} , currentSelectPosition = $currentSelectPosition")
        if (currentSelectPosition != -1 && layoutManager != null && adapter != null && adapter?.itemCount != 0) {
            // 只对上下方向判断是否可以出去
            val canOutOfFront = canOutOfFront(direction, currentSelectPosition)
            log(" canOutOfFront = $canOutOfFront")
            // Moving up with the selection in the first row and focusCanOutSideFront set: the
            // remembered item is not forced, and the default set is added.
            if (direction == FOCUS_UP && canOutOfFront){
                super.addFocusables(views, direction, focusableMode)
                return
            }
            val currentSelectView = layoutManager?.findViewByPosition(currentSelectPosition)
            log("currentSelect view = $currentSelectView")
            // The remembered item is forced only when focus comes from outside the list. Once a
            // child already has focus, moves inside the list use the default set.
            if (!hasFocus() && currentSelectView != null) {
                if (currentSelectView.isFocusable && currentSelectView.visibility == VISIBLE) {
                    views?.add(currentSelectView)
                } else {
                    super.addFocusables(views, direction, focusableMode)
                }
            } else {
                super.addFocusables(views, direction, focusableMode)
            }
        } else {
            super.addFocusables(views, direction, focusableMode)
        }
    }

    /**
     * Returns true when the selection sits in the first row and focusCanOutSideFront is set. In a
     * grid with spanCount 3, positions 0 to 2 qualify; in a linear list only 0 or below. The grid
     * case must be tested before the linear one because a grid is also a LinearLayoutManager.
     * Other managers give false. With no selection (-1), any direction but up also gives true.
     */
    fun canOutOfFront(direction: Int,selectPosition: Int): Boolean {
        if (direction != FOCUS_UP && selectPosition == -1 && focusCanOutSideFront){
            return true
        }
        when(layoutManager){
            is GridLayoutManager -> {
                val spanCount = (layoutManager as GridLayoutManager).spanCount
                if (selectPosition < spanCount && focusCanOutSideFront){
                    return true
                }
            }
            is LinearLayoutManager -> {
                if (selectPosition <= 0 && focusCanOutSideFront){
                    return true
                }
            }
        }
        return false
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        // With focusCanOutSide set, none of the limits below apply.
        if (focusCanOutSide){
            return super.focusSearch(focused, direction)
        }
        log("focusSearch , focused = $focused , direction = $direction")
        // 如果无焦点、无布局管理器、无适配器、无数据，则直接调用父类方法
        if (focused == null || layoutManager == null || adapter == null || adapter?.itemCount == 0) {
            return super.focusSearch(focused, direction)
        }

        // 如果正在滚动，则不允许焦点搜索
        if (isScrolling) {
            log("Scroll in progress, returning focused")
            return focused
        }

        // 获取下一个焦点视图
        val nextFocus = super.focusSearch(focused, direction)

        // 如果找到了下一个焦点并且不是RecyclerView的直接子视图
        val findNextFocusFromParent = nextFocus?.let { findContainingItemView(it) }
        // The branch runs when the candidate exists but is not inside any item of this list, so
        // focus would leave the list.
        if (nextFocus != null && findNextFocusFromParent == null) {
            val orientation = getCurOrientation()
            log("orientation = $orientation")
            if (orientation == RecyclerView.VERTICAL) {
                // 垂直布局
                if (direction == FOCUS_DOWN && !canScrollVertically(1)){
                    return if (focusCanOutSideBottom){
                        super.focusSearch(focused, direction)
                    }else{
                        focused
                    }
                }
                if (direction == FOCUS_UP && !canScrollVertically(-1)){
                    return if (focusCanOutSideFront){
                        super.focusSearch(focused, direction)
                    }else{
                        focused
                    }
                }
                // In a vertical list, left and right moves toward views outside the list are
                // always blocked, whatever the flags.
                if (direction == FOCUS_LEFT || direction == FOCUS_RIGHT) {
                    log("Vertical layout - left/right direction not allowed")
                    return focused
                }
            } else {
                // 水平布局
                if (direction == FOCUS_RIGHT && !canScrollHorizontally(1)){
                    return if (focusCanOutSideBottom){
                        super.focusSearch(focused, direction)
                    }else{
                        focused
                    }
                }
                if (direction == FOCUS_LEFT && !canScrollHorizontally(-1)){
                    return if (focusCanOutSideFront){
                        super.focusSearch(focused, direction)
                    }else{
                        focused
                    }
                }
                if (direction == FOCUS_UP || direction == FOCUS_DOWN) {
                    log("Horizontal layout - up/down direction not allowed")
                    return focused
                }
            }
        } else if (nextFocus == null) {
            // 如果已经到达列表边缘，则返回当前焦点视图
            if ((direction == FOCUS_DOWN && !canScrollVertically(1)) ||
                (direction == FOCUS_UP && !canScrollVertically(-1)) ||
                (direction == FOCUS_RIGHT && !canScrollHorizontally(1)) ||
                (direction == FOCUS_LEFT && !canScrollHorizontally(-1))) {
                log("Edge of RecyclerView reached, returning focused")
                return focused
            }
        }

        // Otherwise the candidate wins, or the current view if there is none.
        return nextFocus ?: focused
    }

    // 打印日志
    private var log = false
    /**
     * Turns the debug output of log on or off. It is off by default.
     */
    fun setLog(value: Boolean){
        log = value
    }

    fun log(msg: String){
        if (!log) return
        XjLog.debug("BoundFocusRecyclerView",msg)
    }

    override fun getFocusables(direction: Int): ArrayList<View> {
        log("getFocusables")
        return super.getFocusables(direction)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Pending messages for every registered what code are removed, so no delayed focus request
     * runs after detaching.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        for (messageKey in messageHandlers.keys){
            focusHandler.removeMessages(messageKey)
        }
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        log("onFocusChanged gainFocus = $gainFocus")
    }

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        log("onRequestFocusInDescendants ,direction = $direction")
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Any state other than idle, either dragging or settling, counts as scrolling.
        isScrolling = state != SCROLL_STATE_IDLE;
        log("onScrollStateChanged $state")
    }

    override fun requestChildFocus(child: View?, focused: View?) {
        super.requestChildFocus(child, focused)
        log("requestChildFocus $child , $focused")
    }

    override fun restoreDefaultFocus(): Boolean {
        return super.restoreDefaultFocus()
    }

    /**
     * Scrolls a list by key presses instead of moving focus between its items.
     */
    object ScrollHelper{
        /**
         * Uses the vertical direction with the default step.
         */
        fun setup(view: RecyclerView, scrollStep: Int = 0){
            bindKeyListener(view, true, scrollStep)
        }

        /**
         * @param scrollStep 滚动步长。设置为0：滚动 RecyclerView 高度的 1/3
         */
        fun bindKeyListener(view: RecyclerView, vertical: Boolean, scrollStep: Int){
            // 阻止子项获取焦点，由按键监听控制滚动
            view.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // Children are blocked from focus, so the RecyclerView itself holds focus and receives
            // the keys. The listener returns false even after a scroll, so the key event still
            // goes on to default handling.
            view.setOnKeyListener { v, keyCode, event ->
                if (!view.hasFocus()) return@setOnKeyListener false
                // Only key-down events scroll. A held key repeats ACTION_DOWN, so holding the key
                // keeps scrolling.
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                if (vertical)scrollVertically(view, keyCode, scrollStep)
                else scrollHorizontally(view, keyCode, scrollStep)
                false
            }
        }

        /**
         * 垂直方向滚动
         * @param view
         * @param keyCode 按键code
         * @param scrollStep 滚动步长。设置为0：滚动 RecyclerView 高度的 1/3
         */
        fun scrollVertically(view: RecyclerView, keyCode: Int, scrollStep: Int): Boolean{
            // A step of 0 means one third of the measured height: at a height of 900 px, each
            // press scrolls 300 px. Keys other than up and down return false without scrolling.
            val mScrollStep = if (scrollStep == 0)(getScrollStep(view)) else scrollStep
            val isKeycodeDown = keyCode == KeyEvent.KEYCODE_DPAD_DOWN  //dpad_down Y轴的正向。使用smoothScrollBy方法滚动
            val isKeycodeUp = keyCode == KeyEvent.KEYCODE_DPAD_UP
            when{
                isKeycodeDown -> {
                    view.smoothScrollBy(0, mScrollStep)
                    return true
                }
                isKeycodeUp -> {
                    view.smoothScrollBy(0, -mScrollStep)
                    return true
                }
            }
            return false
        }

        /**
         * 左右键触发滚动
         * @param view
         * @param keyCode 按键code
         * @param scrollStep 滚动步长。设置为0：滚动 RecyclerView 高度的 1/3
         */
        fun scrollHorizontally(view: RecyclerView, keyCode: Int, scrollStep: Int): Boolean{
            // The default step here also comes from the measured height, not the width.
            val mScrollStep = if (scrollStep == 0)(getScrollStep(view)) else scrollStep
            val isKeycodeRight = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
            val isKeycodeLeft = keyCode == KeyEvent.KEYCODE_DPAD_LEFT
            when{
                isKeycodeRight -> {
                    view.smoothScrollBy(mScrollStep, 0)
                    return true
                }
                isKeycodeLeft -> {
                    view.smoothScrollBy(-mScrollStep, 0)
                    return true
                }
            }
            return false
        }

        fun getScrollStep(view: RecyclerView): Int {
            // Integer division: a height of 10 px gives a step of 3, and a height under 3 px gives
            // 0.
            return view.measuredHeight / 3
        }
    }

}
