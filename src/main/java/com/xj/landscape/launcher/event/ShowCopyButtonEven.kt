package com.xj.landscape.launcher.event

/*
* 展示复制按钮
* */
class ShowCopyButtonEven
