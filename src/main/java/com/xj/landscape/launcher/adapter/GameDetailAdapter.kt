package com.xj.landscape.launcher.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterTopGameDetailBinding
import com.xj.landscape.launcher.holder.GameDetailHeadViewHolder

/**
 * The game detail's head row. It shows one row once a head entity is set; a rebind with a payload
 * only updates the download and start state.
 */
class GameDetailAdapter(private val context: Activity) :
    RecyclerView.Adapter<GameDetailHeadViewHolder>() {

    private var headEntity: GameDetailHeadEntity? = null

    /**
     * The first entity inserts row 0; later ones rebind it.
     */
    fun setHeadData(entity: GameDetailHeadEntity) {
        if (headEntity == null) {
            headEntity = entity
            notifyItemInserted(0)
        } else {
            headEntity = entity
            notifyItemChanged(0)
        }
    }

    /**
     * Takes the entity's current state; with donNotNotifyRefresh the row is left for the caller to
     * rebind.
     */
    fun refreshHeadData(entity: GameDetailHeadEntity, donNotNotifyRefresh: Boolean) {
        if (headEntity == null) {
            setHeadData(entity)
            return
        }
        headEntity = entity
        if (!donNotNotifyRefresh) {
            notifyItemChanged(0, entity)
        }
    }

    override fun getItemCount(): Int = if (headEntity != null) 1 else 0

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
