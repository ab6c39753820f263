/*
 * Shows one storage-usage card. updateStorageInfo keeps a single StorageInfoEntity in storageInfo
 * and pushes it as the only list item. Full binds and payload binds both go through
 * bindStorageInfo. That method fills four size labels, showing a "computing" text for negative
 * sizes, and builds coloured progress-bar segments from the positive sizes.
 * moveGameSizeToAvailable edits whatever entity updateStorageInfo last stored (or the default
 * empty one) in place, then rebinds row 0.
 */
package com.xj.prilefen.ui.gamelibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.xj.common.R
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.prilefen.data.bean.StorageInfoEntity
import com.xj.prilefen.databinding.PrilefenAdapterItemGameManageStorageInfoBinding
import com.xj.prilefen.view.StorageInfoProgressView

class GameManageStorageAdapter : ViewBindingAdapter<StorageInfoEntity, PrilefenAdapterItemGameManageStorageInfoBinding>() {
    /**
     * Holds the entity last passed to updateStorageInfo; refresh and moveGameSizeToAvailable read
     * and change this very object.
     */
    var storageInfo: StorageInfoEntity = StorageInfoEntity()
    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): PrilefenAdapterItemGameManageStorageInfoBinding {
        return PrilefenAdapterItemGameManageStorageInfoBinding.inflate(inflater, parent, false)
    }

    // A negative size means the value is still being computed
    fun sizeTextOrComputing(size: Long, block: () -> String): String {
        return if (size < 0) getStringById(com.xj.prilefen.R.string.prilefen_computing) else block()
    }

    /**
     * Each of these returns the entity's preformatted text unchanged; bindStorageInfo reaches them
     * only through sizeTextOrComputing.
     */
    fun gameSizeString(item: StorageInfoEntity): String = item.gameSizeStr
    fun mediaSizeString(item: StorageInfoEntity): String = item.mediaSizeStr
    fun otherSizeString(item: StorageInfoEntity): String = item.otherSizeStr
    fun availableSizeString(item: StorageInfoEntity): String = item.availableSizeStr
    override fun onBindItem(
        holder: ViewBindingViewHolder<PrilefenAdapterItemGameManageStorageInfoBinding>, position: Int, item: StorageInfoEntity
    ) {
        bindStorageInfo(holder.binding as PrilefenAdapterItemGameManageStorageInfoBinding, item)
    }

    override fun onBindPayload(
        holder: ViewBindingViewHolder<PrilefenAdapterItemGameManageStorageInfoBinding>, position: Int, payloads: List<Any>,
        item: StorageInfoEntity,
    ) {
        super.onBindPayload(holder, position, payloads, item)
        // With no payloads, nothing more is drawn here.
        if (payloads.isEmpty()) {
            return
        }
        // Only the newest payload is drawn and earlier ones in the same batch are skipped; the
        // cast requires that last payload to be a StorageInfoEntity.
        val last = payloads.last()
        bindStorageInfo(holder.binding as PrilefenAdapterItemGameManageStorageInfoBinding, last as StorageInfoEntity)
    }

    fun bindStorageInfo(
        binding: PrilefenAdapterItemGameManageStorageInfoBinding,
        item: StorageInfoEntity,
    ) {
        binding.storageInfoProgressView.secondaryProgressColor = getColorById(R.color.comm_l_bg_color_5A6375)
        binding.gameInfoItemView.setGameSize(sizeTextOrComputing(item.gameSize) { gameSizeString(item) })
        binding.mediaInfoItemView.setMediaSize(sizeTextOrComputing(item.mediaSize) { mediaSizeString(item) })
        binding.otherInfoItemView.setOtherSize(sizeTextOrComputing(item.otherSize) { otherSizeString(item) })
        binding.availableInfoItemView.setAvailableSize(sizeTextOrComputing(item.availableSize) { availableSizeString(item) })
        // Segments are added in game, media, other order, and only for sizes above zero. A size
        // that is zero or still computing leaves no segment: for example, gameSize -1 shows the
        // computing text and no blue part. Available space gets a label but never a segment.
        val infoArray = ArrayList<StorageInfoProgressView.Info>()
        if (item.gameSize > 0) {
            infoArray.add(StorageInfoProgressView.Info(item.gamePercent, getColorById(com.xj.prilefen.R.color.prilefen_blue_4D8FFF)))
        }
        if (item.mediaSize > 0) {
            infoArray.add(
                StorageInfoProgressView.Info(
                    item.mediaSizePercent, getColorById(com.xj.prilefen.R.color.prilefen_yellow_F0C140)
                )
            )
        }
        if (item.otherSize > 0) {
            infoArray.add(
                StorageInfoProgressView.Info(
                    item.otherSizePercent, getColorById(com.xj.prilefen.R.color.prilefen_grey_888EA1)
                )
            )
        }
        binding.storageInfoProgressView.setInfos(infoArray)
    }

    fun updateStorageInfo(storageInfo: StorageInfoEntity) {
        this.storageInfo = storageInfo
        // The list is replaced with just this entity, so the card is always the single row at
        // position 0.
        setItems(listOf(storageInfo))
    }

    fun refresh() {
        // Re-submits the stored entity so the card is drawn again from its current fields.
        updateStorageInfo(storageInfo)
    }

    fun moveGameSizeToAvailable(removeSize: Long) {
        // Negative amounts are ignored, while zero still rebinds the row.
        if (removeSize < 0) return
        // Moves the amount from one field to the other. For example, game 10, available 5 and
        // removeSize 3 give 7 and 8. A game size that is already negative stays negative and keeps
        // showing as computing.
        storageInfo.gameSize -= removeSize
        storageInfo.availableSize += removeSize
        // Rebinds row 0 with the same object, now changed.
        setItemByPosition(0, storageInfo)
    }

    fun setFirstChildFocusable(focusable: Boolean) {
        // Only the first attached child changes; with no RecyclerView or no children this does
        // nothing.
        recyclerView?.getChildAt(0)?.let { child ->
            child.isFocusable = focusable
        }
    }
}
