/*
 * Fetches a device's function menu from the server, keeps it in memory, and turns it into the
 * setting entities the screen displays. requestMenuData posts the device id and token on an IO
 * coroutine. It parses the response's "data" field into topMenuEntity and stores that raw JSON in
 * a preferences store. When the body is empty, the parse gives null or the request throws, it
 * reloads the cached JSON, then calls back on the main thread. buildMenuList reads only
 * topMenuEntity, so it should run after that callback. Before then it returns an empty list. Each
 * create* builder starts from createBaseEntity and appends rows that sub_config flags switch on.
 */
package com.xj.devicesetting.devicefunctions

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.bussiness.devicemanagement.device.set.g3.GameSirG3Management
import com.xj.bussiness.devicemanagement.device.set.g7.GameSirG7Management
import com.xj.bussiness.devicemanagement.device.set.g8.GameSirG8Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_2026Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_WujiManagement
import com.xj.bussiness.devicemanagement.device.set.nova.GameSirNova2LiteManagement
import com.xj.bussiness.devicemanagement.device.set.nova.GameSirT4NLiteManagement
import com.xj.bussiness.devicemanagement.device.set.nova.GameSirT4NProManagement
import com.xj.bussiness.devicemanagement.device.set.x3pro.GameSirX3ProManagement
import com.xj.bussiness.devicemanagement.device.set.x5lite.GameSirX5LiteManagement
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.user.UserManager
import com.xj.common.utils.runIfValid
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.DeviceSettingEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.bean.DeviceSettingSubMenuConfig
import com.xj.devicesetting.bean.DeviceSettingSubMenuEntity
import com.xj.devicesetting.bean.DeviceSettingTopMenuEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.HashMap

/**
 * 设备功能设置页面的 ViewModel：
 * - 负责拉取功能菜单列表（请求失败时回退到本地缓存）
 * - 负责按服务端返回的开关，把菜单项转换成 UI 列表（按钮映射/功能/摇杆/扳机/震动/运动/散热/灯光/产品百科）
 */
class DeviceFunctionsViewModel : BaseViewModel() {

    /**
     * Inside buildMenuList the parameter of the same name shadows this property, so that method
     * reads the argument rather than this field.
     */
    var deviceName: String = ""

    // spUtils / menuStringKey：用于缓存“兜底菜单”的 Key（请求失败时回退）
    var spUtils: SPUtils = SPUtils.getInstance("device-fun")
    /**
     * Under this key the store "device-fun" holds the raw "data" JSON string from the last
     * response that parsed to a non-null menu. requestMenuData reads it back whenever it has no
     * fresh result.
     */
    val menuStringKey: String = "devicesMenuString"

    // topMenuEntity：请求成功后更新；请求失败时从 SP 读取兜底
    var topMenuEntity: DeviceSettingTopMenuEntity? = null

    /**
     * 程序菜单列表
     *
     * @param [selected] 用于标记当前用户应用的菜单栏
     * @param [deviceId] 当前设备 ID
     * @param [deviceName] 当前设备名称
     * @return [MutableList<DeviceSettingEntity>]
     */
    fun buildMenuList(
        selected: Int,
        deviceId: Int,
        deviceName: String
    ): MutableList<DeviceSettingEntity> {
        // Entities appear in subMenu order, except that button mapping is inserted at the front.
        // For example, a subMenu of [joystick, trigger, button mapping] yields [button mapping,
        // joystick, trigger]. If several button-mapping entries arrive, the last one processed
        // ends up first.
        return mutableListOf<DeviceSettingEntity>().apply {
            // With topMenuEntity still null, because no request has finished or neither the
            // network nor the cache gave a menu, nothing is added and an empty list comes back.
            topMenuEntity?.run {
                //根据菜单数据构建数据集合
                subMenu?.forEach {
                    // menu_id is matched against the DeviceSettingEntity type constants. An id
                    // that matches none of them produces no entity and is skipped without error.
                    when (it.menu_id) {
                        //摇杆
                        DeviceSettingEntity.TYPE_JOYSTICK -> {
                            add(createJoystickEntity(it, it.sub_config))
                        }
                        //扳机
                        DeviceSettingEntity.TYPE_TRIGGER -> {
                            add(createTriggerEntity(it, it.sub_config))
                        }
                        //震动
                        DeviceSettingEntity.TYPE_VIBRATION -> {
                            add(createVibrationEntity(it, it.sub_config))
                        }
                        //运动
                        DeviceSettingEntity.TYPE_MOTION -> {
                            add(createMotionEntity(it))
                        }
                        //散热
                        DeviceSettingEntity.TYPE_RADIATOR -> {
                            add(createRadiatorEntity(it))
                        }
                        //灯光
                        DeviceSettingEntity.TYPE_LIGHT -> {
                            add(createLightEntity(it))
                        }
                        //功能
                        DeviceSettingEntity.TYPE_FUNCTIONS -> {
                            add(createFunctionsEntity(it, it.sub_config))
                        }
                        //产品百科
                        DeviceSettingEntity.TYPE_PRODUCT_ENCYCLOPEDIA -> {
                            add(
                                createProductEncyclopediaEntity(
                                    it, it.sub_config, deviceId, deviceName
                                )
                            )
                        }
                        //按键映射
                        DeviceSettingEntity.TYPE_BUTTON_MAPPING -> {
                            // Index 0 rather than append, so this tab always leads the list
                            // whatever position the server gave it.
                            add(0, createButtonMappingEntity(it, it.sub_config))
                        }
                    }
                }
            }
            //匹配当前选中的菜单
            forEach { entity ->
                if (entity.id == selected) {
                    // Each entity whose id equals selected is marked, not just the first. This
                    // pass sets no other entity's status.
                    entity.selectStatus = 1
                }
            }
        }
    }

    /**
     * 创建基础实体
     */
    fun createBaseEntity(
        dataType: Int,
        subData: DeviceSettingSubMenuEntity
    ): DeviceSettingEntity {
        // Null name and image URLs from the server become empty strings, so the entity never
        // receives null for them. The arguments go in the order type, name, active logo, then the
        // logo_img_gary image.
        return DeviceSettingEntity(
            dataType, subData.name ?: "", subData.logo_img_active ?: "", subData.logo_img_gary ?: ""
        )
    }

    /**
     * Builds the joystick tab: a spacer, then optional rows, then a closing spacer. Each flag
     * counts only when it equals the string "1", so "0", null or any other value hides its row.
     * The dead-zone and reverse dead-zone rows appear if either side is flagged. For example,
     * leftDeadZone "1" with every other flag "0" gives [spacer, dead zone, spacer].
     */
    fun createJoystickEntity(
        subMenuData: DeviceSettingSubMenuEntity,
        config: DeviceSettingSubMenuConfig
    ): DeviceSettingEntity {
        return createBaseEntity(DeviceSettingEntity.TYPE_JOYSTICK, subMenuData).apply {
            val identityEntity = mutableListOf<DeviceSettingItemEntity>()
            identityEntity.add(DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_EMPTY_SPACE))
            //摇杆死区单、双独立
            if (config.leftDeadZone == "1" || config.rightDeadZone == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_JOYSTICK_DIE_SPACE,
                        DeviceSettingItemEntity.CONTENT_TYPE_ROCKER_DEAD_ZONE
                    )
                )
            }
            //反向摇杆死区控制
            if (config.lJsReverseDeadZone == "1" || config.rJsReverseDeadZone == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_DOUBLE_SINGLE_DRAG_PROGRESS,
                        DeviceSettingItemEntity.CONTENT_TYPE_ROCKER_DEAD_ZONE_REVERSE
                    )
                )
            }
            //摇杆映射切换总开关
            if (config.leftSwopDPad == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_GENERAL_SWITCH,
                        DeviceSettingItemEntity.CONTENT_TYPE_LEFT_ROCKER_CROSS_KEY_SWITCH
                    )
                )
            }
            //斜键锁定开关
            if (config.diagonalLock == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_GENERAL_SWITCH,
                        DeviceSettingItemEntity.CONTENT_TYPE_CROSS_KEY_OBLIQUE_KEY
                    )
                )
            }
            identityEntity.add(DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_EMPTY_SPACE))
            items = identityEntity
        }
    }

    /**
     * Builds the trigger tab from a leading spacer. A dead-zone row is added when either trigger
     * side is flagged "1". The quick-left and quick-right switches are each gated on their own
     * flag. With only rightQuickMode "1" the rows are [spacer, quick right switch].
     */
    fun createTriggerEntity(
        subMenuData: DeviceSettingSubMenuEntity,
        config: DeviceSettingSubMenuConfig
    ): DeviceSettingEntity {
        return createBaseEntity(DeviceSettingEntity.TYPE_TRIGGER, subMenuData).apply {
            val identityEntity = mutableListOf<DeviceSettingItemEntity>()
            identityEntity.add(DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_EMPTY_SPACE))
            //扳机死区
            if (config.leftTriggerDeadZone == "1" || config.rightTriggerDeadZone == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_TRIGGER_DEAD_ZONE_SETTING)
                )
            }
            //快速左扳机
            if (config.leftQuickMode == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_GENERAL_SWITCH,
                        DeviceSettingItemEntity.CONTENT_TYPE_QUICK_LEFT_TRIGGER
                    )
                )
            }
            //快速右扳机
            if (config.rightQuickMode == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_GENERAL_SWITCH,
                        DeviceSettingItemEntity.CONTENT_TYPE_QUICK_RIGHT_TRIGGER
                    )
                )
            }
            DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_EMPTY_SPACE)
            items = identityEntity
        }
    }

    /**
     * Builds the vibration tab: a spacer, a grip-strength row when either grip side is "1", and
     * the experience-grip switch when experienceGrip is "1". With both grips "0" and
     * experienceGrip "1" the rows are [spacer, experience switch].
     */
    fun createVibrationEntity(
        subMenuData: DeviceSettingSubMenuEntity,
        config: DeviceSettingSubMenuConfig
    ): DeviceSettingEntity {
        return createBaseEntity(DeviceSettingEntity.TYPE_VIBRATION, subMenuData).apply {
            val identityEntity = mutableListOf<DeviceSettingItemEntity>()
            identityEntity.add(DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_EMPTY_SPACE))
            //震动/握力
            if (config.leftGrip == "1" || config.rightGrip == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_GRIP_STRENGTH_SETTING)
                )
            }
            //体验握力震动
            if (config.experienceGrip == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_GENERAL_SWITCH,
                        DeviceSettingItemEntity.CONTENT_TYPE_EXPERIENCE_GRIP_VIBRATION
                    )
                )
            }
            DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_EMPTY_SPACE)
            items = identityEntity
        }
    }

    /**
     * The motion tab reads no config. It always holds a spacer followed by the gyroscope switch,
     * whatever flags the server sent.
     */
    fun createMotionEntity(subMenuData: DeviceSettingSubMenuEntity): DeviceSettingEntity {
        return createBaseEntity(DeviceSettingEntity.TYPE_MOTION, subMenuData).apply {
            val identityEntity = mutableListOf<DeviceSettingItemEntity>()
            identityEntity.add(DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_EMPTY_SPACE))
            //陀螺仪
            identityEntity.add(
                DeviceSettingItemEntity(
                    DeviceSettingItemEntity.TYPE_GENERAL_SWITCH,
                    DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_SWITCH
                )
            )
            items = identityEntity
        }
    }

    /**
     * The radiator tab also ignores config. It always has three rows: a spacer, the selectable
     * radiator-mode text and the play-while-charging switch.
     */
    fun createRadiatorEntity(subMenuData: DeviceSettingSubMenuEntity): DeviceSettingEntity {
        return createBaseEntity(DeviceSettingEntity.TYPE_RADIATOR, subMenuData).apply {
            val identityEntity = mutableListOf(
                DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_EMPTY_SPACE),
                DeviceSettingItemEntity(
                    DeviceSettingItemEntity.TYPE_SHOW_SELECT_TEXT,
                    DeviceSettingItemEntity.CONTENT_TYPE_RADIATOR_SETTING
                )
            )
            //充电时随时散热
            identityEntity.add(
                DeviceSettingItemEntity(
                    DeviceSettingItemEntity.TYPE_GENERAL_SWITCH,
                    DeviceSettingItemEntity.CONTENT_TYPE_PLAY_WHILE_CHARGING
                )
            )
            items = identityEntity
        }
    }

    /**
     * The layout depends on the connected device's reported lightingVersion, not on server flags.
     * Version 3 gets a single light-home row with no content type. A null devConfig, a null
     * version or any other number gets the six-row layout ending in two spacers.
     */
    fun createLightEntity(subMenuData: DeviceSettingSubMenuEntity): DeviceSettingEntity {
        val lightingVersion = GcmProtocol.devConfig?.lightingVersion
        // If devConfig is missing, lightingVersion is null and control goes to the else branch, so
        // a device that has not yet reported its config gets the full layout.
        return if (lightingVersion != null && lightingVersion == 3) {
            createBaseEntity(DeviceSettingEntity.TYPE_LIGHT, subMenuData).apply {
                items = mutableListOf(
                    //灯光Home
                    DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_LIGHT_HOME_SETTING)
                )
            }
        } else {
            createBaseEntity(DeviceSettingEntity.TYPE_LIGHT, subMenuData).apply {
                items = mutableListOf(
                    DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_EMPTY_SPACE),
                    //灯光效果
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_SHOW_SELECT_TEXT,
                        DeviceSettingItemEntity.CONTENT_TYPE_LIGHTING_EFFECT
                    ),
                    //同步左右光环颜色
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_LIGHT_SETTING,
                        DeviceSettingItemEntity.CONTENT_TYPE_SYNC_LEFT_RIGHT_RING_COLORS
                    ),
                    //灯光Home
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_LIGHT_HOME_SETTING,
                        DeviceSettingItemEntity.CONTENT_TYPE_LIGHT_HOME_COLOR_SELECT
                    ),
                    DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_EMPTY_SPACE),
                    DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_EMPTY_SPACE)
                )
            }
        }
    }

    /**
     * The config argument is not read. The tab always contains exactly one button-mapping settings
     * row.
     */
    fun createButtonMappingEntity(
        subMenuData: DeviceSettingSubMenuEntity,
        config: DeviceSettingSubMenuConfig
    ): DeviceSettingEntity {
        return createBaseEntity(DeviceSettingEntity.TYPE_BUTTON_MAPPING, subMenuData).apply {
            val identityEntity = mutableListOf(
                DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_BUTTON_MAPPING_SETTING)
            )
            items = identityEntity
        }
    }

    /**
     * Builds the functions tab as a top spacer followed by up to six rows: sleep time, auto
     * start/stop on dock, device test, key mapping, firmware upgrade and restore defaults. Each
     * row is gated on its own "1" flag and keeps this order. Jump rows carry a localized title and
     * a route string in their params for the view layer to open.
     */
    fun createFunctionsEntity(
        subMenuData: DeviceSettingSubMenuEntity,
        config: DeviceSettingSubMenuConfig
    ): DeviceSettingEntity {
        return createBaseEntity(DeviceSettingEntity.TYPE_FUNCTIONS, subMenuData).apply {
            val identityEntity = mutableListOf<DeviceSettingItemEntity>()
            //顶部空白栏
            identityEntity.add(
                DeviceSettingItemEntity(
                    DeviceSettingItemEntity.TYPE_EMPTY_SPACE
                )
            )
            //休眠时间
            if (config.sleepTime == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_CHANGE_TEXT,
                        DeviceSettingItemEntity.CONTENT_TYPE_SLEEP_TIME
                    )
                )
            }
            //插接自动启停
            if (config.autoOnOffOnDock == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_GENERAL_SWITCH,
                        DeviceSettingItemEntity.CONTENT_TYPE_AUTOMATIC_START_STOP
                    )
                )
            }
            //设备测试
            if (config.gamepadTest == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_JUMP_ITEM
                    ).apply {
                        putParams(
                            DeviceSettingItemEntity.PARAMS_TYPE_TITLE,
                            Utils.getApp().getString(R.string.device_test)
                        )
                        // Which test screen opens depends on the name in DeviceManager's current
                        // device info at build time. A name accepted by any of the three matchers
                        // from the g9 package gets the G9 test route. Every other name gets the
                        // generic test route.
                        DeviceManager.run {
                            if (GameSirG9Management.matchesAnyDevice(getDeviceInfo().deviceName) || GameSirG9_2026Management.matchesAnyDevice(
                                    getDeviceInfo().deviceName
                                ) || GameSirG9_WujiManagement.matchesAnyDevice(getDeviceInfo().deviceName)
                            ) {
                                putParams(
                                    DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                                    "/landscape/launcher/ui/gamepad/GamePadG9TestActivity"
                                )
                            } else {
                                putParams(
                                    DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                                    "/landscape/launcher/ui/gamepad/GamePadTestActivity"
                                )
                            }
                        }
                    }
                )
            }
            //按键映射
            if (config.gamepadKey == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_JUMP_ITEM
                    ).apply {
                        putParams(
                            DeviceSettingItemEntity.PARAMS_TYPE_TITLE,
                            Utils.getApp().getString(R.string.device_key_mapping)
                        )
                        putParams(
                            DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                            "/landscape/launcher/ui/device/GamePadTestActivity?device_full_name=GameSir-X3 Pro"
                        )
                    }
                )
            }
            //固件升级
            if (config.otaUpdate == "1") {
                identityEntity.add(
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_JUMP_ITEM
                    ).apply {
                        putParams(
                            DeviceSettingItemEntity.PARAMS_TYPE_TITLE,
                            Utils.getApp().getString(R.string.device_firmware_upgrade)
                        )
                        // The OTA route is picked by testing the current device name against each
                        // matcher in turn, and the first match wins. The order matters: the g9
                        // base matcher is tried before the 2026 and Wuji matchers, so a name all
                        // of them accept gets "G9TypeCOtaActivity". A name no matcher accepts
                        // leaves the row with a title but no jump-url param.
                        DeviceManager.run {
                            if (GameSirT4NLiteManagement.isPhoneDevice(getDeviceInfo().deviceName)) {
                                putParams(
                                    DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                                    "/ota/ui/T4NLiteOtaActivity"
                                )
                            } else if (GameSirX3ProManagement.matchesDeviceName(getDeviceInfo().deviceName)) {
                                putParams(
                                    DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                                    "/ota/ui/X3ProOtaActivity"
                                )
                            } else if (GameSirT4NProManagement.isPhoneDevice(getDeviceInfo().deviceName)) {
                                putParams(
                                    DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                                    "/ota/ui/T4NProOTAActivity"
                                )
                            } else if (GameSirX5LiteManagement.matchesKnownName(getDeviceInfo().deviceName)) {
                                putParams(
                                    DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                                    "/ota/ui/X5LiteOtaActivity"
                                )
                            } else if (GameSirG8Management.matchesDeviceName(getDeviceInfo().deviceName)) {
                                putParams(
                                    DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                                    "/ota/ui/G8TypeCOtaActivity"
                                )
                            } else if (GameSirNova2LiteManagement.isPhoneDevice(getDeviceInfo().deviceName)) {
                                putParams(
                                    DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                                    "/ota/ui/Nova2LiteOTAActivity"
                                )
                            } else if (GameSirG7Management.matchesDeviceName(getDeviceInfo().deviceName)) {
                                putParams(
                                    DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                                    "/ota/ui/G7TypeCOtaActivity"
                                )
                            } else if (GameSirG9Management.matchesAnyDevice(getDeviceInfo().deviceName)) {
                                putParams(
                                    DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                                    "/ota/ui/G9TypeCOtaActivity"
                                )
                            } else if (GameSirG3Management.isDeviceMatch(getDeviceInfo().deviceName)) {
                                putParams(
                                    DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                                    "/ota/ui/G3TypeCOtaActivity"
                                )
                            } else if (GameSirG9_2026Management.matchesAnyDevice(getDeviceInfo().deviceName) || GameSirG9_WujiManagement.matchesAnyDevice(
                                    getDeviceInfo().deviceName
                                )
                            ) {
                                putParams(
                                    DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                                    "/ota/ui/G9_2026TypeCOtaActivity"
                                )
                            }
                        }
                    }
                )
            }
            //恢复出厂设置
            if (config.gamepadReset == "1") {
                // Unlike the other jump rows, this one also carries a content type, so the view
                // layer can tell it apart from plain navigation rows. UserManager.uid is read into
                // the route when the list is built, not when the row is tapped.
                identityEntity.add(
                    DeviceSettingItemEntity(
                        DeviceSettingItemEntity.TYPE_JUMP_ITEM,
                        DeviceSettingItemEntity.CONTENT_TYPE_DEVICE_RESTORE_DEFAULT
                    ).apply {
                        putParams(
                            DeviceSettingItemEntity.PARAMS_TYPE_TITLE,
                            Utils.getApp().getString(R.string.device_restore_default)
                        )
                        putParams(
                            DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                            "/landscapeLauncher/ui/menu/MenuUserInfoActivity?uid=${UserManager.uid}"
                        )
                    }
                )
            }
            items = identityEntity
        }
    }

    /**
     * Builds the product encyclopedia tab: a spacer, a connection-tutorial row when
     * gamepadTutorial is "1" and a product-manual row when productManual is "1". Both open the
     * same document screen and differ only in menuId, 1 for the tutorial and 2 for the manual.
     * deviceId and deviceName are inserted into the query as given. For example, id 12 gives
     * "...deviceId=12&deviceName=<name>&menuId=1".
     */
    fun createProductEncyclopediaEntity(
        subMenuData: DeviceSettingSubMenuEntity,
        config: DeviceSettingSubMenuConfig,
        deviceId: Int,
        deviceName: String
    ): DeviceSettingEntity {
        return createBaseEntity(DeviceSettingEntity.TYPE_PRODUCT_ENCYCLOPEDIA, subMenuData).apply {
            val identityEntity = mutableListOf(
                DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_EMPTY_SPACE)
            )
            //连接教程
            if (config.gamepadTutorial == "1") {
                identityEntity.add(DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_JUMP_ITEM)
                    .apply {
                        putParams(
                            DeviceSettingItemEntity.PARAMS_TYPE_TITLE,
                            Utils.getApp().getString(R.string.title_connection)
                        )
                        putParams(
                            DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                            "/landscape/launcher/ui/device/ProductDocActivity?deviceId=${deviceId}&deviceName=${deviceName}&menuId=1"
                        )
                    })
            }
            //产品手册
            if (config.productManual == "1") {
                identityEntity.add(DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_JUMP_ITEM)
                    .apply {
                        putParams(
                            DeviceSettingItemEntity.PARAMS_TYPE_TITLE,
                            Utils.getApp().getString(R.string.title_product)
                        )
                        putParams(
                            DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL,
                            "/landscape/launcher/ui/device/ProductDocActivity?deviceId=${deviceId}&deviceName=${deviceName}&menuId=2"
                        )
                    })
            }
            items = identityEntity
        }
    }

    /**
     * 请求功能菜单数据
     *
     * @param [deviceId] 设备ID
     * @param [dataResult] 数据结果回调（在主线程回调）
     */
    fun requestMenuData(
        deviceId: Int,
        dataResult: (topMenu: DeviceSettingTopMenuEntity?) -> Unit
    ): AndroidScope =
        scopeNetLife(Dispatchers.IO) {
            //获取服务端设置数据
            val httpResponse = Post<String>("/uc/devices/getDevicesMenu") {
                // Both values are sent as strings in a JSON body. The device id is converted with
                // toString, and the token is read from UserManager at the moment the request is
                // built.
                val params = HashMap<String, String>().apply {
                    put("token", UserManager.token)
                    put("devices_id", deviceId.toString())
                }
                json(params)
            }
            // result stays null when the body is null or blank or when the parsed "data" gives no
            // object. That null is what triggers the cache fallback below.
            var result: DeviceSettingTopMenuEntity? = null
            // The predicate rejects null and blank bodies, which is why the body may be
            // force-unwrapped inside the block.
            runIfValid(httpResponse.await(), { !it.isNullOrBlank() }) {
                // Only the "data" field is parsed and cached, not the whole response. A body that
                // is not a JSON object throws here, which sends control to the catch branch.
                val data = JSONObject(it!!).optString("data")
                //解析数据对象
                result = GsonUtils.fromJson(data, DeviceSettingTopMenuEntity::class.java)
                // This assignment happens before the null check. A parse that yields null
                // therefore clears any earlier menu, until the fallback below restores one from
                // the cache.
                topMenuEntity = result
                //缓存当前Json数据
                if (result != null) spUtils.put(menuStringKey, data)
            }
            //兜底
            if (result == null && spUtils.contains(menuStringKey)) {
                // The cache is used only when the fresh response gave no menu and the key exists.
                // For example, a blank body after an earlier successful fetch reloads that earlier
                // "data" JSON.
                val data = spUtils.getString(menuStringKey)
                result = GsonUtils.fromJson(data, DeviceSettingTopMenuEntity::class.java)
                topMenuEntity = result
            }
            //数据结果回调
            withContext(Dispatchers.Main) {
                // The callback runs on the main thread. It receives null only when neither the
                // network nor the cache produced a menu.
                dataResult.invoke(result)
            }
        }.catch {
            // The fallback runs in a new coroutine on IO, so the preferences read and the parse
            // happen off the main thread. Because it is launched in GlobalScope, cancelling the
            // request scope does not cancel it.
            GlobalScope.launch(Dispatchers.IO) {
                // Here the cache is the only source. Without a cached entry the callback gets null
                // and topMenuEntity keeps whatever value it had before.
                var result: DeviceSettingTopMenuEntity? = null
                //发生异常时兜底
                if (spUtils.contains(menuStringKey)) {
                    val data = spUtils.getString(menuStringKey)
                    result = GsonUtils.fromJson(data, DeviceSettingTopMenuEntity::class.java)
                    // Setting topMenuEntity here lets a later buildMenuList call build from the
                    // cached menu, just as in the success path.
                    topMenuEntity = result
                }
                //数据结果回调
                withContext(Dispatchers.Main) {
                    // The callback fires on the main thread whether the network step returned
                    // normally or threw, so callers always hear back once per request.
                    dataResult.invoke(result)
                }
            }
        }
}
