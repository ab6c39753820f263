/*
 * Shows the controls profiles that belong to one game and lets the user create, import, copy,
 * rename, export, delete and apply them. initView reads the game id from the intent, builds the
 * Y/B button bar and the add and import icons, and sets up the list. It then loads profiles from
 * InputControlsManager on a lifecycle-bound coroutine. The profiles list backs the adapter, so
 * every action that adds or removes a profile changes it and then sends a matching adapter
 * notification. selectedProfileId follows the row whose controls last took focus, and the options
 * actions open a menu for that id. Importing spans two calls: pickImportFile stores a callback and
 * opens a document picker, and onActivityResult parses the chosen file and hands the result to
 * that callback.
 */
package com.xj.pcvirtualbtn

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeLife
import com.dylanc.activityresult.launcher.context
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.getStringRes
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.dialog.CommDialogFragment
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.pcvirtualbtn.databinding.ControlProfileListActivityBinding
import com.xj.pcvirtualbtn.databinding.ControlProfileListItemBinding
import com.xj.pcvirtualbtn.inputcontrols.ControlsProfile
import com.xj.pcvirtualbtn.inputcontrols.InputControlsManager
import com.xj.pcvirtualbtn.math.Callback
import com.xj.pcvirtualbtn.math.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ControlsProfileListActivity : BaseVmActivity<BaseViewModel, ControlProfileListActivityBinding>() {
    /**
     * -1 means nothing is selected. The options actions do nothing while it is -1, and
     * loadProfilesList picks a default only while it is still -1, so a selection made earlier
     * survives a reload.
     */
    private var selectedProfileId = -1
    /**
     * Rows of the RecyclerView. Every add or remove here is followed by an adapter notification
     * that uses the same index, so positions in this list are treated as adapter positions.
     */
    private val profiles: MutableList<ControlsProfile> = ArrayList()
    /**
     * Assigned in initView just before the first loadProfilesList call; reading it before then
     * throws.
     */
    private lateinit var inputControlsManager: InputControlsManager
    /**
     * Set by pickImportFile and cleared by onActivityResult after each import attempt, so a picker
     * result only reaches the callback from the latest pick.
     */
    private var importCallback: Callback? = null
    /**
     * Matched in onActivityResult to recognise the document picker's result.
     */
    private val importRequestCode: Int = 2
    /**
     * Decides which non-default profiles are listed, and is passed to the editor, create, copy,
     * rename and apply calls.
     */
    private var gameId: String? = ""
    /**
     * Decides which default profiles are listed: only the profile with id 100 when true, and every
     * other default id when false.
     */
    private var isCloudGame: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        gameId = intent.getStringExtra("gameId")
        isCloudGame = intent.getBooleanExtra("isCloudGame", false)
        // This check runs before any view setup, so a missing or empty gameId closes the screen
        // without building buttons or loading data.
        if (gameId.isNullOrEmpty()) {
            Toaster.show("gameId is empty")
            finish()
            return
        }

        addButtonViewGroup()
        // Adds its buttons into viewGroupLayout and does nothing when that is null.
        addButtonGroup()

        // 添加按钮设置点击和焦点改变事件
        val addProfileImage = findViewById<ImageView>(R.id.add_profile_image)
        addProfileImage.setOnClickListener { onAddButtonClick() }
        // Focus changes only swap the icon drawable, so a gamepad user can see which control is
        // active.
        addProfileImage.setOnFocusChangeListener { v, hasFocus ->
            onAddFocusChanged(
                addProfileImage,
                v,
                hasFocus
            )
        }

        // 导入按钮设置点击和焦点改变事件
        val importProfileImage = findViewById<ImageView>(R.id.import_profile_image)
        importProfileImage.setOnClickListener { onImportButtonClick() }
        importProfileImage.setOnFocusChangeListener { v, hasFocus ->
            onImportFocusChanged(
                importProfileImage,
                v,
                hasFocus
            )
        }

        // RecyclerView 配置
        setupRecyclerView()

        // 接收刷新事件
        receiveEvent<String> { event ->
            if (event == "refreshControlsProfileList") {
                loadProfilesList()
            }
        }

        // 初始化输入控制管理器
        inputControlsManager = InputControlsManager(context)

        loadProfilesList()
    }

    override fun layoutId(): Int=  R.layout.control_profile_list_activity

    override fun setVariableId(): Int {
        return 1
    }


    override fun initObserver() {

    }

    // 加载配置文件列表
    private fun loadProfilesList() {
        // Loads all profiles in a lifecycle-scoped coroutine, then rebuilds the filtered rows on
        // the main thread. For example, with isCloudGame false, a default profile whose id is not
        // 100 passes the first check. A user profile whose gameId equals this screen's gameId
        // passes the second check. A profile from another game with a non-default id is skipped.
        scopeLife {
            inputControlsManager.loadProfiles(true)
            withContext(Dispatchers.Main) {
                val profilesList = inputControlsManager.profiles
                // When the manager returns null or an empty list, profiles keeps its earlier
                // contents and no notification is sent.
                if (profilesList != null && profilesList.isNotEmpty()) {
                    // Cleared before refilling, so repeated refresh events do not stack duplicate
                    // rows.
                    profiles.clear()
                    for (it in profilesList) {
                        if (isCloudGame) {
                            if (it.id == 100) {
                                profiles.add(it)
                            }
                        } else {
                            val previewIds =
                                InputControlsManager.DEFAULT_PROFILE_ID_LIST.filterNot { id -> id == 100 }
                            if(previewIds.contains(it.id)){
                                profiles.add(it)
                            }
                        }
                        // This check is separate from the default-id branch, so it runs for every
                        // profile in both modes.
                        if (it.gameId == gameId) {
                            profiles.add(it)
                        }
                    }

                    // A full refresh, because the whole list was rebuilt rather than changed by
                    // index.
                    mDataBind.recyclerView.adapter?.notifyDataSetChanged()
                    if (selectedProfileId == -1) {
                        // 默认选中当前游戏正在使用的配置
                        selectedProfileId =
                            inputControlsManager.profiles.firstOrNull {
                                it.id == InputControlsManager.getInUseProfileId(
                                    gameId
                                )
                            }?.id ?: -1
                    }
                }
            }
        }.catch { error ->
            LogA.debug("loadProfilesList error ${error.message}")
        }
    }

    // 为单个配置文件项更新数据
    fun notifyProfileChanged(item: ControlsProfile) {
        // Matches by id rather than by object, so an edited profile instance still finds its row.
        // Every matching index is rebound.
        profiles.withIndex().forEach { (index, profile) ->
            if (profile.id == item.id) {
                mDataBind.recyclerView.adapter?.notifyItemChanged(index)
            }
        }
    }

    // 通知单个配置文件项已移除
    fun notifyProfileRemoved(item: ControlsProfile) {
        // Called from the delete flow before the profile leaves profiles, so index is still its
        // current adapter position. Removing the last row also rebinds the row before it. For
        // example, with three rows, deleting index 2 sends a removal for 2 and a change for 1.
        profiles.forEachIndexed { index, profile ->
            if (profile.id == item.id) {
                mDataBind.recyclerView.adapter?.notifyItemRemoved(index)
                if (index == profiles.size - 1) {
                    mDataBind.recyclerView.adapter?.notifyItemChanged(index - 1)
                }
            }
        }
    }

    // 添加操作按钮按钮组
    private fun addButtonGroup() {
        // Builds two buttons: Options (Y) and Back (B). Each action is wired twice, once to the
        // on-screen button's click and once to the matching gamepad key handler, so touch and
        // controller behave the same.
        viewGroupLayout?.apply {
            // 选项按钮（Y键）
            val optionsBtn = ButtonGroupUtil.createShapeButton(
                context,
                this,
                getString(R.string.pc_options),
                R.drawable.llauncher_white_bg_btn_y,
                true
            )
            addView(optionsBtn)

            // Throttled so quick repeated taps do not open several menus at once.
            optionsBtn.setThrottledClickListener {
                onOptionsViewClick()
            }

            // 使用Activity提供的快捷手柄按键绑定方法
            mButtonClick_Y = {
                onOptionsButtonPressed()
            }

            // 返回按钮（B键）
            val backBtn = ButtonGroupUtil.createShapeButton(
                context,
                this,
                getString(com.xj.common.R.string.comm_back),
                R.drawable.llauncher_white_bg_btn_b,
                false
            )
            addView(backBtn)

            backBtn.setThrottledClickListener {
                finish()
            }

            // 使用Activity提供的快捷手柄按键绑定方法
            mButtonClick_B = {
                finish()
            }
        }
    }


    /**
     * 配置 RecyclerView：底部边距、分割线和列表项绑定
     */
    private fun setupRecyclerView() {
        // 增加底部边距以显示背景按钮
        mDataBind.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // The count comes from the adapter's models, which are set from profiles below.
                val itemCount = mDataBind.recyclerView.models?.size ?: 0

                // 如果是最后一项，增加底部边距
                if (position == itemCount - 1) {
                    outRect.bottom = VUiKit.dpToPx(60) // 为背景按钮留出空间
                }
            }
        })

        mDataBind.recyclerView.linear()
            .divider {
                this.setDivider(16, true)
            }
            .setup {
                // Uses one item type, so every row is a ControlsProfile bound to the same layout.
                addType<ControlsProfile>(R.layout.control_profile_list_item)
                // 列表数据绑定
                onBind {
                    // Runs for each row as it is bound, and sets all of the row's texts, listeners
                    // and focus each time.
                    val itemData = this.getModel<ControlsProfile>()
                    val itemView = this.getBindingOrNull<ControlProfileListItemBinding>()
                    if (itemView != null) {
                        val profileName = itemData.controlsProfileName
                        val profileDescription = itemData.controlsProfileDescription
                        itemView.apply {
                            tvTitle.text = profileName
                            // An empty or null description falls back to a placeholder string.
                            tvDesc.text =
                                if (TextUtils.isEmpty(profileDescription)) {
                                    context.getString(R.string.pc_virtual_no_description)
                                } else {
                                    profileDescription
                                }
                            // Opens the editor for this row with the gameId and the profile id.
                            tvEdit.setOnClickListener {
                                val intent = Intent(context, ControlsEditorActivity::class.java)
                                intent.putExtra("gameId", gameId)
                                intent.putExtra("profile_id", itemData.id)
                                startActivity(intent)
                            }
                            ivIcon.setImageResource(R.drawable.virtual_btn_profile_game_pad);
                            // Focus on either the apply label or the edit button makes this row
                            // the selected one, so the Y key opens the menu for whichever row the
                            // gamepad is on.
                            tvUseState.setOnFocusChangeListener { view, hasFocus ->
                                if (hasFocus) {
                                    selectedProfileId = itemData.id;
                                }
                            }
                            tvEdit.setOnFocusChangeListener { view, hasFocus ->
                                if (hasFocus) {
                                    selectedProfileId = itemData.id;
                                }
                            }
                            // Restores focus to the selected row whenever it is rebound. This is
                            // how focus lands on a newly created, copied or neighbouring row after
                            // a list change.
                            if (selectedProfileId == itemData.id) {
                                LogA.debug("onbind 获取焦点 ${itemData.controlsProfileName}")
                                tvEdit.requestFocus();
                            }
                            // 点击条目时让编辑按钮获得焦点
                            this@onBind.itemView.setOnClickListener {
                                tvEdit.requestFocus()
                            }
                            // The label reads the in-use state for this profile and game at bind
                            // time.
                            tvUseState.text = if (InputControlsManager.isProfileInUse(
                                    itemData.id,
                                    gameId
                                )
                            ) {
                                getStringRes(R.string.pc_virtual_btn_profile_in_use)
                            } else {
                                getStringRes(R.string.pc_virtual_btn_profile_apply)
                            }

                            // Tapping a profile that is already in use does nothing. Otherwise the
                            // profile is marked in use, and every row is rebound so each label is
                            // read again from isProfileInUse.
                            tvUseState.setOnClickListener {
                                if (InputControlsManager.isProfileInUse(itemData.id, gameId)) {
                                    return@setOnClickListener
                                } else {
                                    InputControlsManager.setProfileInUse(itemData.id, gameId)
                                    tvUseState.text =
                                        getStringRes(R.string.pc_virtual_btn_profile_in_use)
                                    mDataBind.recyclerView.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
            .models = profiles
    }

    private fun onAddButtonClick() {
        showCreateProfileDialog() // 显示创建配置文件的对话框
    }

    /**
     * Shows the focused variant of the add icon while it holds focus; onImportFocusChanged does
     * the same for the import icon.
     */
    private fun onAddFocusChanged(v: ImageView, view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            v.setImageResource(R.drawable.icon_add_profile_focus)
        } else {
            v.setImageResource(R.drawable.icon_add_profile)
        }
    }

    private fun onImportButtonClick() {
        pickImportFile() // 选择要导入的配置文件
    }

    private fun onImportFocusChanged(v: ImageView, view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            v.setImageResource(R.drawable.icon_import_profile_focus)
        } else {
            v.setImageResource(R.drawable.icon_import_profile)
        }
    }

    /**
     * With no selection nothing happens. If getProfile returns null, showProfileMenu shows a "no
     * profile selected" toast.
     */
    private fun onOptionsViewClick() {
        if (selectedProfileId != -1) {
            showProfileMenu(inputControlsManager.getProfile(selectedProfileId))
        }
    }

    private fun onOptionsButtonPressed() {
        if (selectedProfileId != -1) {
            showProfileMenu(inputControlsManager.getProfile(selectedProfileId))
        }
    }

    /**
     * Starts with an empty name and description; the dialog's result goes to createProfile.
     */
    private fun showCreateProfileDialog() {
        val virtualDialogTitle = getString(R.string.pc_virtual_create_layout)
        val profileNameDialog = EditProfileNameDialog(virtualDialogTitle, "", "") { title, desc ->
            createProfile(title, desc)
        }
        profileNameDialog.show(supportFragmentManager, "EditProfileNameDialog")
    }

    private fun pickImportFile() {
        // The callback is stored before the picker launches, because the result only arrives later
        // in onActivityResult. It ignores a null profile. Otherwise it appends the row, notifies
        // the adapter, and then saves the profile under this screen's game id.
        importCallback = Callback { profile: ControlsProfile? ->
            if (profile != null) {
                val profilesList: List<ControlsProfile> = inputControlsManager.profiles
                val recyclerView: RecyclerView = mDataBind.recyclerView
                selectedProfileId = profilesList.last().id
                profiles.add(profile)
                // After the add, the new row is at size - 1 and the old last row is at size - 2.
                // The second one is rebound because it is no longer last. For example, going from
                // four rows to five inserts index 4 and changes index 3.
                if (profiles.isNotEmpty()) {
                    recyclerView.smoothScrollToPosition(profiles.size - 1)
                    recyclerView.adapter?.notifyItemInserted(profiles.size - 1)
                    recyclerView.adapter?.notifyItemChanged(profiles.size - 2)
                }
                // A null gameId is stored as an empty string.
                val gId = if (gameId == null) "" else gameId
                profile.setGameId(gId)
                profile.save()
            }
        }

        // The picker offers any MIME type, limited to documents that can be opened as a stream.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("*/*")
        startActivityForResult(intent, importRequestCode)
    }

    /**
     * An empty name creates nothing, and neither does a null result from the manager. On success
     * the new row is appended and selected, the list scrolls to it, and the editor opens for the
     * new profile straight away.
     */
    private fun createProfile(profileName: String, profileDescription: String) {
        if (profileName.isNotEmpty()) {
            val profile = inputControlsManager.createProfile(
                profileName, profileDescription, gameId
            )
            if (profile != null) {
                profiles.add(profile)
                val recyclerView: RecyclerView = mDataBind.recyclerView
                selectedProfileId = profile.id
                if (profiles.isNotEmpty()) {
                    recyclerView.smoothScrollToPosition(profiles.size - 1)
                    recyclerView.adapter?.notifyItemInserted(profiles.size - 1)
                    recyclerView.adapter?.notifyItemChanged(profiles.size - 2)
                }

                val intent = Intent(this, ControlsEditorActivity::class.java)
                intent.putExtra("gameId", gameId)
                intent.putExtra("profile_id", profile.id)
                startActivity(intent)
            }
        }
    }

    // 显示配置文件操作菜单：复制、编辑信息、导出和删除
    private fun showProfileMenu(itemData: ControlsProfile?) {
        if (itemData == null) {
            Toaster.show(getString(R.string.no_profile_selected))
            return
        }
        // 创建菜单项列表
        val menuItems = ArrayList<MenuEntity>()
        if (InputControlsManager.DEFAULT_PROFILE_ID_LIST.contains(itemData.id)) {
            menuItems.add(
                MenuEntity(1, resources.getString(R.string.pc_virtual_copy))
            )
            menuItems.add(MenuEntity(5, resources.getString(R.string.pc_virtual_cancel)))
        } else {
            menuItems.add(
                MenuEntity(1, resources.getString(R.string.pc_virtual_copy))
            )
            menuItems.add(
                MenuEntity(
                    2,
                    resources.getString(R.string.pc_virtual_edit_layout_info)
                )
            )
            menuItems.add(
                MenuEntity(
                    3,
                    resources.getString(R.string.pc_virtual_export)
                )
            )
            menuItems.add(
                MenuEntity(4, resources.getString(R.string.pc_virtual_delete))
            )
            menuItems.add(MenuEntity(5, resources.getString(R.string.pc_virtual_cancel)))
        }

        // 创建并显示菜单对话框
        val menuDialog = MenuDialog(
            menuItems
        ) { index ->
            when (index) {
                1 -> {
                    // 复制配置文件
                    val copyProfileName: String = resources.getString(
                        R.string.pc_virtual_copy_profile_title,
                        itemData.controlsProfileName
                    )
                    // Only a callback value of 1 runs the copy.
                    val dialog = CommDialogFragment(
                        title = copyProfileName,
                        confirmStr = getString(com.xj.common.R.string.comm_ok),
                        cancelStr = getString(com.xj.common.R.string.comm_cancel)
                    ) { yesOrNo ->
                        if (yesOrNo == 1) {
                            // The copy is created for this gameId, so it passes this screen's
                            // filter on later reloads. It is then appended and selected like a new
                            // profile.
                            val copyProfile = inputControlsManager.duplicateProfile(
                                itemData,
                                gameId
                            )
                            if (copyProfile?.id != -1) {
                                val copySuccess = getString(
                                    R.string.pc_virtual_copy_success,
                                    copyProfile.controlsProfileName
                                )
                                Toaster.show(copySuccess)
                                profiles.add(copyProfile!!)
                                val recyclerView: RecyclerView = mDataBind.recyclerView

                                selectedProfileId = copyProfile.id

                                if (profiles.isNotEmpty()) {
                                    recyclerView.smoothScrollToPosition(profiles.size - 1)
                                    recyclerView.adapter?.notifyItemInserted(profiles.size - 1)
                                    recyclerView.adapter?.notifyItemChanged(profiles.size - 2)
                                }
                            }
                        }
                    }

                    dialog.show(supportFragmentManager, "dialogFragment")
                }

                2 -> {
                    // 编辑配置文件名
                    val editProfileNameDialogTitle =
                        getString(R.string.pc_virtual_edit_layout_info)
                    val profileNameLabel = itemData.controlsProfileName
                    val profileDescriptionLabel = itemData.controlsProfileDescription
                    // An empty title changes nothing. Otherwise the name, description and gameId
                    // are written and saved, and the row is rebound by id.
                    val profileNameDialog = EditProfileNameDialog(
                        editProfileNameDialogTitle,
                        profileNameLabel,
                        profileDescriptionLabel
                    ) { title, desc ->
                        if (title.isNotEmpty()) {
                            itemData.setControlsProfileName(title)
                            itemData.setControlsProfileDescription(desc)
                            itemData.setGameId(gameId)
                            itemData.save()
                            notifyProfileChanged(itemData)
                            val editSuccess = getString(R.string.pc_virtual_edit_success)
                            Toaster.show(editSuccess)
                        }
                    }
                    profileNameDialog.show(supportFragmentManager, "EditProfileNameDialog")
                }

                3 -> {
                    // 导出配置文件
                    val exportProfileTitle = getString(
                        R.string.pc_virtual_export_profile_title, itemData.controlsProfileName
                    )
                    val exportDialog =
                        CommDialogFragment(
                            title = exportProfileTitle,
                            confirmStr = getString(com.xj.common.R.string.comm_ok),
                            cancelStr = getString(com.xj.common.R.string.comm_cancel)
                        ) { yesOrNo ->
                            if (yesOrNo == 1) {
                                // A null file from the manager shows no message.
                                val file = inputControlsManager.exportProfile(itemData)
                                if (file != null) {
                                    val path = file.path
                                    // Cuts the absolute path down to start at the Downloads
                                    // directory name. For example,
                                    // "/storage/emulated/0/Download/a.json" becomes
                                    // "Download/a.json".
                                    val relativePath =
                                        path.substring(
                                            file.path.indexOf(Environment.DIRECTORY_DOWNLOADS)
                                        )
                                    val profileExported = getString(
                                        R.string.profile_exported_to
                                    ) + " " + relativePath
                                    Toaster.showLong(profileExported)
                                }
                            }
                        }
                    exportDialog.show(supportFragmentManager, "dialogFragment")
                }

                4 -> {
                    // 删除配置文件
                    val deletionProfileTitel = getString(
                        R.string.pc_virtual_delete_profile_title, itemData.controlsProfileName
                    )
                    val deleteDialog = CommDialogFragment(
                        title = deletionProfileTitel,
                        confirmStr = getString(com.xj.common.R.string.comm_ok),
                        cancelStr = getString(com.xj.common.R.string.comm_cancel)
                    ) { yesOrNo ->
                        if (yesOrNo == 1) {
                            // 删除后选中相邻的配置文件
                            var deletePos = 0
                            var i = 0
                            for (profile in profiles) {
                                if (profile.id == itemData.id) {
                                    deletePos =
                                        if (i == profiles.size - 1) {
                                            i - 1
                                        } else {
                                            i + 1
                                        }
                                }
                                i++
                            }
                            selectedProfileId = if (profiles.getOrNull(deletePos) != null) {
                                profiles[deletePos].id
                            } else {
                                -1
                            }
                            // Order matters: the adapter is told about the removal while the
                            // profile is still in profiles so its index is found. The profile is
                            // then removed from the manager, and only then from the local list.
                            notifyProfileRemoved(itemData)
                            inputControlsManager.removeProfile(itemData)
                            profiles.remove(itemData)
                            val deleteSuccess = getString(R.string.pc_virtual_delete_success)
                            Toaster.show(deleteSuccess)
                        }
                    }
                    deleteDialog.show(supportFragmentManager, "dialogFragment")
                }
            }

        }
        menuDialog.show(supportFragmentManager, "MenuDialog")
    }

    /**
     * Only the import request with RESULT_OK is handled. The chosen file is read as text, parsed
     * as a JSON object and passed to importProfile. Any exception along the way, including missing
     * result data, a read failure or malformed JSON, shows the "unable to import" toast instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, nullableData: Intent?) {
        super.onActivityResult(requestCode, resultCode, nullableData)
        if (requestCode == importRequestCode && resultCode == RESULT_OK) {
            try {
                val profile = inputControlsManager.importProfile(
                    JSONObject(
                        FileUtils.readString(
                            this,
                            nullableData!!.data
                        )
                    )
                )
                // The result, possibly null, goes to the callback stored by pickImportFile. The
                // callback is then cleared whether the import succeeded or failed.
                if (importCallback != null) importCallback!!.call(profile)
            } catch (e: Exception) {
                Toaster.showRes(R.string.unable_to_import_profile)
            }
            importCallback = null
        }
    }


    override fun onResume() {
        super.onResume()
    }
}
