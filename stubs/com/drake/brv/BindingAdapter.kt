// Stand-in for BindingAdapter of the BRV library (com.drake.brv): a RecyclerView adapter whose
// item layout is chosen by the model's type (addType), whose items are bound through data
// binding (the model on BRV.modelId) or view binding (getBinding) in onBind/onPayload, with click
// listeners by view id, footers, a checked state per item and a toggle (edit) mode.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.BRV

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is attached to. */
    var rv: RecyclerView? = null
        private set

    /** Layout of each model type; the block gets the model and its position. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(payloads: List<Any>) -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** Clicks registered with onClick closer together than this (ms) are dropped. */
    var clickThrottle = 500L

    var itemDifferCallback: ItemDifferCallback = ItemDifferCallback

    private var _data: MutableList<Any?>? = null
    private val footers = ArrayList<Any?>()
    private val checkedPosition = ArrayList<Int>()

    /** The models; a List that is not a MutableList is copied. */
    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = value as? MutableList<Any?> ?: value?.toMutableList()
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** The models, created empty when there are none. */
    val mutable: MutableList<Any?>
        get() = _data ?: ArrayList<Any?>().also { _data = it }

    val modelCount: Int get() = _data?.size ?: 0

    val checkedCount: Int get() = checkedPosition.size

    /** In toggle mode items are selectable; switching it calls onToggle for each item. */
    var toggleMode = false
        set(value) {
            if (field == value) return
            field = value
            for (i in 0 until itemCount) onToggle?.invoke(i, value, i == itemCount - 1)
        }

    // ---- types and callbacks

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onPayload(block: BindingViewHolder.(payloads: List<Any>) -> Unit) {
        onPayload = block
    }

    /** Clicks on the views [id] of each item, at most one per clickThrottle. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to true
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        onClick(this, block = block)
    }

    /** Clicks on the views [id] of each item, without throttling. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to false
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    // ---- models

    /** Appends [models] (or inserts them at [index]). */
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val data = mutable
        val start = if (index < 0 || index > data.size) data.size else index
        data.addAll(start, models)
        if (animation) notifyItemRangeInserted(start, models.size) else notifyDataSetChanged()
    }

    /** Replaces the models and updates only the items that differ (by itemDifferCallback). */
    fun setDifferModels(newModels: List<Any?>?, detectMoves: Boolean = true, commitCallback: Runnable? = null) {
        val oldModels = _data.orEmpty().toList()
        val newList = newModels.orEmpty()
        val differ = itemDifferCallback
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldModels.size
            override fun getNewListSize() = newList.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val old = oldModels[oldPosition] ?: return newList[newPosition] == null
                return differ.areItemsTheSame(old, newList[newPosition] ?: return false)
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val old = oldModels[oldPosition] ?: return newList[newPosition] == null
                return differ.areContentsTheSame(old, newList[newPosition] ?: return false)
            }

            override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
                val old = oldModels[oldPosition] ?: return null
                return differ.getChangePayload(old, newList[newPosition] ?: return null)
            }
        }, detectMoves)
        _data = newModels as? MutableList<Any?> ?: newModels?.toMutableList()
        result.dispatchUpdatesTo(this)
        commitCallback?.run()
    }

    /** Adds an item after the models. */
    fun addFooter(model: Any?) {
        footers.add(model)
        notifyItemInserted(itemCount - 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = getModelOrNull<M>(position) as M

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? = when (position) {
        in 0 until modelCount -> _data?.get(position)
        in modelCount until itemCount -> footers[position - modelCount]
        else -> null
    } as M?

    // ---- checked state

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked || position !in 0 until itemCount) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun checkedAll(checked: Boolean = true) {
        for (i in 0 until itemCount) setChecked(i, checked)
    }

    fun isCheckedAll(): Boolean = itemCount > 0 && checkedPosition.size == itemCount

    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> = checkedPosition.sorted().map { getModel<M>(it) }

    fun toggle() {
        toggleMode = !toggleMode
    }

    // ---- adapter

    override fun getItemCount(): Int = modelCount + footers.size

    /** With stable ids on, an item's id is its position. */
    override fun getItemId(position: Int): Long = if (hasStableIds()) position.toLong() else RecyclerView.NO_ID

    override fun getItemViewType(position: Int): Int {
        val model = getModelOrNull<Any>(position)
        val block = model?.let { m -> typePool[m.javaClass] ?: typePool.entries.firstOrNull { it.key.isInstance(m) }?.value }
            ?: throw NoSuchElementException("No addType for ${model?.javaClass} at $position")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        clickListeners.forEach { (id, listener) ->
            val (block, throttle) = listener
            val view = itemView.findViewById<View>(id) ?: return@forEach
            var last = 0L
            view.setOnClickListener {
                val now = System.currentTimeMillis()
                if (throttle && now - last < clickThrottle) return@setOnClickListener
                last = now
                block(holder, id)
            }
        }
        longClickListeners.forEach { (id, block) ->
            itemView.findViewById<View>(id)?.setOnLongClickListener {
                block(holder, id)
                true
            }
        }
        // as the library does, the holder knows its view type while onCreate runs
        RecyclerView.ViewHolder::class.java.getDeclaredField("mItemViewType").apply { isAccessible = true }.setInt(holder, viewType)
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModelOrNull(position))
        onBind?.invoke(holder)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && onPayload != null) {
            holder._data = getModelOrNull(position)
            onPayload?.invoke(holder, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        val adapter: BindingAdapter = this@BindingAdapter

        @PublishedApi
        internal var _data: Any? = null

        /** The data binding of data binding layouts; otherwise the view binding made by getBinding. */
        var viewBinding: ViewBinding? =
            if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind<ViewDataBinding>(itemView)
            else null

        /** Position of the model among the models. */
        val modelPosition: Int get() = layoutPosition

        internal fun bind(model: Any?) {
            _data = model
            val binding = viewBinding as? ViewDataBinding ?: return
            // A layout whose variable has another type keeps its model unbound (logged, as a type mismatch).
            try {
                if (BRV.modelId != -1 && binding.setVariable(BRV.modelId, model)) binding.executePendingBindings()
            } catch (e: ClassCastException) {
                android.util.Log.e("BindingAdapter", "DataBinding type mismatch", e)
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding as? B ?: return (B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B)
                .also { viewBinding = it }
            return viewBinding as B
        }

        inline fun <reified B : ViewBinding> getBindingOrNull(): B? = try {
            getBinding<B>()
        } catch (e: ReflectiveOperationException) {
            null
        }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)
    }
}
