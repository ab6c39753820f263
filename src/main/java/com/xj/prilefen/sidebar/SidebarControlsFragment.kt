package com.xj.prilefen.sidebar

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.pcvirtualbtn.inputcontrols.ControlsProfile
import com.xj.pcvirtualbtn.inputcontrols.InputControlsManager
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenSidebarControlsFragmentBinding

/**
 * Sidebar page of the on-screen control layouts: lists the saved profiles, marks the one the game
 * uses, and a click makes that profile the game's.
 */
class SidebarControlsFragment : BaseVmFragment<BaseViewModel, PrilefenSidebarControlsFragmentBinding>() {
    companion object {
        fun newInstance(gameId: String?): SidebarControlsFragment {
            val args = Bundle()
            args.putString("gameId", gameId)
            val fragment = SidebarControlsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val gameId: String? get() = arguments?.getString("gameId")

    override fun getLayoutId(): Int = R.layout.prilefen_sidebar_controls_fragment

    override fun initView(savedInstanceState: Bundle?) {
        val manager = InputControlsManager(requireContext())
        manager.loadProfiles(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ProfileAdapter(manager.profiles)
    }

    private inner class ProfileAdapter(val profiles: List<ControlsProfile>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (44 * resources.displayMetrics.density).toInt())
                setTextColor(0xFFFFFFFF.toInt())
                isFocusable = true
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun getItemCount(): Int = profiles.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val profile = profiles[position]
            val row = holder.itemView as TextView
            row.isSelected = InputControlsManager.isProfileInUse(profile.id, gameId)
            row.text = (if (row.isSelected) "✓ " else "") + profile.controlsProfileName
            row.setOnClickListener {
                InputControlsManager.setProfileInUse(profile.id, gameId)
                notifyDataSetChanged()
            }
        }
    }
}
