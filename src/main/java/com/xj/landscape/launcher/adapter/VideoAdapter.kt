/*
 * Shows a list of GameVideo entries, each bound by a VideoViewHolder; the whole list is replaced
 * through setVideos.
 */
package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.xj.landscape.launcher.data.model.entity.GameVideo
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemGameVideoBinding
import com.xj.landscape.launcher.holder.VideoViewHolder

class VideoAdapter : RecyclerView.Adapter<VideoViewHolder>() {

    private var videos = listOf<GameVideo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = LlauncherAdapterItemGameVideoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    override fun getItemCount() = videos.size

    /**
     * Swaps in the new list and rebinds every row with notifyDataSetChanged, with no diffing, so
     * even an unchanged list triggers a full redraw.
     */
    fun setVideos(newList: List<GameVideo>) {
        videos = newList
        notifyDataSetChanged()
    }
}
