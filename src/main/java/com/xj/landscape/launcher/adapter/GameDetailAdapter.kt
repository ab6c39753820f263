package com.xj.landscape.launcher.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterTopGameDetailBinding
import com.xj.landscape.launcher.holder.GameDetailHeadViewHolder

/**
 * The game detail's head row, the list's first row from the start (its action area hidden until a
 * head entity is set); a rebind with a payload only updates the download and start state.
 */
class GameDetailAdapter(private val context: Activity) :
    RecyclerView.Adapter<GameDetailHeadViewHolder>() {

    private var headEntity: GameDetailHeadEntity? = null

    /**
     * Binds the entity to row 0.
     */
    fun setHeadData(entity: GameDetailHeadEntity) {
        headEntity = entity
        notifyItemChanged(0)
    }

    /**
     * Takes the entity's current state once the row is shown; with donNotNotifyRefresh the row is
     * left for the caller to rebind.
     */
    fun refreshHeadData(entity: GameDetailHeadEntity, donNotNotifyRefresh: Boolean) {
        if (headEntity == null) return
        headEntity = entity
        if (!donNotNotifyRefresh) {
            notifyItemChanged(0, entity)
        }
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameDetailHeadViewHolder {
        val binding = LlauncherAdapterTopGameDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GameDetailHeadViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GameDetailHeadViewHolder, position: Int) {
        holder.bindData(headEntity)
    }

    override fun onBindViewHolder(holder: GameDetailHeadViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.updateDownloadState(headEntity)
        }
    }
}
