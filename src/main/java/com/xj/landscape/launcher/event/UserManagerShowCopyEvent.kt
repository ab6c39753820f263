package com.xj.landscape.launcher.event

/*
* 用户管理中展示复制按钮
* */
class UserManagerShowCopyEvent
