package com.xj.landscape.launcher.event

// 取消所有选中的列表项
class ClearAllSelectItem
