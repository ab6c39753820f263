/*
 * Shows the user's PC hosts as a five-column grid of tiles, with an extra "add device" tile at the
 * end, and drives it both by touch and by the A, B and Start key callbacks from the base class.
 * PcView owns the host list and reports changes through refreshItems, which redraws the tiles in
 * place. When a tile gains focus, it sets hasFocus on its model and shows or hides the A and Y
 * buttons. onMenuAClick and onMenuStarClick later read that state. Opening the Start menu stops
 * PcView's polling, and closing the menu restarts it, so a host being removed is not reported back
 * while the menu is open. Share links arrive from the view model's LiveData, and a guide dialog is
 * fetched and shown at most once per install.
 */
package com.xj.module_pcstream.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.king.camera.scan.CameraScan
import com.teldalio.LimeLog
import com.teldalio.nvstream.http.ComputerDetails
import com.teldalio.nvstream.http.PairingManager.PairState
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.R.color.comm_l_text_color_252525
import com.xj.common.R.color.comm_white
import com.xj.common.R.string.comm_add
import com.xj.common.R.string.comm_cancel
import com.xj.common.R.string.comm_ok
import com.xj.common.R.string.comm_open
import com.xj.common.user.UserManager
import com.xj.common.utils.setThrottledClickListener
import com.xj.module_pcstream.BR
import com.xj.module_pcstream.R
import com.xj.module_pcstream.activity.limelight.PcView
import com.xj.module_pcstream.databinding.PcStreamMainActivityBinding
import com.xj.module_pcstream.databinding.PcStreamMainAdapterFootItemBinding
import com.xj.module_pcstream.databinding.PcStreamMainAdapterItemBinding
import com.xj.module_pcstream.mode.entity.MyComputerObject
import com.xj.module_pcstream.mode.entity.PcListTitleMenuEntity
import com.xj.module_pcstream.mode.entity.PcPopEntity
import com.xj.module_pcstream.mode.entity.PcStreamBaseLinkEntity
import com.xj.module_pcstream.utils.handleScanResult
import com.xj.module_pcstream.utils.parseScanResult
import com.xj.module_pcstream.view.GuidePcDialog
import com.xj.module_pcstream.view.PcStreamCheckNetDialog
import com.xj.module_pcstream.view.PcStreamConfirmDialog
import com.xj.module_pcstream.view.PcStreamDescFocusDialog
import com.xj.module_pcstream.view.PcStreamListTitleMenuFocusDialog
import com.xj.module_pcstream.vm.PcStreamShareVM

class PcStreamMainActivity : BaseVmActivity<PcStreamShareVM,PcStreamMainActivityBinding>() {

    /**
     * Holds the links passed to the share screen; it stays null until linkLiveData delivers, so
     * openShare can send null extras before then.
     */
    private var linkEntity: PcStreamBaseLinkEntity?=null


    private lateinit var pcView: PcView

    companion object {
    }

    override fun layoutId(): Int = R.layout.pc_stream_main_activity

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // PcView calls back here whenever host details change, and refreshItems then redraws every
        // host tile.
        pcView = PcView(this) { item->
            refreshItems(item)
        }


        // Registering PcView as a lifecycle observer lets it follow the activity's lifecycle
        // without explicit calls from here.
        lifecycle.addObserver(pcView)


        // The result of this load is not read here; it arrives through linkLiveData, which is
        // observed in initObserver.
        mViewModel.loadLinks()

    }


    override fun initObserver() {
        // The key callbacks and the on-screen buttons below go through the same three hooks, so a
        // touch on btnMenuA behaves exactly like pressing A.
        mButtonClick_B = {
            finishActivity()
        }
        mButtonClick_A = {
            onMenuAClick()
        }
        mButtonClick_Start = {
            onMenuStarClick()
        }
        mDataBind.btnMenuBack.setThrottledClickListener(this::onBackButtonClick)

        mDataBind.btnMenuA.setThrottledClickListener(this::onMenuAButtonClick)
        mDataBind.btnMenuY.setThrottledClickListener(this::onMenuStarButtonClick)
        mDataBind.scaleBtn.setThrottledClickListener(this::openScanActivity)
        mDataBind.settingBtn.setThrottledClickListener(this::openSettings)
        mDataBind.questionBtn.setThrottledClickListener(this::openShare)
        // Touch handling on the list only adjusts focus; onRecyclerTouch returns false, so
        // scrolling and clicks still reach the RecyclerView.
        mDataBind.recyclerView.setOnTouchListener(::onRecyclerTouch)

        // Sets up five columns with transparent 24-unit gaps, which also appear before the first
        // row and column because startVisible is true.
        val recyclerView = mDataBind.recyclerView.grid(5).divider {
            orientation = DividerOrientation.GRID
            setDivider(24, true)
            setColor(0)
            startVisible = true
        }
        recyclerView.adapter = object : BindingAdapter() {}.apply {
            // A type of -1 marks the add-device footer and selects its own layout; every other
            // model uses the host tile layout.
            addType<MyComputerObject>{if (type == -1)
                R.layout.pc_stream_main_adapter_foot_item else
                R.layout.pc_stream_main_adapter_item }
            // Both layouts expose devItemLayout, titleTv and devStateImage, so the two branches
            // differ only in the binding class. A full bind also attaches the focus and click
            // listeners for the tile.
            onBind {
                val devModel: MyComputerObject = getModel()

                if (devModel.type ==-1)  {
                    val binds = getBinding<PcStreamMainAdapterFootItemBinding>()
                    updateItemView(binds.devItemLayout, binds.titleTv, binds.devStateImage, devModel)
                    bindItemFocus(binds.devItemLayout, binds.titleTv, binds.devStateImage,devModel)
                }
                else {
                    val binds = getBinding<PcStreamMainAdapterItemBinding>()
                    updateItemView(binds.devItemLayout, binds.titleTv, binds.devStateImage, devModel)
                    bindItemFocus(binds.devItemLayout, binds.titleTv, binds.devStateImage,devModel)
                }

            }
            // Partial refresh path: refreshItems passes the model itself as the payload, so only
            // the style is redrawn. The listeners attached in onBind stay in place, and an empty
            // payload is ignored.
            onPayload { payloads ->
                val devModel: MyComputerObject = payloads.firstOrNull() as MyComputerObject?
                    ?: return@onPayload

                if (devModel.type ==-1)  {
                    val binds = getBinding<PcStreamMainAdapterFootItemBinding>()
                    updateItemView(binds.devItemLayout, binds.titleTv, binds.devStateImage, devModel)
                }
                else {
                    val binds = getBinding<PcStreamMainAdapterItemBinding>()
                    updateItemView(binds.devItemLayout, binds.titleTv, binds.devStateImage, devModel)
                }
            }
            // pcView must already be assigned in initView here; reading the lateinit property
            // earlier would throw.
            models = pcView.computers
            setHasStableIds(true)
        }

        //不让recyclerView的item闪。。
        (mDataBind.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        //客户端添加设备
        mDataBind.recyclerView.bindingAdapter.addFooter(MyComputerObject(ComputerDetails(),-1)) //添加设备按钮
        //设置引导
        showGuidePopIfNeeded()

        // Only caches the value for openShare; nothing else is refreshed when links arrive.
        mViewModel.linkLiveData().observe(this) {
            setLinkEntity(it)
        }
    }

    private val addDevLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onAddDevResult)

    private fun onAddDevResult(result: ActivityResult) {
        if (result.resultCode==RESULT_OK){

        }

    }

    private val scanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onScanResult)

    /**
     * Only a successful result is handled. The raw SCAN_RESULT text, which may be null, goes to
     * parseScanResult, and a recognised code is passed on to handleScanResult.
     */
    private fun onScanResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intent: Intent? = result.data
            // 获取解析结果
            parseScanResult(this,  intent?.getStringExtra(CameraScan.SCAN_RESULT)){
                onScanCodeRecognized(it)

            }
        }
    }

    private fun onScanCodeRecognized(result: String) {
        handleScanResult(this, result)
    }

    private fun setLinkEntity(entity: PcStreamBaseLinkEntity?) {
        linkEntity = entity
    }

    /**
     * A drag clears focus from the visible tiles and from PcView so no tile stays highlighted
     * while scrolling. Lifting the finger then calls setFocusReleased(false) on PcView.
     */
    private fun onRecyclerTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                LimeLog.info("recyclerView onTouch move")
                clearRecyclerFocus(mDataBind.recyclerView)
                pcView.clearFocus()
            }
        }


        if (event.action== MotionEvent.ACTION_UP){
            LimeLog.info("recyclerView onTouch up")
            pcView.setFocusReleased(false)
        }

        return false
    }

    /**
     * 给 RecyclerView 中的每个 item 绑定焦点监听器和点击监听器
     * @param layoutItem 条目布局组件
     * @param tv 条目标题控件
     * @param iv 条目状态图标控件
     * @param data 当前条目绑定的数据模型
     */
    private fun bindItemFocus(layoutItem: ShapeConstraintLayout, tv: ShapeTextView, iv: ImageView, data: MyComputerObject) {
        // Focus is the shared state for key input. Focusing a host shows A ("open") and Y, while
        // focusing the footer shows only A ("add"). Losing focus hides both buttons, which
        // onMenuAClick and onMenuStarClick then read as "nothing selected". The model's hasFocus
        // is also set so other methods can find the selected host.
        layoutItem.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                mDataBind.btnMenuY.visible()
                mDataBind.btnMenuA.visible()
                if (data.type==-1){
                    mDataBind.btnMenuY.gone()
                    mDataBind.btnMenuA.text  =getString(comm_add)
                }
                else{

                    mDataBind.btnMenuA.text  =getString(comm_open)
                }

            }
            else {
                mDataBind.btnMenuY.gone()
                mDataBind.btnMenuA.gone()
            }

            tv.isSelected = hasFocus
            data.hasFocus = hasFocus

            updateItemStyle(data, layoutItem, tv, iv)
        }

        // A tap on the footer opens the add-by-IP screen. On a host, it streams only when the host
        // is both ONLINE and PAIRED, or starts pairing when it is NOT_PAIRED. Any other
        // combination, such as a paired host that is offline, does nothing.
        layoutItem.setThrottledClickListener {
            if (data.type == -1){

                val addDevIntent = Intent(this, PcStreamAddDevIPActivity::class.java)
                addDevLauncher.launch(addDevIntent)
            }
            else{
                if (data.details.state == ComputerDetails.State.ONLINE &&
                    data.details.pairState == PairState.PAIRED){
                    pcView.startAppView(data.details, newPair = false, showHiddenApps = false)
                }
                else if (data.details.pairState == PairState.NOT_PAIRED){
                    pcView.pairComputer(data.details)
                }
            }
        }
    }

    private fun showCheckNetDialog() {
        PcStreamCheckNetDialog{
            showNetTestResult(it)
        }.show(supportFragmentManager, "PcStreamConfirmDialog")
    }

    /**
     * An empty result just closes the Start menu. Otherwise the result is shown in a confirm
     * dialog, and that dialog's callback closes the menu.
     */
    private fun showNetTestResult(result: String) {
        if(result.isEmpty()){
            val focusDialog =
                supportFragmentManager.findFragmentByTag("PcStreamListTitleMenuFocusDialog") as DialogFragment?
            focusDialog?.dismiss()
        }else{
            val dialogFragment = PcStreamConfirmDialog(
                getString(R.string.nettest_title_done), result,
                getString(comm_ok), getString(comm_cancel)
            ) {
                val focusDialog =
                    supportFragmentManager.findFragmentByTag("PcStreamListTitleMenuFocusDialog") as DialogFragment?
                focusDialog?.dismiss()
            }
            dialogFragment.show(supportFragmentManager, "CheckNetConfirmDialogFragmentTag")
        }
    }

    /**
     * index is the host's position in pcView.computers, and it is used directly as the adapter
     * position when the row is removed.
     */
    private fun showDeleteConfirm(
        item:MyComputerObject,
        index:Int
    ) {
        PcStreamConfirmDialog(item.details.name,
            getString(R.string.delete_pc_msg),
            getString(comm_ok),
            getString(comm_cancel)){
            // Only a result of 1 deletes. The computer is unpaired first, then deleted, and the
            // row removal is notified from deleteComputer's second callback. The menu closes only
            // then: its dismissal restarts polling, whose reports would put the host back. A host
            // that can't be unpaired (offline) stays, and the menu closes after the toast.
            if (it == 1) {
                // This closer is shared by the success path after deletion and by unpairComputer's
                // failure callback.
                val closeMenu: () -> Unit = {
                    val focusDialog =
                        supportFragmentManager.findFragmentByTag("PcStreamListTitleMenuFocusDialog") as DialogFragment?
                    focusDialog?.dismiss()
                }
                pcView.unpairComputer(item.details, {
                    pcView.deleteComputer(item,{

                    },{
                        mDataBind.recyclerView.bindingAdapter.notifyItemRemoved(index)
                        closeMenu()
                    })
                }, closeMenu)
            }
        }.show(supportFragmentManager, "DelConfirmDialogFragmentTag")
    }

    /**
     * Polling is paused before the menu opens and resumed only by the -1 branch below, so every
     * path that leaves the menu must end in that result or in another restart.
     */
    private fun showTitleMenu() {

        pcView.stopPolling(false)
        //弹出更多菜单
        val menuData: MutableList<PcListTitleMenuEntity> = ArrayList()
        // The menu offers only ids 2 (details) and 3 (remove); the handler below matches these
        // ids.
        menuData.add(
            PcListTitleMenuEntity(
                2,
                StringUtils.getString(R.string.pc_view_details)
            )
        )
        menuData.add(
            PcListTitleMenuEntity(
                3,
                StringUtils.getString(R.string.pc_remove_device)
            )
        )

        PcStreamListTitleMenuFocusDialog(menuData) {
            when (it) {
                2 -> {
                    // first throws if no host has focus; this menu is reached only through
                    // onMenuStarClick, which requires Y to be visible, meaning a host tile is
                    // focused.
                    val computers = pcView.computers.first {
                        it.hasFocus
                    }
                    val desc = computers.details.toString()
                    val title = resources.getString(R.string.title_details)
                    PcStreamDescFocusDialog(
                        title,
                        desc
                    ).show(
                        supportFragmentManager, "DesktopPcStreamBulletinFocusDialog"
                    )

                }

                1->{
                    // 网络测试
                    showCheckNetDialog()
                }

                3 -> {
                    // Removal is skipped silently when PcView reports that its manager is not
                    // running.
                    if (!pcView.checkManagerRunning()) {
                        return@PcStreamListTitleMenuFocusDialog
                    }

                    // withIndex keeps the list position next to the model so that
                    // showDeleteConfirm can notify the exact row removed.
                    val result = pcView.computers.withIndex().lastOrNull {
                        it.value.hasFocus
                    }
                    result?.let { it ->
                        showDeleteConfirm(it.value,it.index)
                    }

                }

                -1 -> {
                    pcView.startPolling()
                }
            }
        }.show(supportFragmentManager,"PcStreamListTitleMenuFocusDialog")


    }

    override fun setVariableId(): Int = BR.viewModel


    private fun onBackButtonClick(view: View) {
        mButtonClick_B?.invoke()
    }

    private fun onMenuAButtonClick(view: View) {
        mButtonClick_A?.invoke()
    }

    private fun onMenuStarButtonClick(view: View) {
        mButtonClick_Start?.invoke()
    }

    private fun openScanActivity(view: View) {

        val intent = Intent(this, PcStreamQRCodeScanActivity::class.java)
        scanLauncher.launch(intent)
    }

    private fun openSettings(view: View) {
        ActivityUtils.startActivity(
            PcStreamSettingActivity::class.java
        )
    }

    private fun openShare(view: View) {
        val intent = Intent(this, PcStreamShareActivity::class.java)
        intent.putExtra("url",linkEntity?.pc_link_mobile)
        intent.putExtra("shareUrl",linkEntity?.pc_link_pc)
        ActivityUtils.startActivity(intent)

    }

    /**
     * Notifies every host row with its own model as payload, which takes the onPayload path
     * instead of a full rebind. The item argument is not used, and the footer row is never
     * notified here.
     */
    private fun refreshItems(item: ComputerDetails?) {
        pcView.computers.forEachIndexed { index, entity ->
            mDataBind.recyclerView.bindingAdapter.notifyItemChanged(index,entity)
        }
    }

    /**
     * 根据数据和控件样式，更新UI
     */
    private fun updateItemView(
        layoutItem: ShapeConstraintLayout,
        tv: ShapeTextView,
        iv: ImageView,
        data: MyComputerObject
    ) {
        updateItemStyle(data, layoutItem, tv, iv)
    }

    /**
     * Colours are chosen from focus first and state second. For example, a focused host gets dark
     * text on a white background. An unfocused ONLINE and PAIRED host gets white text on the
     * pc_5a6375 background with pc_norm_connected_icon. An unfocused OFFLINE or UNKNOWN host gets
     * the dimmer pc_5C6578 text. Focused text colour is set once at the top, and unfocused text
     * colour is set inside each branch.
     */
    private fun updateItemStyle(
        data: MyComputerObject, layoutItem: ShapeConstraintLayout, tv: ShapeTextView, iv: ImageView
    ) {
        val normalTextColor = ContextCompat.getColor(this, comm_white)
        val focusTextColor = ContextCompat.getColor(this, comm_l_text_color_252525)
        val offlineTextColor = ContextCompat.getColor(this, R.color.pc_5C6578)
        val finalBgColor = ContextCompat.getColor(this, R.color.pc_5a6375)

        if (data.hasFocus) {
            tv.setTextColor(focusTextColor)
            layoutItem.shapeDrawableBuilder.setSolidColor(normalTextColor).intoBackground()
        }
        else{
            layoutItem.shapeDrawableBuilder.setSolidColor(finalBgColor).intoBackground()
        }
        // The footer tile always shows the add-device label; its icon depends only on focus.
        if (data.type==-1){
            tv.text  =StringUtils.getString(R.string.pc_add_device)
            if (data.hasFocus) {
                iv.setImageResource(R.drawable.pc_focus_add_dev_icon)
            }
            else{
                tv.setTextColor(normalTextColor)
                iv.setImageResource(R.drawable.pc_norm_add_dev_icon)
            }
        }
        else{
            tv.text  = data.details.name
            if (data.details.state == ComputerDetails.State.ONLINE) {
                if (data.details.pairState == PairState.NOT_PAIRED) {
                    if (data.hasFocus) {
                        iv.setImageResource(R.drawable.pc_focus_unconnected_icon)
                    }
                    else{
                        tv.setTextColor(normalTextColor)
                        iv.setImageResource(R.drawable.pc_norm_unconnected_icon)
                    }
                }
                else if (data.details.pairState == PairState.PAIRED) {
                    if (data.hasFocus) {
                        iv.setImageResource(R.drawable.pc_focus_connected_icon)
                    }
                    else{
                        tv.setTextColor(normalTextColor)
                        iv.setImageResource(R.drawable.pc_norm_connected_icon)
                    }
                }
            }
            else if (data.details.state == ComputerDetails.State.OFFLINE) {
                if (data.hasFocus) {
                    iv.setImageResource(R.drawable.pc_focus_offline_icon)
                }
                else{
                    tv.setTextColor(offlineTextColor)
                    iv.setImageResource(R.drawable.pc_norm_offline_icon)
                }
            }
            else if (data.details.state == ComputerDetails.State.UNKNOWN) {
                if (data.hasFocus) {
                    iv.setImageResource(R.drawable.pc_focus_connecting_icon)
                }
                else{
                    tv.setTextColor(offlineTextColor)
                    iv.setImageResource(R.drawable.pc_norm_connecting_icon)
                }
            }
        }
    }



    private fun finishActivity() {
        finish()
    }

    /**
     * Button visibility encodes what is selected. If Y is visible, a host is focused, so A opens
     * or pairs it. If A and Y are both gone, no tile is focused, so A clicks whichever toolbar
     * button (scan, settings or help) holds focus. Otherwise only A is visible, which means the
     * footer is focused, so A opens the add-device screen.
     */
    private fun onMenuAClick() {
        if (mDataBind.btnMenuY.isVisible){
            val computers = pcView.computers.find {
                it.hasFocus
            }
            if (computers!=null){
                if (computers.details.state == ComputerDetails.State.ONLINE &&
                    computers.details.pairState == PairState.PAIRED){
                    pcView.startAppView(computers.details, newPair = false, showHiddenApps = false)
                }
                else if (computers.details.pairState == PairState.NOT_PAIRED){
                    pcView.pairComputer(computers.details)
                }
            }
        }
        else if (mDataBind.btnMenuA.isGone && mDataBind.btnMenuY.isGone){
            if(mDataBind.scaleBtn.isFocused){
                mDataBind.scaleBtn.performClick()
            }
            if(mDataBind.settingBtn.isFocused){
                mDataBind.settingBtn.performClick()
            }
            if(mDataBind.questionBtn.isFocused){
                mDataBind.questionBtn.performClick()
            }
        }
        else{

            val addDevIntent = Intent(this, PcStreamAddDevIPActivity::class.java)
            addDevLauncher.launch(addDevIntent)
        }



    }

    /**
     * Start opens the menu only while a host tile is focused, which the visible Y button
     * indicates.
     */
    private fun onMenuStarClick() {
        if (mDataBind.btnMenuY.isVisible) {
            showTitleMenu()

        }
    }



    //让所有子控件执行一下lou焦点
    private fun clearRecyclerFocus(viewGroup: RecyclerView) {
        // Only the currently attached item views are checked; off-screen rows have no child view
        // to clear.
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child.isFocused) {
                child.clearFocus()  // 清除子控件的焦点
            }
        }
    }

    /**
     * 弹出引导页
     */
    private fun showGuidePopIfNeeded() {
        // The flag is written only after a guide entity is received and shown. A failed request or
        // a null response leaves it unset, so the guide is fetched again on the next launch.
        val alreadyShow = SPUtils.getInstance().getBoolean("AlreadyShow", false)
        if (alreadyShow) return
        // The request runs in a scope tied to this activity's lifecycle; the token from
        // UserManager is sent as a JSON body.
        scopeNetLife {
            val entity: PcPopEntity? = Post<PcPopEntity>("/user/getPcPop") {
                val map = HashMap<String, Any?>()
                map["token"] = UserManager.token
                json(map)
            }.await()
            if (entity != null) {
                val list = ArrayList<PcPopEntity>()
                list.add(entity)
                GuidePcDialog(list).show(supportFragmentManager, "GuidePcDialogFragment")
                SPUtils.getInstance().put("AlreadyShow",true)
            }
        }
    }





}
