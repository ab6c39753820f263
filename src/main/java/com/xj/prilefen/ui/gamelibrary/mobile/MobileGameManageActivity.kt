package com.xj.prilefen.ui.gamelibrary.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.common.data.model.MobileAppEntity
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenMobileGameItemBinding

/**
 * 管理游戏页: the apps installed on the device, each with a button that adds it to the game
 * library or removes it (MobileManageVM). Games the server recognises are added when the list loads.
 */
class MobileGameManageActivity : AppCompatActivity() {
    private val viewModel: MobileManageVM by viewModels()
    private val adapter = AppAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prilefen_activity_mobile_game_manage)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        viewModel.appList.observe(this) { apps ->
            adapter.apps = apps
            adapter.notifyDataSetChanged()
        }
        viewModel.addOrRemoveResult.observe(this) { (packageName, added) ->
            val index = adapter.apps.indexOfFirst { it.packageName == packageName }
            if (index >= 0) {
                adapter.apps[index].inDB = added
                adapter.notifyItemChanged(index)
            }
        }
        viewModel.scanInstalledApps(this)
    }

    private inner class AppAdapter : RecyclerView.Adapter<AppHolder>() {
        var apps: List<MobileAppEntity> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AppHolder(PrilefenMobileGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = apps.size

        override fun onBindViewHolder(holder: AppHolder, position: Int) {
            val app = apps[position]
            holder.binding.ivIcon.setImageDrawable(app.icon ?: MobileManagerDataHelper.getAppIcon(app.appName))
            holder.binding.tvName.text = app.appName
            holder.binding.tvAction.setText(if (app.inDB) R.string.prilefen_remove else R.string.prilefen_add_mobile_game)
            holder.binding.rootLayout.setOnClickListener { viewModel.addOrRemoveGame(app) }
        }
    }

    private class AppHolder(val binding: PrilefenMobileGameItemBinding) : RecyclerView.ViewHolder(binding.root)
}
