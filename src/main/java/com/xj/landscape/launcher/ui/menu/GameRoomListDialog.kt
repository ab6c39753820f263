/*
 * Shows the room list as a full-screen dialog whose content panel slides in from the left over 500
 * ms and slides back out before it closes. onCreate binds the layout, starts the slide-in, fills
 * the list and schedules focus on the first row. The back key and the back button both go through
 * slideOutAndDismiss, which relies on the closing flag and on mBinding, and mBinding is only set
 * at the end of onCreate.
 */
package com.xj.landscape.launcher.ui.menu

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.xj.common.utils.VUiKit
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.view.dialog.CommFullScreenDialog
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.MenuRoomListAdapter
import com.xj.landscape.launcher.data.model.entity.OfficialRoomEntity
import com.xj.landscape.launcher.databinding.LlauncherFragmentGameRoomListBinding

class GameRoomListDialog(private val context: Activity, private val rooms: List<OfficialRoomEntity>) : CommFullScreenDialog(context, R.layout.llauncher_fragment_game_room_list) {

    lateinit var mBinding: LlauncherFragmentGameRoomListBinding
    var adapter: MenuRoomListAdapter? = null
    /**
     * Panel width in pixels, used as the off-screen offset where the slide-in starts and the
     * slide-out ends.
     */
    private val panelWidth = VUiKit.dpToPxFloat(366)
    /**
     * Set once the slide-out starts, so repeated back presses neither restart the animation nor
     * queue a second dismiss.
     */
    private var closing = false

    /**
     * Only the key-up of back is consumed and turned into the slide-out; the key-down and every
     * other key go to the default handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {
            slideOutAndDismiss()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 通过反射调用生成的 bind 方法绑定布局
        val root = LlauncherFragmentGameRoomListBinding::class.java.getMethod("bind", View::class.java).invoke(null, findViewById<View>(R.id.layout)) as LlauncherFragmentGameRoomListBinding

        root.layoutContent.translationX = -panelWidth
        root.layoutContent.animate().translationX(0f).setDuration(500).start()

        VUiKit.postDelayed(500) { resetTranslation(root) }

        adapter = MenuRoomListAdapter(context)
        root.rvRoomList.adapter = adapter
        root.rvRoomList.layoutManager = LinearLayoutManager(context)
        // Entries flagged isAllRoomItem are dropped, so four rooms with one flagged give three
        // rows.
        adapter?.setRooms(rooms.filter { !it.isAllRoomItem }.toMutableList())

        // Waits briefly so the list can lay out a view holder at position 0; if the list is empty
        // or not yet laid out, nothing takes focus.
        VUiKit.postDelayed(10) { focusFirstItem(root) }

        root.backBtn.setThrottledClickListener { slideOutAndDismiss() }
        mBinding = root
    }

    private fun slideOutAndDismiss() {
        if (closing) return
        closing = true
        mBinding.layoutContent.animate().translationX(-panelWidth).setDuration(500).start()
        VUiKit.postDelayed(500) { dismissSelf() }
    }

    private fun dismissSelf() {
        dismiss()
    }

    private fun resetTranslation(root: LlauncherFragmentGameRoomListBinding) {
        root.layoutContent.translationX = 0f
    }

    private fun focusFirstItem(root: LlauncherFragmentGameRoomListBinding) {
        root.rvRoomList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View?>(R.id.root_view)?.requestFocus()
    }
}
