package com.xj.devicesetting.bean

import com.blankj.utilcode.util.GsonUtils

/**
 * 配置的深拷贝：改拷贝发命令，当前值等设备回复后再更新
 */
fun <T : Any> T.copyNew(): T = GsonUtils.fromJson(GsonUtils.toJson(this), javaClass)

@JvmName("copyNewOf")
fun <T : Any> copyNew(src: T): T? = src.copyNew()
