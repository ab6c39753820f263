package com.xj.landscape.launcher.vm

import com.xj.base.base.viewmodel.BaseViewModel

/**
 * 社交菜单（好友、好友请求、消息）页面的 ViewModel，作为这些页面布局的绑定变量
 */
class MainMenuVM : BaseViewModel()
