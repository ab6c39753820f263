/*
 * A dialog for reviewing and editing an imported game's name, description and cover before it is
 * saved. It reads an ImportedGameEntity and a new-import flag from its arguments. For a new import
 * it asks the view model for server info keyed by the exe path, and falls back to data parsed from
 * the exe when none is found; otherwise it fills straight from the exe. showInfo renders the
 * shared entity, a picked cover URI is written back into the same entity and re-rendered, and
 * confirm copies the text fields into it before handing it to the view model to save. A valid
 * gameInfo result closes the dialog, and for new imports it also starts a download.
 */
package com.xj.prilefen.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.xj.common.dialog.BaseDialogFragment
import com.xj.common.router.PageRouterUtils
import com.xj.common.trace.PcEmuGameTraceEvent
import com.xj.common.utils.PermissionUtils
import com.xj.common.utils.XjLog
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.utils.toast.Toaster
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.ImportedGameEntity
import com.xj.prilefen.data.bean.LocalGameInfoSvrEntity
import com.xj.prilefen.databinding.PrilefenDialogImportedGameInfoEditBinding
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.ext.dp
import com.xj.prilefen.ext.getStringRes
import com.xj.prilefen.ext.isEmptyText
import com.xj.prilefen.ext.setDefaultStyle
import com.xj.prilefen.settings.PcGameSettingDataHelper
import com.xj.prilefen.utils.ExeFileUtils
import com.xj.prilefen.vm.ImportGameViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EditImportedGameInfoDialog : BaseDialogFragment<PrilefenDialogImportedGameInfoEditBinding>() {
    private val viewModel: ImportGameViewModel by viewModels()
    /**
     * Assigned in initViews once the argument decodes, then mutated in place by the fill, render,
     * cover-pick and save steps, so all of them act on one object.
     */
    lateinit var importedGameEntity: ImportedGameEntity
    /**
     * Read from the "key_is_new_import" argument. It selects the server-lookup path over the
     * exe-only path and decides whether a valid save result starts a download.
     */
    var isNewImport = false // 是否新导入的游戏


    override fun getLayoutId(): Int = R.layout.prilefen_dialog_imported_game_info_edit

    override fun getContentWidth(): Int =  dp(460)

    override fun initViews(savedInstanceState: Bundle?) {
        val vb = getBinding() ?: return
        // 获取传入的数据
        val importedGame = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("key_info", ImportedGameEntity::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("key_info") as? ImportedGameEntity
            }
        }
        // A missing or undecodable entity closes the dialog before any listener or observer is
        // attached.
        if (importedGame == null) {
            dismissAllowingStateLoss()
            return
        }

        // registerForActivityResult has to run during initialization, before the fragment is
        // started, so it is done here and not on click.
        registerImagePicker()
        importedGameEntity = importedGame
        isNewImport = arguments?.getBoolean("key_is_new_import") ?: false

        vb.ivChooseImg.setClickListenerWithDelay {
            checkPermissionAndPickImage()
        }
        vb.flCoverSelect.setClickListenerWithDelay {
            checkPermissionAndPickImage()
        }
        vb.ivCloseDialog.setClickListenerWithDelay {
            // 关闭对话框
            dismissAllowingStateLoss()
        }

        vb.flCoverSelect.setOnFocusChangeListener { v, hasFocus ->
            // 根据焦点状态切换图标背景
            vb.ivChooseImg.setBackgroundResource(if (hasFocus) R.drawable.prilefen_ic_round_add_focus else R.drawable.prilefen_ic_round_add)
            vb.ivEditIcon.setBackgroundResource(if (hasFocus) R.drawable.prilefen_ic_edit_round_focus else R.drawable.prilefen_ic_edit_round)
        }

        vb.btnConfirm.setClickListenerWithDelay {
            saveEntity(importedGameEntity)
        }
        vb.btnConfirm.setDefaultStyle()


        // The observer may run more than once. Each emission overwrites the entity: server data
        // when present, exe data on null. Each emission then re-renders.
        if (isNewImport) {
            viewModel.serverInfo.observe(this) { serverInfo ->
                if (serverInfo != null) {
                    applyServerInfo(importedGameEntity, serverInfo)
                } else {
                    fillFromExeFile(importedGameEntity)
                }
                showInfo(vb, importedGameEntity)
            }
            // The lookup is keyed by the exe path, because a fresh import has no id yet.
            viewModel.fetchServerInfo(importedGameEntity.filePath)

        } else {
            fillFromExeFile(importedGameEntity)
            showInfo(vb, importedGameEntity)
        }

        // Reacts to the save result. A valid result closes the dialog after 100 ms; an invalid one
        // shows a failure toast and leaves the dialog open so the user can confirm again.
        viewModel.gameInfo.observe(this) { gameInfoVo ->
            XjLog.i("EditImportedGameInfoDia", "importedGame id = ${gameInfoVo.id} , " +
                    "localId = ${gameInfoVo.localGameId}")
            if (gameInfoVo.isValidGameInfo()) {
                if (isNewImport) {
                    // A server id wins when positive: id 42 gives "42". With id 0 and localGameId
                    // "abc" it gives "abc", and with neither it gives "".
                    val gameId = if (gameInfoVo.id > 0) "${gameInfoVo.id}" else (gameInfoVo.localGameId ?: "")
                    PrileFenDownloadManager.startDownload(gameId, true, true) {
                        navigateToPage()
                    }
                }

                // 游戏信息加载完成后，关闭对话框
                lifecycleScope.launch {
                    // 延迟一段时间再关闭对话框
                    delay(100)
                    dismissAllowingStateLoss()
                }

            } else {
                Toaster.show(getStringRes(R.string.prilefen_import_game_fail_tips))
            }
        }

        addMenuButtonB()
    }

    private fun navigateToPage() {
        // The top activity is looked up when the download callback runs, which does not depend on
        // this dialog still being attached. If there is none, nothing opens.
        val activity = ActivityUtils.getTopActivity()
        if (activity != null) {
            PageRouterUtils.openDownloadManager(activity)
        }
    }

    // 应用服务器信息到游戏实体
    private fun applyServerInfo(entity: ImportedGameEntity, serverInfo: LocalGameInfoSvrEntity) {
        // Server data replaces id, name, cover, description and steamAppId, with the numeric
        // gameId stored as text.
        entity.id = serverInfo.gameId.toString()
        entity.name = serverInfo.name
        entity.cover = serverInfo.coverImage
        entity.description = serverInfo.description
        entity.steamAppId = serverInfo.steamAppid
    }

    // 从 exe 文件信息填充游戏信息
    private fun fillFromExeFile(entity: ImportedGameEntity) {
        // Either the parse result or its info part can be null, and each is handled separately
        // below.
        val exeData = ExeFileUtils.parseExeInfo(entity.filePath)
        val exeInfo = exeData?.info
        if (exeInfo != null) {
            val exeName = exeInfo.name
            // A blank exe name falls back to the file name without its extension, so
            // "C:/games/foo.exe" gives "foo".
            entity.name = if (exeName.isNullOrEmpty()) getNameWithoutExtension(entity.filePath) else exeName
            entity.description = exeInfo.description.orEmpty()
        } else {
            setNameFromPath(entity, entity.filePath)
        }
        // The 32-bit setting is stored under the entity id as the inverse of is64Bit. It is
        // written whenever parsing succeeded, even if the info part was null.
        if (exeData != null) {
            PcGameSettingDataHelper.set32Bit(entity.id, !exeData.is64Bit)
        }
    }

    // 设置名称由路径名
    private fun setNameFromPath(entity: ImportedGameEntity, filePath: String) {
        val name = getNameWithoutExtension(filePath)
        entity.name = name
    }

    // 显示游戏信息
    private fun showInfo(binding: PrilefenDialogImportedGameInfoEditBinding, importedGame: ImportedGameEntity) {
        // 0 means no background has been chosen. The random pick is stored on the entity, so later
        // re-renders reuse the same background.
        if (importedGame.exeFileBgType == 0) {
            // 未设置背景类型时随机分配
            importedGame.exeFileBgType = ExeFileUtils.pickRandomIndex()
        }
        val filePath = importedGame.filePath
        val coverImg = importedGame.cover
        val description = importedGame.description
        val radiusPx = resources.getDimensionPixelOffset(com.xj.common.R.dimen.comm_l_round_radius_8dp)
        val shapeBuilder = binding.flCoverSelect.shapeDrawableBuilder
        val isEmptyCoverImg = coverImg.isEmptyText()
        val showChooseIconBg: Boolean
        if (isEmptyCoverImg) {
            // 封面为空，则显示默认封面
            // 应用 exe 文件logo 和背景
            val exeData = ExeFileUtils.parseExeInfo(filePath ?: "")
            val icon = exeData?.icon
            binding.ivCover.setCoverAndIconModels(
                ExeFileUtils.coverBackgroundFor(importedGame.exeFileBgType),
                icon,
                radiusPx,
            )
            // The choose button replaces the cover only when there is neither a cover nor an exe
            // icon.
            showChooseIconBg = icon == null
        } else {
            // 封面不为空，则显示封面
            binding.ivCover.setCoverAndIcon(coverImg, null, radiusPx)
            showChooseIconBg = false
        }

        // 根据是否有图标显示或隐藏选择按钮和封面
        binding.ivChooseImg.visibility = if (showChooseIconBg) View.VISIBLE else View.GONE
        binding.ivCover.visibility = if (showChooseIconBg) View.GONE else View.VISIBLE
        // The edit badge follows the cover's visibility.
        binding.ivEditIcon.visibility = if (binding.ivCover.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // The white focused fill is shown only while the bare choose button is visible.
        val checkedColor = if (showChooseIconBg) Color.WHITE else Color.TRANSPARENT
        shapeBuilder.setSolidFocusedColor(checkedColor)
        shapeBuilder.setRadius(radiusPx.toFloat())
        shapeBuilder.intoBackground()




        val name = importedGame.name
        binding.etGameName.setText(name)
        // An empty description leaves the field untouched instead of writing an empty string into
        // it.
        if (description.isNotEmpty()) {
            binding.etDescription.setText(description)
        }

        // Runs on the fragment's lifecycle scope, so the delayed focus request is dropped if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            delay(200)
            binding.btnConfirm.requestFocus()
        }

    }

    // 检查权限并选择封面
    private fun checkPermissionAndPickImage() {
        // 检查是否已添加到页面，避免在页面未初始化时操作
        if (context == null) return
        // The context check above matters because requireContext throws when the fragment is not
        // attached.
        PermissionUtils.requestPermission(
            requireContext()
        ) { isGranted ->
            onPermissionResult(isGranted)
        }
    }

    // 权限结果处理
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // 检查是否已添加到页面，避免在页面未初始化时启动
            if (isAdded && !isDetached && activity != null) {
                // OpenDocument is restricted to image MIME types and returns a content URI, or
                // null on cancel.
                imagePickerLauncher?.launch(arrayOf("image/*"))
            }
        } else {
            Toaster.show(getStringRes(R.string.prilefen_choose_img_permission_tips))
        }
    }


    // 图片选择器启动器
    private var imagePickerLauncher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
    
    // 注册图片选择器
    private fun registerImagePicker() {
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri ->
            onCoverPicked(uri)
        }
    }

    // 获取文件名（不带扩展名）
    private fun getNameWithoutExtension(path: String): String = FileUtils.getFileNameNoExtension(path)

    // 保存游戏信息
    private fun saveEntity(importedGame: ImportedGameEntity) {
        // readInputs returns false only when the binding is gone; in that case nothing is saved.
        if (readInputs(importedGame)) {
            viewModel.saveImportedGame(importedGame)
        }
    }

    // 从输入框读取数据到游戏对象
    private fun readInputs(
        importedGame: ImportedGameEntity
    ): Boolean {
        val vb = getBinding() ?: return false
        // Null text becomes "", so the name and description are never null.
        val name = vb.etGameName.text?.toString().orEmpty()
        val description = vb.etDescription.text?.toString().orEmpty()

        importedGame.description = description
        importedGame.name = name
        return true
    }

    // 处理图片选择结果
    private fun onCoverPicked(uri: Uri?) {
        // A null URI means the picker was cancelled, and the current cover stays.
        if (uri == null) return
        
        // 持久化 URI 权限，避免后续无法读取
        val isPersistedSuccessfully = kotlin.runCatching {
            context?.contentResolver?.takePersistableUriPermission(
                uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            true
        }.onFailure { error ->
            XjLog.e("Select PcGame Cover", "msg =  , err = $error")
        }

        // Anything other than true rejects the pick, and the user is asked to choose again and
        // grant access.
        if (isPersistedSuccessfully.getOrNull() != true) {
            Toaster.show(getStringRes(R.string.prilefen_select_again_and_grandted))
            return
        }

        val uriString = uri.toString()
        // The cover holds the URI string, which showInfo passes on to setCoverAndIcon.
        importedGameEntity.cover = uriString

        XjLog.i("EditImportedGameInfoDia", "coverPath = $uriString")

        // 刷新显示
        getBinding()?.let { vb ->
            showInfo(vb, importedGameEntity)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A close event is traced only when gameInfo never received a value and the entity has a
        // name.
        if (viewModel.gameInfo.value == null) {
            if (importedGameEntity.name.isNotEmpty()) {
                PcEmuGameTraceEvent.trackGameClose(
                    importedGameEntity.name,
                    false,
                    "by_user"
                )
            }

        }
    }

    companion object {
        /**
         * Passes the entity and flag through the arguments bundle, shows the dialog under a fixed
         * tag and returns it to the caller.
         */
        fun show(
            activity: FragmentActivity,
            importedGame: ImportedGameEntity,
            isNewImport: Boolean = false
        ): EditImportedGameInfoDialog {
            val dialog = EditImportedGameInfoDialog()
            
            val bundle = Bundle()
            bundle.putParcelable("key_info", importedGame)
            bundle.putBoolean("key_is_new_import", isNewImport)
            dialog.arguments = bundle
            
            dialog.show(activity.supportFragmentManager, "EditImportedGameInfoDialog")
            
            return dialog
        }
        
        /**
         * 显示对话框用于新导入的游戏
         */
        fun showForNewImport(
            activity: FragmentActivity,
            exeFilePath: String
        ): EditImportedGameInfoDialog {
            // Starts with blank id fields, name and cover. The server lookup or the exe parse
            // fills them once the dialog runs.
            val importedGame = ImportedGameEntity(localGameId = "", name = "", cover = "", filePath = exeFilePath)
            return show(activity, importedGame, true)
        }
    }
}
