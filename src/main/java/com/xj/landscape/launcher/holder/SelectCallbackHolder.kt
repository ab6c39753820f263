package com.xj.landscape.launcher.holder

/**
 * 描述：处理列表择回调
 */
interface SelectCallbackHolder {
    /** 选中*/
    fun onSelected(position: Int) {

    }

    /** 没有选中  */
    fun onUnselected(position: Int) {

    }
}
