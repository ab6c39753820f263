/*
 * Holds the state for the header of a game detail screen: server-supplied game info, local launch
 * settings, download and unzip progress, Steam flags, and UI-only flags. Every field is mutable,
 * so a screen can update one instance in place as progress arrives.
 */
package com.xj.landscape.launcher.data.model.entity

import com.xj.common.data.model.GameType
import com.xj.common.download.bean.CommonDownloadTaskState
import com.xj.prilefen.data.bean.DownloadExtendInfo
import com.xj.prilefen.utils.ExeFileUtils

/**
 * Every constructor parameter has a default, so an empty instance can be built and filled later.
 * The two download sizes use different units: a downloadFileSize of 1024 matches a downloadCurSize
 * of 1,048,576.
 */
data class GameDetailHeadEntity(

    var id:Int = 0,
    var cover_image:String = "",
    var name:String = "",
    var pkg:String = "",
    var title_desc : String = "" ,
    var description : String = "",

    var currentOpenType:Int = -1,//如果是本地游戏，使用哪个面版启动  GameOpenParam.TYPE_

    var currentStartupParams: GameStartupParams= GameStartupParams(),//启动参数

    var gameStateText:String = "",
    var gameLibraryStateText:String = "",//再次购买按钮的状态

    var age_rating:String = "",
    var game_lang:List<String> = arrayListOf(),
    var game_open_param : List<GameOpenParam> = arrayListOf(),
    var needLockBtn: Boolean = false, // 是否需要锁定按钮 （前台下载游戏其他按钮全禁用）
    var shareLink : String? = "",


    var screenshot : ArrayList<ScreenShortEntity> = arrayListOf(),
    var game_video_list : List <GameVideo>  = arrayListOf(),

    //下载信息
    var downloadState:Int = -1,
    var commonDownloadState: CommonDownloadTaskState = CommonDownloadTaskState.Normal, //通用状态
    var downloadPercent:Int = 0,//进度
    var downloadFileSize:Long = 0,//大小默认是KB ，接口返回
    var downloadCurSize:Long = 0,//当前大小，通用下载回调返回，默认是Byte
    @Deprecated("")
    var downloadExtendInfo:DownloadExtendInfo? = null,//扩展数据，解压状态，错误码等

    //解压信息
    var unzipState:Int =  0,//解压状态
    var unzipPercent:Int =  0,//解压进度

    //启动参数
    var game_startup_params:List<GameStartupParams> = arrayListOf(),
    var game_channel_params:List<GameChannelParams> = arrayListOf(),
    var video_url:String? = "",

    var isSteamGameImported:Boolean = false,//Steam游戏是否导入过
    var steam_appid: String = "",//Steam游戏

    var file_size:String? = "", //游戏大小（导入导出使用，临时保存结果）
    var file_md5:String?  = "", //游戏MD5（导入导出使用，临时保存结果）

    var localGameId: String ? = "", // 如果是本地游戏，这个值为folderName

    var localMobileAppId: String ?= "", // 如果是本地游戏，这个值为folderName

    var compatibility: GameCompatibilityParams? = null,


    var isSteamDownload:Boolean = false,//是否是steam下载的

    var downloadFailCode:Int = 0,//下载失败的code

    var isFromSteamLib: Boolean = false,//是否从steam游戏库进入的

    var openFromType: Int = 0 ,//游戏是从哪里点击进入的，

    var gameType:Int = GameType.DEFAULT.value,//游戏类型

    var iconUrl:String? = "",
) {
    //---------UI展示相关的变量------------
    var isInGameLibrary = false //是否在游戏库中
    // These body properties are outside the primary constructor, so the data class's equals,
    // hashCode, toString and copy ignore them. A copy() starts them at false again.
    var isNoSrvInfoLocalPcGame = false //是否为无服务端数据的本地游戏
    var showGameSettingMenu = false //是否显示游戏设置菜单
    // This has no backing field, so each read calls ExeFileUtils.instance.isLocalGame again with
    // the current localGameId, which may be null or empty.
    val isLocalGame: Boolean
        get() = ExeFileUtils.instance.isLocalGame(localGameId)
}
