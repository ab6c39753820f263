package com.xj.landscape.launcher.utils.share

//网络数据接口回调
class ShareLoginNetUtilsHttpListener : ShareLoginNetUtils.OnHttpCallBackListener {}
