package com.xj.prilefen.ui.gamelibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.prilefen.EnvInstallEvent
import com.xj.prilefen.EnvInstallState
import com.xj.prilefen.R
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.data.bean.event.FileOperationEvent
import com.xj.prilefen.databinding.PrilefenAdapterItemCompatibilityLayerBinding
import com.xj.prilefen.ext.loadImage
import com.xj.prilefen.ext.resString

/**
 * The runtime layers of a list or a search: logo, name, version, size and the layer's state
 * (0 not downloaded, 1 downloaded, 2 installed), or the progress of its running download.
 */
class EnvComponentListAdapter(val activity: FragmentActivity? = null) :
    ViewBindingAdapter<EnvLayerEntity, PrilefenAdapterItemCompatibilityLayerBinding>() {

    /** Running downloads by url: percent done. */
    private val progress = HashMap<String, Int>()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PrilefenAdapterItemCompatibilityLayerBinding =
        PrilefenAdapterItemCompatibilityLayerBinding.inflate(inflater, parent, false)

    override fun onBindItem(
        holder: ViewBindingViewHolder<PrilefenAdapterItemCompatibilityLayerBinding>,
        position: Int,
        item: EnvLayerEntity
    ) {
        val binding = holder.binding
        binding.ivCover.loadImage(item.logo)
        binding.tvName.text = item.name
        binding.tvVersion.text = item.version
        binding.tvSize.text = item.fileSizeStr
        binding.tvStatus.text = progress[item.downloadUrl]?.let { "$it%" } ?: stateText(item.status)
    }

    private fun stateText(status: Int): String = when (status) {
        2 -> resString(R.string.prilefen_installed)
        1 -> resString(R.string.prilefen_downloaded)
        else -> resString(R.string.prilefen_not_download)
    }

    /** A download of a listed layer: its progress while it runs, downloaded once complete. */
    fun updateDownloadState(entity: DownloadEntity) {
        val index = indexOfFirstItem { it.downloadUrl == entity.url }
        if (index < 0) return
        when (entity.state) {
            IEntity.STATE_RUNNING -> progress[entity.url] = entity.percent
            IEntity.STATE_COMPLETE -> {
                progress.remove(entity.url)
                getItemByIndex(index).let { if (it.status < 1) it.status = 1 }
            }
            else -> progress.remove(entity.url)
        }
        notifyItemChangedByIndex(index)
    }

    /** A file operation (unzip, delete …) on a listed layer: its row is drawn again. */
    fun onFileOperation(event: FileOperationEvent) {
        val index = indexOfFirstItem { it.name == event.name && it.version == event.version }
        if (index >= 0) notifyItemChangedByIndex(index)
    }

    /** A finished install of a listed Wine build shows it installed. */
    fun onEnvStateUpdate(event: EnvInstallEvent) {
        val index = indexOfFirstItem { it.name == event.repo.entry.name }
        if (index < 0 || event.state != EnvInstallState.INSTALL_COMPLETE) return
        getItemByIndex(index).status = 2
        notifyItemChangedByIndex(index)
    }
}
