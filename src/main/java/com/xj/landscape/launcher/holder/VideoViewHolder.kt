package com.xj.landscape.launcher.holder

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.sdkconfig.GlideApp
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameVideo
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemGameVideoBinding

/**
 * A video card of a game: its cover and title.
 */
class VideoViewHolder(val binding: LlauncherAdapterItemGameVideoBinding) :
    RecyclerView.ViewHolder(binding.root), DpadViewHolder, SelectCallbackHolder {

    private val coverView: ImageView = itemView.findViewById(R.id.iv_cover)
    private val titleView: TextView = itemView.findViewById(R.id.tv_title)

    fun bind(video: GameVideo) {
        GlideApp.with(coverView).load(video.cover_img).into(coverView)
        titleView.text = video.title
    }
}
