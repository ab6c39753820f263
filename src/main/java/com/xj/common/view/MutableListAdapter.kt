package com.xj.common.view

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class MutableListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val itemCallback: DiffUtil.ItemCallback<T>?
) : RecyclerView.Adapter<VH>() {
    /**
     * Starts as an immutable empty list; every later value is a list handed in by a caller, not a
     * copy, or a new list built by addItems.
     */
    var items: List<T> = Collections.emptyList()
        private set

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): T = items[position]

    /**
     * Shared by all adapters: four background threads for diffing, plus one main-thread handler
     * for applying results.
     */
    private companion object {
        // 用于在后台线程计算 DiffResult，无需 UI 线程
        val executor: ExecutorService = Executors.newFixedThreadPool(4)
        // 用于将 diff 结果分发到 Adapter 的主线程 Handler
        val mainHandler = Handler(Looper.getMainLooper())
    }

    /**
     * 请求版本号：每次修改数据时自增，用于丢弃过期结果
     * 例如 A 请求先到、B 请求稍晚提交，A 的结果会被丢弃
     */
    private var version = 0

    /**
     * 追加一页数据（分页加载场景）
     */
    fun addItems(newItems: List<T>) {
        // A new list is built, so the current list is never mutated. The version bump drops any
        // pending diff result.
        version++
        val oldSize = items.size
        items = items + newItems
        notifyItemRangeInserted(oldSize, newItems.size)
    }

    /**
     * 计算列表差异
     */
    private fun calculateDiff(oldList: List<T>, newList: List<T>): DiffUtil.DiffResult {
        // detectMoves 允许 RecyclerView 使用移动动画
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemCallback?.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])
                    ?: (oldList[oldItemPosition] == newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemCallback?.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
                    ?: (oldList[oldItemPosition] == newList[newItemPosition])

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
                itemCallback?.getChangePayload(oldList[oldItemPosition], newList[newItemPosition])
        })
    }

    /**
     * 应用 Diff 结果到 Adapter（必须还在主线程）
     */
    private fun applyDiff(
        newList: List<T>,
        result: DiffUtil.DiffResult,
        onCommitted: Runnable?
    ) {
        // The list is swapped before dispatching so that bind calls made during dispatch read the
        // new data.
        items = newList
        result.dispatchUpdatesTo(this)
        onCommitted?.run()
    }

    /**
     * 直接替换全部数据并整体刷新
     */
    fun replaceItems( items: List<T>) {
        this.items = items
        version++
        notifyDataSetChanged()
    }

    /**
     * 提交新列表数据
     * - 在后台线程计算差异
     * - 在主线程应用差异（Adapter 更新）
     * - 通过版本号 version 抛弃过期计算结果
     * - onCommitted 在新列表生效后回调（相同列表、清空、首次填充或 diff 应用完成后）
     */
    fun submitList(newList: List<T>, onCommitted: Runnable? = null) {
        // Bumped before every early return, so the same-list, clear and first-fill paths also
        // cancel pending diffs.
        version++
        val requestVersion = version

        // 已是同一个对象，直接回调
        if (items === newList) {
            onCommitted?.run()
            return
        }

        // 清空列表：使用范围移除（无需 diff）
        if (newList.isEmpty()) {
            val removedCount = items.size
            items = Collections.emptyList()
            notifyItemRangeRemoved(0, removedCount)
            onCommitted?.run()
            return
        }

        // 原本为空：直接插入整批（无需 diff）
        if (items.isEmpty()) {
            items = newList
            notifyItemRangeInserted(0, newList.size)
            onCommitted?.run()
            return
        }

        // The diff reads both lists on a pool thread, so neither may be mutated until the result
        // is applied.
        val oldList = items
        executor.execute {
            // 计算 diff（线程池）
            val result = calculateDiff(oldList, newList)
            // Adapter 操作在主线程
            mainHandler.post {
                // A newer submit, add or replace makes this result stale; it is dropped and its
                // onCommitted never runs.
                if (requestVersion == version) {
                    applyDiff(newList, result, onCommitted)
                }
            }
        }
    }
}
