package com.xj.landscape.launcher.data.model.entity

data class AreaCodeItem(val name: String, val zone: String)
