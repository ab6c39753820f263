/*
 * Plain data holder for region, custom region and language settings, language defaulting to
 * "default".
 */
package com.xj.bussiness.devicemanagement.entity

data class XGPConfigInfo(
    var region: String = "",
    var regionCustom: String = "",
    var language: String = "default",
)
