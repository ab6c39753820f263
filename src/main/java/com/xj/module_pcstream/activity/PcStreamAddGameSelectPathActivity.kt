package com.xj.module_pcstream.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.setThrottledClickListener
import com.xj.module_pcstream.R
import com.xj.module_pcstream.activity.limelight.WeakRefComputerUtils
import com.xj.module_pcstream.databinding.PcStreamAddGameSelectPathActivityBinding

/**
 * Where the program of a game to add is chosen on the host; the title shows the host's name. The
 * code names no host request that lists the host's folders, so the list stays empty.
 */
class PcStreamAddGameSelectPathActivity : BaseVmActivity<BaseViewModel, PcStreamAddGameSelectPathActivityBinding>() {

    override fun layoutId(): Int = R.layout.pc_stream_add_game_select_path_activity

    override fun setVariableId(): Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        mDataBind.deviceNameTv.text = WeakRefComputerUtils.getComputerDetails()?.name ?: ""
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.backBtn.setThrottledClickListener { finish() }
    }

    override fun initObserver() {
    }
}
