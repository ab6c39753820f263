/*
 * Shows the same room list layout inside a fragment, without animation or focus handling: initView
 * attaches the adapter and a vertical LinearLayoutManager, then hands the adapter the rooms minus
 * those flagged isAllRoomItem.
 */
package com.xj.landscape.launcher.ui.menu

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.MenuRoomListAdapter
import com.xj.landscape.launcher.data.model.entity.OfficialRoomEntity
import com.xj.landscape.launcher.databinding.LlauncherFragmentGameRoomListBinding
import com.xj.landscape.launcher.vm.MainMenuVM

class GameRoomListFragment : BaseVmFragment<MainMenuVM, LlauncherFragmentGameRoomListBinding>() {

    /**
     * Must be assigned before initView runs, because reading a lateinit property before assignment
     * throws.
     */
    lateinit var rooms: List<OfficialRoomEntity>
    var adapter: MenuRoomListAdapter? = null

    /**
     * Returns -1 rather than a BR id, unlike MenuUserProfileActivity.
     */
    override fun setVariableId() = -1

    override fun layoutId() = R.layout.llauncher_fragment_game_room_list

    override fun initView(savedInstanceState: Bundle?) {
        val context = requireContext()
        adapter = MenuRoomListAdapter(context)
        mDataBind.rvRoomList.adapter = adapter
        mDataBind.rvRoomList.layoutManager = LinearLayoutManager(context)
        adapter?.setRooms(rooms.filter { !it.isAllRoomItem }.toMutableList())
    }

    override fun initObserver() {
    }

    override fun initListener() {
    }
}
