/*
 * Shows one page of a game's PC settings as a list and slides a second list in from the right when
 * a row asks for more detail. The host must call setSettingEntity before the view is built. The
 * game id and name come from the fragment arguments. Row layouts and binding come from
 * PcSettingItemViewModel, and game-mode data comes back through its LiveData. Events from the
 * channel bus drive the actions, and most handlers drop events whose pageId differs from
 * pageEntity.id. These actions include opening the exe picker, backing up or restoring data,
 * resetting data, launching the container explorer and adding components.
 */
package com.xj.prilefen.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveEventLive
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.dylanc.activityresult.launcher.OpenDocumentLauncher
import com.dylanc.activityresult.launcher.OpenDocumentTreeLauncher
import com.dylanc.activityresult.launcher.launchForResult
import com.therouter.TheRouter
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.utils.LogA
import com.xj.common.utils.PermissionUtils
import com.xj.common.utils.VUiKit
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.view.PicOrTextFocusSelectLinearLayout.PicItem
import com.xj.common.view.dialog.CommonVerifyDialogFragment
import com.xj.prilefen.R
import com.xj.prilefen.api.bean.IPrileFenService
import com.xj.prilefen.api.bean.WineActivityData
import com.xj.prilefen.bean.AddInstalledDepEvent
import com.xj.prilefen.bean.PCLaunchContainer
import com.xj.prilefen.bean.PcBackupOrRecoverGameDataEvent
import com.xj.prilefen.bean.PcGameDataResetEvent
import com.xj.prilefen.bean.PcOpenSelectExePath
import com.xj.prilefen.bean.PcSettingEntity
import com.xj.prilefen.bean.PcSettingItemEntity
import com.xj.prilefen.bean.PcSettingPageBackPressed
import com.xj.prilefen.bean.PcSwitchHolderNotifyChangedEvent
import com.xj.prilefen.bean.ShowSecondRvEvent
import com.xj.prilefen.bean.UpdateSecondRvEvent
import com.xj.prilefen.databinding.ActivityPcSettingItemFragmentBinding
import com.xj.prilefen.ui.dialog.LoadingProgressDialog
import com.xj.prilefen.ui.fselector.PrileFenFileSelectorActivity
import com.xj.prilefen.utils.ManageStoragePermissionUtil
import java.io.File
import kotlinx.coroutines.launch

class CommPcSettingItemFragment :
    BaseVmFragment<PcSettingItemViewModel, ActivityPcSettingItemFragmentBinding>() {

    // true while the slide animation between the two pages runs
    private var secondPageShowing = false
    /**
     * Registered in onViewCreated and null until then; its result is checked there, and only paths
     * ending in ".exe" reach the view model.
     */
    private var filePickerLauncher: ActivityResultLauncher<File?>? = null
    private var loadingDialog: LoadingProgressDialog? = null
    /**
     * Position in the main list of the row that had focus when the second page opened, so back
     * navigation can return focus to it.
     */
    private var focusedIndex = 0
    /**
     * -1 until the first resume, then 1 while resumed and 0 while paused.
     */
    private var pageState = -1
    private var gameId = ""
    private var gameName = ""
    /**
     * Defaults to an entity with id 0 until setSettingEntity replaces it; initViews, initData and
     * every pageId filter read whatever value is set at that time.
     */
    var pageEntity: PcSettingEntity = PcSettingEntity(0)
        private set
    /**
     * The slide animations and the delayed clean-ups that follow them share this value, so each
     * clean-up runs just as its slide ends.
     */
    private val animDuration = 500L

    private fun onResumeHook() {

    }

    override fun getLayoutId() = R.layout.activity_pc_setting_item_fragment

    override fun getTitleRes(): Int {
        return 0
    }

    /**
     * Arguments are read before initPage so the view model gets the real gameId before either load
     * call runs.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            gameId = bundle.getString("gameId") ?: ""
            gameName = bundle.getString("gameName") ?: ""
        }
        viewModel.initPage(pageEntity, gameId)
        binding.recyclerView.setupRecyclerView()
        binding.secondRv.setupRecyclerView()

        viewModel.loadGameModes()
        viewModel.loadPageData()
        binding.picLayout.setSelectListener { item ->
            viewModel.selectGameMode(item.id)
        }
    }

    override fun refreshData() {
        pageEntity.id
    }

    /**
     * Binds this page's rows; the second list gets its rows only from the UpdateSecondRvEvent and
     * ShowSecondRvEvent handlers.
     */
    override fun initData() {
        binding.recyclerView.models = pageEntity.items
    }

    /**
     * Both lists share this setup: the view model picks the layout for each row type and binds
     * each holder. The item animator is removed, so notifyItemChanged redraws a row without the
     * default change animation.
     */
    private fun RecyclerView.setupRecyclerView() {
        itemAnimator = null
        linear().divider {
            setDivider(12, true)
        }.setup {
            addType<PcSettingItemEntity> {
                viewModel.getItemLayout(type)
            }
            onBind {
                viewModel.onBindItem(this, getModel())
            }
        }
    }

    /**
     * Removed from VUiKit in onPause, so a pending refresh does not run while the page is paused.
     */
    private val refreshTask = Runnable {
        refreshAdapters()
    }

    /**
     * The second list is refreshed together with the main list only on the compatibility page.
     */
    private fun refreshAdapters() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
        if (pageEntity.id == PcSettingEntity.TYPE_COMPATIBILITY) {
            binding.secondRv.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The dialog reports the pressed button as an int, and only 1 starts the reset.
     */
    private fun showResetConfirmDialog() {
        val title = getString(R.string.pc_cc_reset_game_data)
        val content = " ${getString(R.string.pc_cc_reset_game_data_tips)} ".trimIndent()
        val pos = getString(com.xj.common.R.string.comm_ok)
        val neg = getString(com.xj.common.R.string.comm_cancel)
        CommonVerifyDialogFragment(
            title = title,
            content = content,
            confirmText = pos,
            cancelText = neg,
            onClick = {
                if (it == 1) {
                    onResetGameData()
                }
            }
        ).show(childFragmentManager, "showConfirmResetGameData")
    }

    private fun showToast(suc: Boolean, msg: String) {
        if (suc) {
            CustomToastUtils.showSuccessText(msg)
        } else {
            CustomToastUtils.showErrorText(msg)
        }
    }

    /**
     * Returns early when detached because requireActivity would throw. Any earlier dialog is
     * dismissed first, so at most one loading dialog is tracked.
     */
    private fun showLoadingDialog(title: String) {
        if (activity == null) return
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = LoadingProgressDialog.Companion.show(
            requireActivity(),
            title,
            false
        )
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    /**
     * Both launchers are built as property initializers, during construction, because
     * activity-result registration must happen before the fragment reaches STARTED.
     */
    private val openDocumentLauncher = OpenDocumentLauncher(this)

    private val openDocumentTreeLauncher = OpenDocumentTreeLauncher(this)

    /**
     * Runs in lifecycleScope, so the coroutine is cancelled if the fragment is destroyed before
     * the reset finishes.
     */
    private fun onResetGameData() {
        lifecycleScope.launch {
            val result = PcGameDataHandler.resetGameData(gameId)
            if (result) {
                CustomToastUtils.show(R.string.prilefen_reset_success)
            } else {
                CustomToastUtils.showError(R.string.prilefen_reset_failure)
            }
        }
    }

    /**
     * Order: storage permission, then the document picker, then the loading dialog, the handler
     * call, dismissal and a toast with the handler's own message. Denied permission only shows a
     * hint toast.
     */
    private fun onDataBackUpOrRecover(event: PcBackupOrRecoverGameDataEvent) {
        if (context == null) return
        PermissionUtils.requestStoragePermission(requireContext()) {
            if (it) {
                scopeNetLife {
                    // backup asks for a target folder, recovery for the archive to restore
                    val uri = if (event.isBackup) {
                        openDocumentTreeLauncher.launchForResult(null)
                    } else {
                        openDocumentLauncher.launchForResult(arrayOf("*/*"))
                    } ?: return@scopeNetLife
                    showLoadingDialog(gameName)
                    val (success, message) = if (event.isBackup) {
                        PcGameDataHandler.backupGameData(requireContext(), gameId, uri)
                    } else {
                        PcGameDataHandler.recoverGameData(requireContext(), gameId, uri)
                    }
                    dismissLoadingDialog()
                    showToast(success, message)
                }
            } else {
                CustomToastUtils.show(R.string.prilefen_pc_game_data_backup_recover_permission_tips)
            }
        }
    }

    /**
     * Shared by both game-mode observers: the list observer rebuilds it, and the detail observer
     * only flips the selected flags.
     */
    private var picItems: MutableList<PicItem> = ArrayList()
    override fun initObserver() {

        // The saved mode decides the preselection. With a saved mode 2 and ids 1, 2 and 3, only
        // the item with id 2 is selected, and its desc fills tvDesc, which is blank when no id
        // matches.
        viewModel.gameModeList.observe(this) { data ->
            binding.gameModeLayout.visible()
            val mode = PcGameSettingDataHelper.getGameMode(gameId)
            binding.tvDesc.text = viewModel.gameModeList.value?.find { it.id == mode }?.desc ?: ""
            picItems.clear()
            for (datum in data) {
                picItems.add(PicItem(datum.id, text = datum.name, selected = mode == datum.id))
            }
            binding.picLayout.setData(picItems, false)
        }

        // Exactly one item, the one matching detail.id, stays selected. The choice and its
        // translations are then saved through PcGameSettingDataHelper, and the second list is
        // redrawn to show them.
        viewModel.gameModeDetail.observe(this) { detail ->
            picItems.forEach {
                if (it.id == detail.id) {
                    binding.tvDesc.text = viewModel.gameModeList.value?.find { t -> t.id == it.id }?.desc ?: ""
                    it.selected = true
                }else{
                    it.selected = false
                }
            }
            binding.picLayout.setData(picItems, false)
            PcGameSettingDataHelper.setGameMode(gameId,detail.id)
            PcGameSettingDataHelper.applyTranslations(gameId,detail.translations)
            binding.secondRv.adapter?.notifyDataSetChanged()
        }

        // Redraws only the first local-exe-path row; return@observe ends the scan at that row.
        viewModel.localExePath.observe(this) {
            binding.recyclerView.models?.forEachIndexed { index, pcSettingItemEntity ->
                val entity = pcSettingItemEntity as PcSettingItemEntity
                if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_LOCAL_GAME_E_PATH) {
                    binding.recyclerView.adapter?.notifyItemChanged(index)
                    return@observe
                }
            }
        }

        // The picker opens only after manage-storage permission is granted; its result is handled
        // by the callback registered in onViewCreated.
        receiveEvent<PcOpenSelectExePath> {
            if (pageEntity.id == it.pageId) {
                ManageStoragePermissionUtil.checkManageStoragePermission(requireContext()) {
                    if (it) {
                        filePickerLauncher?.launch(null)
                    } else {
                        CustomToastUtils.showError(R.string.prilefen_import_game_permission_tips)
                    }
                }
            }
        }

        receiveEvent<UpdateSecondRvEvent> {
            if (pageEntity.id != it.pageId) return@receiveEvent
            // Only the container-list content type rebuilds the second list from
            // PcGameSettingDataHelper.
            if (it.contentType == PcSettingItemEntity.CONTENT_TYPE_CONTAINER_LIST) {
                val data = PcGameSettingDataHelper.buildComponentItems(gameId)
                binding.secondRv.models = data
                binding.secondRv.adapter?.notifyDataSetChanged()
            }
        }

        // Slides the second page in: scrollView starts one screen width to the right and moves to
        // 0 while the main list moves one width to the left. The focused row is saved before focus
        // moves, and the static isMenuShowed flag marks the menu as open.
        receiveEvent<ShowSecondRvEvent> {
            if (pageEntity.id != it.pageId) return@receiveEvent
            if (secondPageShowing) {
                return@receiveEvent
            }
            secondPageShowing = true
            PcGameSettingsActivity.isMenuShowed = true
            // Only the translation-param content type rebuilds the second list here; other types
            // reuse the rows already bound.
            if (it.contentType == PcSettingItemEntity.CONTENT_TYPE_TRANSLATION_PARAM) {
                val data = PcGameSettingDataHelper.buildComponentItems(gameId)
                binding.secondRv.models = data
            }
            binding.scrollView.visible()

            val screenWidth = resources.displayMetrics.widthPixels
            binding.scrollView.translationX = screenWidth.toFloat()

            binding.scrollView.animate()
                .translationX(0f)
                .setDuration(animDuration)
                .start()

            binding.recyclerView.animate()
                .translationX(-screenWidth.toFloat())
                .setDuration(animDuration)
                .start()
            updateFocusedIndex()

            binding.secondRv.scrollToPosition(0)

            // After the slide, focus goes to the first row of the second list. Translations are
            // pinned to their end values in case an animation was cut short, and the guard is then
            // released.
            VUiKit.postDelayed(animDuration) {
                focusItemAtPosition(binding.secondRv, 0)
                binding.scrollView.translationX = 0f
                binding.recyclerView.translationX = -screenWidth.toFloat()
                secondPageShowing = false
            }
        }
        // Not filtered by pageId. It acts only while the second page is visible and no slide is
        // running, and otherwise leaves the event with no effect.
        receiveEvent<PcSettingPageBackPressed> {
            if (binding.scrollView.visibility == View.VISIBLE && !secondPageShowing) {
                secondPageShowing = true
                binding.scrollView.animate()
                    .translationX(ScreenUtils.getScreenWidth().toFloat())
                    .setDuration(animDuration)
                    .start()
                binding.recyclerView.animate()
                    .translationX(0f)
                    .setDuration(animDuration)
                    .start()
                // Focus returns to the saved row at the start of the slide instead of after it.
                focusItemAtPosition(binding.recyclerView, focusedIndex)

                // Once the slide ends, scrollView is hidden and parked off-screen to the right so
                // the next ShowSecondRvEvent starts from the same place.
                VUiKit.postDelayed(animDuration) {
                    binding.scrollView.gone()
                    binding.scrollView.translationX = ScreenUtils.getScreenWidth().toFloat()
                    binding.recyclerView.translationX = 0f
                    PcGameSettingsActivity.isMenuShowed = false
                    secondPageShowing = false
                }
            }
        }
        receiveEvent<PcBackupOrRecoverGameDataEvent> {
            if (pageEntity.id != it.pageId) return@receiveEvent
            onDataBackUpOrRecover(it)
        }

        // Redraws every main-list row except controller-switch rows, so other rows pick up the
        // changed switch state.
        receiveEventLive<PcSwitchHolderNotifyChangedEvent> {
            binding.recyclerView.models?.forEachIndexed { index, any ->
                (any as? PcSettingItemEntity)?.let {
                    if ((it.contentType == PcSettingItemEntity.CONTENT_TYPE_CONTROLLER_SWITCH).not()) {
                        binding.recyclerView.adapter?.notifyItemChanged(index)
                    }
                }
            }
        }

        // The reset itself runs only after the user confirms in the dialog.
        receiveEvent<PcGameDataResetEvent> {
            if (pageEntity.id != it.pageId) return@receiveEvent
            showResetConfirmDialog()
        }

        receiveEvent<PCLaunchContainer> {
            if (pageEntity.id != it.pageId) return@receiveEvent
            val staticService = TheRouter.get(IPrileFenService::class.java)

            val data = WineActivityData().apply {
                gameId = this@CommPcSettingItemFragment.gameId
                // Opens explorer.exe in this game's container. Nothing happens when no
                // IPrileFenService is found.
                exeName = "explorer.exe"
                launchExplorer = true
                fromSettings = true
            }
            staticService?.startWineActivity(data)
        }

        // Acts only on the component page, whatever pageId the event carries. A row matches when
        // its extra, as a string with null read as "", equals the event name. If the list has n
        // rows and none matches, a new jump row is inserted at index 0, giving n + 1 rows.
        receiveEvent<AddInstalledDepEvent> { event ->
            if (pageEntity.id != PcSettingEntity.TYPE_COMPONENT) return@receiveEvent
            val tempList = binding.recyclerView.models?.toMutableList() ?: return@receiveEvent
            val index = tempList.indexOfFirst {
                TextUtils.equals((it as PcSettingItemEntity).extra?.toString() ?: "", event.name)
            }

            if (index == -1) {
                tempList.add(
                    0,
                    PcSettingItemEntity(
                        type = PcSettingItemEntity.TYPE_JUMP_ITEM,
                        contentType = PcSettingItemEntity.CONTENT_TYPE_COMPONET_OPERATION,
                        name = event.name
                    )
                )
            }
            // A new list is assigned instead of editing the old one, and the list scrolls to the
            // top so the row at index 0 is visible.
            binding.recyclerView.models = tempList
            binding.recyclerView.scrollToPosition(0)
        }

    }

    /**
     * Only rows with a live view holder are checked, because off-screen positions give null. The
     * last focused match wins, and focusedIndex keeps its old value when no row has focus.
     */
    private fun updateFocusedIndex() {
        binding.recyclerView.models?.forEachIndexed { index, _ ->
            binding.recyclerView.findViewHolderForAdapterPosition(index)?.let { holder ->
                val itemview = holder.itemView.findViewById<View>(R.id.layout)
                itemview?.let { view ->
                    if (view.hasFocus()) {
                        focusedIndex = index
                    }
                }

            }
        }
    }

    /**
     * Focus goes to the child with id layout inside the row's item view. Nothing happens when the
     * position is out of range or its holder is not laid out.
     */
    private fun focusItemAtPosition(recyclerView: RecyclerView, position: Int) {
        recyclerView.models?.forEachIndexed { index, _ ->
            if (index == position) {
                LogA.debug("selectRvItem ${recyclerView.findViewHolderForLayoutPosition(position)} , ${recyclerView.findViewHolderForAdapterPosition(position)}")
                recyclerView.findViewHolderForAdapterPosition(index)?.let { holder ->
                    val itemView = holder.itemView.findViewById<View>(R.id.layout)
                    itemView?.requestFocus()
                }
            }
        }
    }

    /**
     * Must be called before the view is created, since initViews and initData read pageEntity.
     */
    fun setSettingEntity(entity: PcSettingEntity) {
        pageEntity = entity
    }

    /**
     * The file-picker contract is registered here, before the fragment starts. A null path means
     * the picker was cancelled. The ".exe" check is case-sensitive: "game.exe" is stored, while
     * "game.bat" or "GAME.EXE" shows the error toast.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filePickerLauncher = registerForActivityResult(
            PrileFenFileSelectorActivity.SelectFileActivityContract()
        ) { path: File? ->
            if (path == null) {
                return@registerForActivityResult
            }
            val exePath = path.absolutePath ?: return@registerForActivityResult
            if (exePath.endsWith(".exe").not()) {
                CustomToastUtils.showError(R.string.pc_s_local_game_exe_path_select_er_tips)
            } else {
                viewModel.setLocalGameExePath(exePath)
            }
        }

    }

    /**
     * The view model is told about the pause, and any queued refreshTask is cancelled.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onPagePause()
        VUiKit.removeCallbacks(refreshTask)
        pageState = 0
    }

    override fun onResume() {
        super.onResume()
        onResumeHook()
        viewModel.onPageResume()
        pageState = 1
        // On the key-mapping page hosted by PcGameSettingsActivity, the activity's profiles are
        // reloaded on each resume; scopeLife ties the call to this fragment's lifecycle, and
        // failures are only logged.
        if (pageEntity.id == PcSettingEntity.TYPE_KEY_MAPPING && requireContext() is PcGameSettingsActivity) {
            val activity = requireContext() as PcGameSettingsActivity
            scopeLife {
                activity.loadProfiles()
            }.catch {
                LogA.debug("initObserver loadProfiles error ${it.message}")
            }
        }
    }
}
