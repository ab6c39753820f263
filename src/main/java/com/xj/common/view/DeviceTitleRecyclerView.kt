/*
 * Drives a vertical list of SelectEntity rows in which a selectStatus of 1 marks the highlighted
 * row. Up and down key-ups move that flag one row and rebind the old and new rows. They also store
 * the index, report it to the listener and scroll when the new row reaches an edge. selectEntity
 * moves the flag by matching id instead. The flags in the adapter models are the shared state, and
 * each key press finds the current row from them again. focusSearch keeps vertical focus on the
 * list so that only the right key moves focus to another view.
 */
package com.xj.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.xj.common.data.model.SelectEntity
import com.xj.common.utils.VUiKit

/**
 * @description: 设备标题列表，方向键切换选中项（selectStatus：1 选中，0 未选中）
 */
class DeviceTitleRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), SelectRecyclerView {

    /**
     * Holds the index most recently given status 1, but key moves work it out again from the flags
     * and do not read it.
     */
    override var mCurrentSelectPosition: Int = 0
    override var mAdapterCount: Int = 0
    override var mVerticalScroll = true

    /**
     * Receives the new index after every selection change, whether it comes from selectEntity or
     * from a key.
     */
    private var selectListener: ((position: Int) -> Unit)? = null

    /**
     * Clears every nonzero flag and sets the row whose id matches, then rebinds both rows.
     * Example: ids a, b, c with b selected, then selectEntity(c) clears index 1, sets index 2, and
     * the listener gets 2.
     */
    fun selectEntity(baseItem: SelectEntity) {
        val adapter = adapter as BindingAdapter
        var position = 0
        var newPosition = 0
        (adapter.models as? List<*>)?.onEachIndexed { index, any ->
            (any as SelectEntity).let {
                if (it.selectStatus != 0) {
                    it.selectStatus = 0
                    position = index
                }
                if (it.id == baseItem.id) {
                    it.selectStatus = 1
                    newPosition = index
                }
            }
        }
        adapter.notifyItemChanged(position)
        adapter.notifyItemChanged(newPosition)
        mCurrentSelectPosition = newPosition
        selectListener?.invoke(mCurrentSelectPosition)
        // Taking focus even in touch mode lets later D-pad presses pass the hasFocus check in
        // dispatchKeyEvent.
        requestFocusFromTouch()
    }

    /**
     * Acts only on key-up while the list or a child has focus, and returns false in every case.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        event.let {
            if (this.hasFocus()) {
                if (it.action == KeyEvent.ACTION_UP) {
                    if (it.keyCode == KeyEvent.KEYCODE_DPAD_DOWN || it.keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        scrollVertically(it)
                    }

                    if (it.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        focusSearch(View.FOCUS_RIGHT).requestFocus()
                    }
                }
            }

        }
        return false
    }

    /**
     * Left and right fall back to this list when no neighbour exists, so the right-key
     * requestFocus never runs on null. Up and down always stay here.
     */
    override fun focusSearch(direction: Int): View {
        return when (direction) {
            FOCUS_LEFT, FOCUS_RIGHT -> super.focusSearch(direction) ?: this
            FOCUS_UP, FOCUS_DOWN -> this
            else -> super.focusSearch(direction)
        }
    }

    /**
     * The last row with status 1 is taken as current. Example: 5 rows with index 2 selected and a
     * down press give rows 2 and 3 rebound and the listener receiving 3. With no row selected,
     * both keys select row 0.
     */
    fun scrollVertically(it: KeyEvent): Boolean {
        val layoutManager = layoutManager as LinearLayoutManager
        val adapter = adapter as BindingAdapter
        // If models is not a list, the event goes straight to the default handling.
        val list = adapter.models as? List<*> ?: return super.dispatchKeyEvent(it)
        when (it.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                var curPosition = 0
                var position = 0
                list.onEachIndexed { index, any ->
                    (any as SelectEntity).let { entity ->
                        if (entity.selectStatus == 1) {
                            curPosition = index
                            position = index + 1
                        }
                    }
                }
                // On the last row, position equals itemCount, so nothing changes.
                if (position < this.adapter!!.itemCount) {
                    (list[curPosition] as SelectEntity).selectStatus = 0
                    (list[position] as SelectEntity).selectStatus = 1//滚动选中

                    adapter.notifyItemChanged(curPosition)
                    adapter.notifyItemChanged(position)
                    mCurrentSelectPosition = position
                    selectListener?.invoke(mCurrentSelectPosition)

                    // A row at or past the last fully visible one scrolls the list by its height,
                    // or by 56 dp when that row has no view yet.
                    if (position >= layoutManager.findLastCompletelyVisibleItemPosition()) {//超出可视化item
                        val selectItemView = layoutManager.findViewByPosition(position)
                        smoothScrollBy(
                            0,
                            selectItemView?.measuredHeight ?: VUiKit.dpToPx(56)
                        )
                    }

                }
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                var curPosition = 0
                var position = 0
                list.onEachIndexed { index, any ->
                    (any as SelectEntity).let { entity ->
                        if (entity.selectStatus == 1) {
                            curPosition = index
                            position = index - 1
                        }
                    }
                }
                // On row 0, position becomes -1 and nothing changes.
                if (position >= 0 && position < list.size) {
                    (list[curPosition] as SelectEntity).selectStatus = 0
                    (list[position] as SelectEntity).selectStatus = 1
                    adapter.notifyItemChanged(curPosition)
                    adapter.notifyItemChanged(position)
                    mCurrentSelectPosition = position
                    selectListener?.invoke(mCurrentSelectPosition)

                    // Mirrors the down case but scrolls up by a negative height.
                    if (position <= layoutManager.findFirstCompletelyVisibleItemPosition()) {//超出可视化item
                        val selectItemView = layoutManager.findViewByPosition(position)

                        smoothScrollBy(
                            0,
                            -(selectItemView?.measuredHeight ?: VUiKit.dpToPx(56))
                        )
                    }
                }
            }
        }
        // The key is still passed to RecyclerView's own handling after the selection moves.
        return super.dispatchKeyEvent(it)
    }

    fun setOnSelectListener(block: (position: Int) -> Unit) {
        selectListener = block
    }
}
