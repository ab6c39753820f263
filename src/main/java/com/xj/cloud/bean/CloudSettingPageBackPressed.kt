package com.xj.cloud.bean

/** Sent on each back press of the cloud game settings page. */
class CloudSettingPageBackPressed
