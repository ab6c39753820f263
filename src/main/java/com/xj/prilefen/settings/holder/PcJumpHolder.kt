/*
 * Binds the "jump" rows of a per-game PC settings list: each row shows a title and a current-value
 * text, and a click opens a dialog, sends a channel event or starts an activity, chosen by the
 * row's contentType. bindItem sets the title, calls setContent, styles the row on focus changes
 * and routes clicks to onItemClick. setContent runs getContent on the IO dispatcher and writes the
 * result to tvContent on the main thread. The selection dialogs take the gameId, and their
 * callbacks write the new label into tvContent so the row shows the change without being bound
 * again.
 */
package com.xj.prilefen.settings.holder

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.databinding.ItemJumpTextBinding
import com.xj.common.utils.LogA
import com.xj.common.utils.appScope
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.pcvirtualbtn.ControlsEditorActivity
import com.xj.pcvirtualbtn.ControlsProfileListActivity
import com.xj.prilefen.R
import com.xj.prilefen.bean.PCLaunchContainer
import com.xj.prilefen.bean.PcBackupOrRecoverGameDataEvent
import com.xj.prilefen.bean.PcGameDataResetEvent
import com.xj.prilefen.bean.PcOpenSelectExePath
import com.xj.prilefen.bean.PcSettingDataEntity
import com.xj.prilefen.bean.PcSettingItemEntity
import com.xj.prilefen.bean.ShowSecondRvEvent
import com.xj.prilefen.download.PrileFenFileExplorer
import com.xj.prilefen.settings.InputEnvParamsDialog
import com.xj.prilefen.settings.PcGameSettingDataHelper
import com.xj.prilefen.settings.PcSettingItemViewModel
import com.xj.prilefen.settings.ReinstallDepDialog
import com.xj.prilefen.settings.SelectAndDownloadDialog
import com.xj.prilefen.settings.SelectAndSingleInputDialog
import com.xj.prilefen.settings.SelectResolutionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stateless singleton. All per-row data comes from the entity and view model passed to each call,
 * so one instance serves every row.
 */
object PcJumpHolder {

    /**
     * Layout whose generated binding, ItemJumpTextBinding, is read back with getBinding in
     * bindItem and setContent.
     */
    fun getLayoutRes(): Int {
        return com.xj.common.R.layout.item_jump_text
    }

    /**
     * Maps a row's contentType to the value text shown on the right of the row. Any type with no
     * branch here, or a branch that finds nothing, falls through to the empty string at the end.
     * It is suspend and is only called from setContent inside withContext(Dispatchers.IO), because
     * several branches read stored settings or check downloaded files.
     */
    private suspend fun getContent(entity: PcSettingItemEntity, model: PcSettingItemViewModel): String {
        // The branches are checked in order and each type matches at most one. Most simple
        // settings just return the helper's label for model.gameId.
        if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_LANGUAGE) {
            return PcGameSettingDataHelper.getLanguageLabel(model.gameId)
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_GAME_RESOLUTION) {
            //窗口分辨率，没有设置的话显示空
            val width = PcGameSettingDataHelper.getResolutionWidth(model.gameId)
            // The resolution shows only when both sides are positive. For example, 1280 and 720
            // give "1280 x 720", while 0 and 720 give an empty text.
            val height = PcGameSettingDataHelper.getResolutionHeight(model.gameId)
            return if (width > 0 && height > 0) {
                "$width x $height"
            } else {
                ""
            };
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_HUB_TYPE) {
            //hub类型
            return PcGameSettingDataHelper.getHubTypeLabel(model.gameId)
        } else if (entity.contentType  == PcSettingItemEntity.CONTENT_TYPE_TP_SAFE_FLAGS) {
            //安全模式
            return PcGameSettingDataHelper.getSafeFlagsLabel(model.gameId)
        } else if (entity.contentType  == PcSettingItemEntity.CONTENT_TYPE_TP_STRONG_MEM) {
            //强内存模式
            return PcGameSettingDataHelper.getStrongMemLabel(model.gameId)
        } else if (entity.contentType  == PcSettingItemEntity.CONTENT_TYPE_TP_BIG_BLOCK) {
            //大块模式
            return PcGameSettingDataHelper.getBigBlockLabel(model.gameId)
        } else if (entity.contentType  == PcSettingItemEntity.CONTENT_TYPE_TP_TSO_MODE) {
            //TSO模式优化
            return PcGameSettingDataHelper.getTsoModeLabel(model.gameId)
        } else if (entity.contentType  == PcSettingItemEntity.CONTENT_TYPE_TP_X87_MODE) {
            //x87模式优化
            return PcGameSettingDataHelper.getX87ModeLabel(model.gameId)
        } else if (entity.contentType  == PcSettingItemEntity.CONTENT_TYPE_TP_WEAK_BARRIER) {
            //弱内存序障碍
            return PcGameSettingDataHelper.getWeakBarrierValue(model.gameId)
        } else if (entity.contentType  == PcSettingItemEntity.CONTENT_TYPE_TP_AVX) {
            //AVX
            return PcGameSettingDataHelper.getAvxName(model.gameId)
        } else if (entity.contentType  == PcSettingItemEntity.CONTENT_TYPE_TP_FORWARD) {
            //一级页面转发系统调用
            return PcGameSettingDataHelper.getForwardValue(model.gameId)
        } else if (entity.contentType  == PcSettingItemEntity.CONTENT_TYPE_AUDIO_DRIVER) {
            //音频驱动
            return PcGameSettingDataHelper.getAudioDriverName(model.gameId)
        } else if (entity.contentType  == PcSettingItemEntity.CONTENT_TYPE_CORE_LIMIT) {
            //发烧模式（核心限制）
            return PcGameSettingDataHelper.getCpuCoreLabel(model.gameId)
        } else if (entity.contentType  == PcSettingItemEntity.CONTENT_TYPE_COMPONET_OPERATION) {
            //组件操作
            return PcGameSettingDataHelper.getComponentVersion(model.gameId, entity.extra.toString())
        } else if (entity.contentType  == PcSettingItemEntity.CONTENT_TYPE_MAX_MEMORY) {
            //最大内存
            return PcGameSettingDataHelper.getMemoryLimitLabel(model.gameId)
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_CONTAINER_LIST
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_GPU_DRIVER
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_DXVK
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_VKD3D
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TRANSLATOR
        ) {
            //读取当前游戏保存的选择数据
            val categoryFormatString = PcGameSettingDataHelper.getGameSp(model.gameId).getString(PcGameSettingDataHelper.getSettingKey(entity.contentType))
            // The per-game choice for these five component types is stored as JSON under a key
            // derived from contentType. A null dataEntity means no per-game choice was parsed, and
            // the global fallbacks below are tried instead.
            val dataEntity = GsonUtils.fromJson(categoryFormatString, PcSettingDataEntity::class.java)

            //显示当前用户选择的数据，如果没有，显示官方默认值
            if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_GPU_DRIVER) {
                // The GPU driver differs from the other four types: it never returns an empty
                // string and ends with the official-driver label when nothing else applies.
                if (dataEntity != null) {
                    return dataEntity.name;
                } else {
                    // With no per-game driver, the global GPU entity is used, but only if its
                    // files are already downloaded. Otherwise the official-driver string is shown.
                    val globalGpuEntity = PcGameSettingDataHelper.getGlobalGpuEntity();
                    if (globalGpuEntity == null) {
                        return Utils.getApp().getString(R.string.pc_gpu_official_driver)
                    } else {
                        // The download check takes id, name, fileName and version. A global entity
                        // that is set but not yet downloaded is treated as absent.
                        val isExist = PrileFenFileExplorer.isComponentDownloaded(globalGpuEntity.id, globalGpuEntity.name, globalGpuEntity.fileName, globalGpuEntity.version);
                        if (isExist) {
                            return globalGpuEntity.name
                        } else {
                            return Utils.getApp().getString(R.string.pc_gpu_official_driver)
                        }
                    }
                }
            } else if (dataEntity != null) {
                // A per-game choice for container, DXVK, VKD3D or translator wins over the global
                // default.
                return dataEntity.name
            } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_CONTAINER_LIST) {
                // From here each type falls back to its global entity only when it is downloaded.
                // If not, control leaves the if-chain and the empty string at the end is returned.
                val globalContainerEntity = PcGameSettingDataHelper.getGlobalContainerEntity();
                if (globalContainerEntity != null) {
                    // Containers use the Wine download check, which also takes fileMd5, unlike the
                    // component check used for the other types.
                    val isExist = PrileFenFileExplorer.isWineDownloaded(
                        globalContainerEntity.id,
                        globalContainerEntity.name,
                        globalContainerEntity.fileName,
                        globalContainerEntity.version,
                        globalContainerEntity.fileMd5
                    );
                    if (isExist) {
                        return globalContainerEntity.name
                    }
                }
            } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_DXVK) {
                // Same fallback pattern as the container branch, using the component download
                // check.
                val globalDxvkEntity = PcGameSettingDataHelper.getGlobalDxvkEntity();
                if (globalDxvkEntity != null) {
                    val isExist = PrileFenFileExplorer.isComponentDownloaded(
                        globalDxvkEntity.id,
                        globalDxvkEntity.name,
                        globalDxvkEntity.fileName,
                        globalDxvkEntity.version
                    );
                    if (isExist) {
                        return globalDxvkEntity.name
                    }
                }
            } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_VKD3D) {
                // Same global-default fallback for VKD3D.
                val globalVkd3dEntity = PcGameSettingDataHelper.getGlobalVkd3dEntity();
                if (globalVkd3dEntity != null) {
                    val isExist = PrileFenFileExplorer.isComponentDownloaded(
                        globalVkd3dEntity.id,
                        globalVkd3dEntity.name,
                        globalVkd3dEntity.fileName,
                        globalVkd3dEntity.version
                    );
                    if (isExist) {
                        return globalVkd3dEntity.name
                    }
                }
            } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TRANSLATOR) {
                // Same global-default fallback for the translator.
                val globalTranslatorEntity = PcGameSettingDataHelper.getGlobalTranslatorEntity();
                if (globalTranslatorEntity != null) {
                    val isExist = PrileFenFileExplorer.isComponentDownloaded(
                        globalTranslatorEntity.id,
                        globalTranslatorEntity.name,
                        globalTranslatorEntity.fileName,
                        globalTranslatorEntity.version
                    );
                    if (isExist) {
                        return globalTranslatorEntity.name
                    }
                }
            }
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_LOCAL_GAME_E_PATH) {
            //显示设置的启动目录
            val exePath = model.gameExePath.value
            // gameExePath is observable and may not hold a value yet. A null value falls through
            // to the empty string.
            if (exePath != null) {
                return exePath
            }
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_ENVIRONMENT_VARIABLE) {
            //环境变量
            return PcGameSettingDataHelper.getEnvironmentVariables(model.gameId)
        } else if (entity.contentType == PcSettingItemEntity.Switching_Mapping_Scheme) {
            //切换映射方案
            return model.switchingMappingValue() ?: "";
        }
        // Shared result for unmatched types and for branches that found no value to show.
        return ""
    }

    /**
     * Called for each bind of a jump row. It sets static text, starts the asynchronous value load,
     * and installs the focus and click listeners on layout2 again each time, replacing the ones
     * from an earlier bind of the same view.
     */
    fun bindItem(viewHolder: BindingAdapter.BindingViewHolder, entity: PcSettingItemEntity, viewModel: PcSettingItemViewModel) {
        val param: ItemJumpTextBinding = viewHolder.getBinding()
        param.tvTitle.text = entity.contentName
        // Fills tvContent asynchronously. Until the coroutine finishes, the text view keeps
        // whatever it held before.
        setContent(viewHolder, entity, viewModel)
        // Only the launch-container row shows the start icon. Its first image follows the current
        // focus state, because the focus listener below only reacts to later focus changes.
        if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_LAUNCH_CONTAINER) {
            param.ivStartIcon.setImageResource(
                if (param.layout2.hasFocus()) {
                    R.drawable.prilefen_open_container_desktop_focus
                } else {
                    R.drawable.prilefen_open_container_desktop
                }
            )
            param.groupStartIcon.visible()
        } else {
            param.groupStartIcon.gone()
        }
        // Swaps the start icon on every row. The icon group stays gone on rows other than
        // launch-container, so the swap has no visible effect there. Focused rows get a white
        // background with dark title text, and unfocused rows get the translucent background with
        // white text.
        param.layout2.setOnFocusChangeListener { _, hasFocus ->
            param.ivStartIcon.setImageResource(
                if (hasFocus) {
                    R.drawable.prilefen_open_container_desktop_focus
                } else {
                    R.drawable.prilefen_open_container_desktop
                }
            )
            if (hasFocus) {
                // The background is rebuilt through the shape builder, so the row's shape is kept
                // while only its fill changes.
                param.bgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
                param.tvTitle.setTextColor(Color.parseColor("#252525"))
                param.ivArrow.setImageResource(com.xj.common.R.drawable.arrow_right_focus_click)
            } else {
                param.bgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375")).intoBackground()
                param.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                param.ivArrow.setImageResource(com.xj.common.R.drawable.arrow_right_normal_click)
            }
        }
        // setClickListenerWithDelay wraps the click so that onItemClick receives the clicked view,
        // whose context is used to open the dialogs.
        param.layout2.setClickListenerWithDelay {
            onItemClick(entity, viewModel, param, it)
        }
    }

    /**
     * Dispatches on contentType. Dialog-based types save the choice through the dialog and update
     * tvContent in the callback. Event-based types post a channel event for another screen to
     * handle. The control-scheme types start an activity with a Bundle.
     */
    fun onItemClick(entity: PcSettingItemEntity, viewModel: PcSettingItemViewModel, param: ItemJumpTextBinding, view: View) {
        if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_LANGUAGE) {
            // The lambda parameter named entity shadows the row entity. Inside it, entity is the
            // option picked in the dialog, and its title becomes the new value text.
            SelectAndSingleInputDialog(view.context, viewModel.gameId, PcSettingItemEntity.CONTENT_TYPE_LANGUAGE) { entity ->
                param.tvContent.text = entity.title
            }.show();
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_GAME_RESOLUTION) {
            SelectResolutionDialog(view.context, viewModel.gameId) { width, height ->
                param.tvContent.text = "$width x $height"
            }.show()
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_HUB_TYPE) {
            SelectAndSingleInputDialog(view.context, viewModel.gameId, PcSettingItemEntity.CONTENT_TYPE_HUB_TYPE) { entity ->
                param.tvContent.text = entity.title
            }.show()
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TRANSLATION_PARAM) {
            //跳转到翻译参数列表
            sendEvent(ShowSecondRvEvent(2, entity.contentType))
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_SAFE_FLAGS
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_STRONG_MEM
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_BIG_BLOCK
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_TSO_MODE
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_X87_MODE
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_WEAK_BARRIER
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_AUDIO_DRIVER
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_CORE_LIMIT
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_AVX
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_FORWARD
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_MAX_MEMORY) {
            // The callback ignores the picked option and re-reads the stored label for the game,
            // so the row shows the same formatted text that getContent would produce. The final
            // else branch only handles STRONG_MEM, since every other type in this condition has
            // its own branch.
            SelectAndSingleInputDialog(view.context, viewModel.gameId, entity.contentType) { _ ->
                //翻译器相关的选择弹框设置
                param.tvContent.text = if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_SAFE_FLAGS) {
                    PcGameSettingDataHelper.getSafeFlagsLabel(viewModel.gameId)
                } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_BIG_BLOCK) {
                    //大块模式
                    PcGameSettingDataHelper.getBigBlockLabel(viewModel.gameId)
                } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_TSO_MODE) {
                    //TSO模式优化
                    PcGameSettingDataHelper.getTsoModeLabel(viewModel.gameId)
                } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_X87_MODE) {
                    //x87模式优化
                    PcGameSettingDataHelper.getX87ModeLabel(viewModel.gameId)
                } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_WEAK_BARRIER) {
                    //弱内存序障碍
                    PcGameSettingDataHelper.getWeakBarrierValue(viewModel.gameId)
                } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_AUDIO_DRIVER) {
                    //音频驱动
                    PcGameSettingDataHelper.getAudioDriverName(viewModel.gameId)
                } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_CORE_LIMIT) {
                    //发烧模式
                    PcGameSettingDataHelper.getCpuCoreLabel(viewModel.gameId)
                } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_AVX) {
                    //AVX
                    PcGameSettingDataHelper.getAvxName(viewModel.gameId)
                } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TP_FORWARD) {
                    //一级页面转发系统调用
                    PcGameSettingDataHelper.getForwardValue(viewModel.gameId)
                } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_MAX_MEMORY) {
                    //最大内存
                    PcGameSettingDataHelper.getMemoryLimitLabel(viewModel.gameId)
                } else {
                    //强内存模式
                    PcGameSettingDataHelper.getStrongMemLabel(viewModel.gameId)
                }
            }.show()
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_CONTAINER_LIST
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_GPU_DRIVER
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_DXVK
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_VKD3D
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_TRANSLATOR) {
            // One dialog handles all five component types, with the view model passed in. The
            // callback shows the picked item's title. The container branch inside it does nothing.
            SelectAndDownloadDialog(view.context, viewModel, entity.contentType) { item ->
                param.tvContent.text = item.title
                if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_CONTAINER_LIST) {
                    //容器类型被修改
                }
            }.show()
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_DEPENDENCY_MANAGEMENT) {
            //依赖管理
            SelectAndDownloadDialog(view.context, viewModel, entity.contentType) { _ ->
            }.show()
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_LOCAL_GAME_E_PATH) {
            //通知打开文件夹
            sendEvent(PcOpenSelectExePath(1))
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_ENVIRONMENT_VARIABLE) {
            //环境变量编辑
            InputEnvParamsDialog(view.context, viewModel.gameId) { s ->
                param.tvContent.text = s
            }.show()
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_DATA_BACKUP
            || entity.contentType == PcSettingItemEntity.CONTENT_TYPE_DATA_RECOVERY
        ) {
            //备份还原
            sendEvent(PcBackupOrRecoverGameDataEvent(5, entity.contentType == PcSettingItemEntity.CONTENT_TYPE_DATA_BACKUP))
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_GAME_RESET) {
            //游戏重置
            sendEvent(PcGameDataResetEvent(1))
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_LAUNCH_CONTAINER) {
            //启动基础容器
            LogA.instance.debug("发送启动基础容器")
            // Launching the base container is only signalled through the event. This row opens no
            // dialog of its own.
            sendEvent(PCLaunchContainer(1))
        } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_COMPONET_OPERATION) {
            //重新安装组件，base组件不弹框
            if (entity.extra != "base") {
                // Rows whose extra is "base" do nothing on click. A null extra is passed as an
                // empty string, while getContent turns the same null into the text "null" through
                // toString.
                ReinstallDepDialog(view.context, viewModel.gameId, entity.extra?.toString() ?: "") { _ ->
                }.show()
            }
        } else if (entity.contentType == PcSettingItemEntity.Switching_Mapping_Scheme) {
            //切换映射方案
            val bundle = Bundle()
            // The profile list activity gets only the gameId, under the key "gameId".
            bundle.putString("gameId", viewModel.gameId)
            ActivityUtils.startActivity(bundle, ControlsProfileListActivity::class.java)
        } else if (entity.contentType == PcSettingItemEntity.Edit_Current_Program) {
            //编辑当前方案
            if (viewModel.profileId != -1) {
                // Runs only when profileId is not -1. With -1 the click does nothing. The editor
                // gets both the profile id and the gameId.
                val bundle = Bundle()
                bundle.putInt("profile_id", viewModel.profileId)
                bundle.putString("gameId", viewModel.gameId)
                ActivityUtils.startActivity(bundle, ControlsEditorActivity::class.java)
            }
        }
    }

    /**
     * The value text is loaded asynchronously so that settings reads and file checks stay off the
     * main thread.
     */
    fun setContent(holder: BindingAdapter.BindingViewHolder, entity: PcSettingItemEntity, model: PcSettingItemViewModel) {
        val param: ItemJumpTextBinding = holder.getBinding()
        // The coroutine runs in appScope rather than in a scope tied to the view holder, so it
        // runs to completion even after the row scrolls away.
        appScope().launch {
            // getContent runs on the IO dispatcher, and its string result comes back to this
            // coroutine.
            val content = withContext(Dispatchers.IO) {
                getContent(entity, model)
            }
            // Views may only be touched on the main thread, so the result is switched back to the
            // Main dispatcher before it is written to tvContent.
            withContext(Dispatchers.Main) {
                param.tvContent.text = content
            }
        }
    }
}
