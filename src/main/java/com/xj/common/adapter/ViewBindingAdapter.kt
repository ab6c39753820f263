/*
 * A RecyclerView adapter that keeps its own item list behind an optional block of header rows and
 * builds holders from ViewBinding factories supplied by subclasses. Two coordinate systems run
 * through it: an index into items, and an adapter position equal to index + headerCount. Method
 * names say which one they take, and every notify call is given positions. Subclasses implement
 * createBinding and onBindItem and may override onBindHeader and onBindPayload; header rows get no
 * click listener. Out-of-range requests are mostly logged through isOutOfRangeOfList and ignored,
 * while getItemByIndex indexes directly.
 */
package com.xj.common.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.Utils
import com.xj.common.utils.XjLog
import com.xj.common.utils.setClickListenerWithDelay
import kotlin.math.max

/**
 * 通用RecyclerView适配器，使用ViewBinding
 * Item: 数据类型
 * VB: ViewBinding类型
 */
@Deprecated("已废弃")
abstract class ViewBindingAdapter<Item : Any, VB : ViewBinding> :
    RecyclerView.Adapter<ViewBindingViewHolder<VB>>() {

    var recyclerView: RecyclerView? = null
        private set
    private var itemClickListener: ((View, Int, Item) -> Unit)? = null
    val tag: String = this::class.java.simpleName
    /**
     * Number of leading header rows. Positions below it are bound as headers, and the count is
     * added to each index before notifying; changing it sends no notification.
     */
    open var headerCount = 0

    private val items = mutableListOf<Item>()

    /**
     * Returns the adapter position of the first matching item, or -1; for example, a match at
     * index 2 with headerCount 1 gives 3.
     */
    fun indexOfFirstPosition(check: (Item) -> Boolean): Int = items.indexOfFirst(check)
        .also {
            if (it < 0) return -1
            return it + headerCount
        }

    /**
     * Counts items only, without headers, unlike getItemCount.
     */
    open fun getDataCount(): Int {
        return items.size
    }

    /**
     * 创建ViewBinding实例
     */
    protected abstract fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VB

    /**
     * 绑定数据到ViewBinding
     */
    protected abstract fun onBindItem(
        holder: ViewBindingViewHolder<VB>,
        position: Int,
        item: Item
    )

    /**
     * 绑定数据到ViewBinding
     */
    protected open fun onBindHeader(
        holder: ViewBindingViewHolder<VB>,
        position: Int
    ) {
    }

    /**
     * 绑定数据到ViewBinding
     */
    protected open fun onBindPayload(
        holder: ViewBindingViewHolder<VB>,
        position: Int, payloads: List<Any>,
        item: Item
    ) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createBinding(inflater, parent, viewType)
        return ViewBindingViewHolder(binding)
    }

    /**
     * The click listener reads bindingAdapterPosition at click time, so a row that moved after
     * binding still reports its current item.
     */
    override fun onBindViewHolder(holder: ViewBindingViewHolder<VB>, position: Int) {
        if (position < this.headerCount) {
            onBindHeader(holder, holder.bindingAdapterPosition)
        } else {
            val item = getItemByPosition(holder.bindingAdapterPosition)
            holder.itemView.setClickListenerWithDelay { view ->
                getItemByPosition(holder.bindingAdapterPosition)?.let {
                    itemClickListener?.invoke(
                        view,
                        holder.bindingAdapterPosition,
                        it
                    )
                }
            }
            if (item != null) {
                onBindItem(holder, holder.bindingAdapterPosition, item)
            }
        }
    }

    /**
     * super falls through to the two-argument bind, so a full bind always runs first, and
     * onBindPayload is layered on top only when payloads exist.
     */
    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<VB>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            return
        } else {
            // A payload for a header row or a stale position yields no item and is dropped.
            val item = getItemByPosition(holder.bindingAdapterPosition) ?: return
            onBindPayload(holder, holder.bindingAdapterPosition, payloads, item)
        }
    }

    override fun getItemCount(): Int {
        return items.size + headerCount
    }

    fun getColorById(@ColorRes id: Int): Int {
        return Utils.getApp().resources.getColor(id)
    }

    fun getDrawableById(@DrawableRes id: Int): Drawable? {
        return ResourcesCompat.getDrawable(
            Utils.getApp().resources,
            id,
            Utils.getApp().theme
        )
    }

    fun getStringById(@StringRes id: Int): String {
        return Utils.getApp().resources.getString(id)
    }

    /**
     * Returns true, and logs err, for any index outside 0 until items.size; with an empty list
     * every index is out of range.
     */
    private fun isOutOfRangeOfList(index: Int, err: String = "index out of range"): Boolean {
        if (index >= 0 && index < items.size) {
            return false
        }
        XjLog.log(this.tag, err)
        return true
    }

    fun getItemOrNull(index: Int): Item? {
        if (this.isOutOfRangeOfList(index)) {
            return null
        }
        return items[index]
    }

    fun getItemByIndex(index: Int): Item {
        return items[index]
    }

    /**
     * Converts a position to an index; for example, headerCount 2 and position 5 read items[3],
     * while positions 0 and 1 return null.
     */
    fun getItemByPosition(position: Int): Item? {
        val index = position - this.headerCount
        if (this.isOutOfRangeOfList(index)) {
            return null
        }

        return items[index]
    }

    fun indexOfFirstItem(check: (Item) -> Boolean): Int = this.items.indexOfFirst(check)
    fun indexOfItemPosition(item: Item): Int = this.items.indexOf(item).let {
        if (it < 0) return -1
        return it + this.headerCount
    }

    /**
     * Returns the backing list itself, so changes made through a cast bypass notification.
     */
    fun getItems(): List<Item> = this.items

    /**
     * Replaces the item without notifying; the caller has to refresh the row itself.
     */
    fun setItem(index: Int, item: Item): Boolean {
        if (this.isOutOfRangeOfList(index)) return false
        this.items[index] = item
        return true
    }

    /**
     * Replaces the whole list and rebinds everything, headers included.
     */
    fun setItems(items: List<Item>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    fun setItemByPosition(position: Int, item: Item) {
        val index = position - this.headerCount
        if (this.isOutOfRangeOfList(index)) return
        this.items[index] = item
        this.notifyItemChanged(position)
    }

    /**
     * The default payload is a fresh object, so payloads is never empty and onBindPayload runs
     * after the full bind.
     */
    fun notifyItemChangedByIndex(index: Int, payload: Any = Object()) {
        if (this.isOutOfRangeOfList(index)) return
        this.notifyItemChanged(index + this.headerCount, payload)
    }

    fun notifyItemChangedByPosition(position: Int, payload: Any = Object()) {
        val index = position - this.headerCount
        if (this.isOutOfRangeOfList(index)) return
        this.notifyItemChanged(position, payload)
    }

    /**
     * The diff is computed against the old list before it is replaced. Each reported range is
     * shifted by headerCount, so header rows are never touched; for example, an insert at index 0
     * with one header notifies position 1.
     */
    fun updateNewItems(newItems: List<Item>, callback: VbDiffCallback? = null) {
        val cb = callback ?: VbDiffCallback(this.items, newItems)
        val diffResult = DiffUtil.calculateDiff(cb)
        this.items.clear()
        this.items.addAll(newItems)
        diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) =
                this@ViewBindingAdapter.notifyItemRangeInserted(position + headerCount, count)
            override fun onRemoved(position: Int, count: Int) =
                this@ViewBindingAdapter.notifyItemRangeRemoved(position + headerCount, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) =
                this@ViewBindingAdapter.notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)
            override fun onChanged(position: Int, count: Int, payload: Any?) =
                this@ViewBindingAdapter.notifyItemRangeChanged(position + headerCount, count, payload)
        })
    }

    /**
     * An index outside 0..items.size appends. For example, index -1 with 3 items adds a fourth
     * item, notified at getItemCount() - 1, a value that already includes headers.
     */
    fun addItemByIndex(index: Int, item: Item) {
        XjLog.log(this.tag, "addItemByIndex , index = $index")
        if (index < 0 || index > this.items.size) {
            this.items.add(item)
            this.notifyItemInserted(this.getItemCount() - 1)
            return
        }
        this.items.add(index, item)
        this.notifyItemInserted(index + this.headerCount)

    }

    /**
     * Returns false and changes nothing when the index does not map to an item.
     */
    fun removeItemByIndex(index: Int): Boolean {
        XjLog.log(
            this.tag,
            "removeItemByIndex , index = $index , list size = ${this.items.size}"
        )
        if (this.isOutOfRangeOfList(index)) return false
        this.items.removeAt(index)
        this.notifyItemRemoved(index + this.headerCount)
        return true
    }

    fun removeItemByPosition(position: Int) {
        val index = position - this.headerCount
        if (this.isOutOfRangeOfList(index)) return
        this.items.removeAt(index)
        this.notifyItemRemoved(position)
    }

    /**
     * Follows the same index rules as addItemByIndex but sends no notification, so the caller must
     * refresh afterwards.
     */
    fun addItemByIndexNoRefresh(index: Int = -1, item: Item) {
        if (index < 0 || index > items.size) {
            items.add(item)
            return
        }
        items.add(index, item)
    }

    /**
     * A position outside 0..getItemCount appends. Positions inside the header block clamp to index
     * 0; for example, headerCount 2 and position 1 insert at index 0, notified at position 2.
     */
    fun addItemByPosition(position: Int = -1, item: Item) {
        if (position < 0 || position > this.getItemCount()) {
            this.items.add(item)
            this.notifyItemInserted(this.getItemCount() - 1)
            return
        }
        val index = max(0, position - this.headerCount)
        this.items.add(index, item)
        this.notifyItemInserted(index + this.headerCount)
    }

    /**
     * An empty collection is ignored. An append notifies the range starting at the old end, which
     * is the new item count minus the added count.
     */
    fun addItemsByPosition(position: Int = -1, items: Collection<Item>) {
        if (items.isEmpty()) return
        if (position < 0 || position > this.getItemCount()) {
            this.items.addAll(items)
            this.notifyItemRangeInserted(this.getItemCount() - items.size, items.size)
            return
        }
        val index = max(0, position - this.headerCount)
        this.items.addAll(index, items)
        this.notifyItemRangeInserted(index + this.headerCount, items.size)
    }

    /**
     * Calls block only when the position maps to an item and returns this for chaining.
     */
    fun runWithItemAt(position: Int, block: (ViewBindingAdapter<Item, VB>, Item) -> Unit): ViewBindingAdapter<Item, VB> {
        val index = position - this.headerCount
        if (!this.isOutOfRangeOfList(index)) {
            block(this, this.getItemOrNull(index)!!)
        }
        return this
    }

    /** Runs [block] on this adapter with the item at [position], only when the position maps to an item. */
    fun onValidPosition(position: Int, block: ViewBindingAdapter<Item, VB>.(Item) -> Unit) =
        runWithItemAt(position) { adapter, item -> adapter.block(item) }

    /**
     * Calls block when position is -1 or maps to no item, the opposite of runWithItemAt. For
     * example, with headerCount 1 and 2 items, positions 0 and 3 run it, while 1 and 2 do not.
     */
    fun runIfInRange(position: Int, block: (ViewBindingAdapter<Item, VB>) -> Unit): ViewBindingAdapter<Item, VB> {
        if (position == -1) {
            block(this)
        } else {
            val index = position - this.headerCount
            if (index < 0 || index >= this.items.size) {
                block(this)
            }
        }
        return this
    }

    // 设置条目点击回调
    fun setOnItemClickListener(listener: (View, Int, Item) -> Unit): ViewBindingAdapter<Item, VB> {
        itemClickListener = listener
        return this
    }

    // 设置条目点击回调
    fun setOnItemClickBlock(block: (Item) -> Unit): ViewBindingAdapter<Item, VB> {
        setOnItemClickListener { view, position, item ->
            block(item)
        }
        return this
    }

    /**
     * recyclerView is set while the adapter is attached and cleared on detach.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
}
