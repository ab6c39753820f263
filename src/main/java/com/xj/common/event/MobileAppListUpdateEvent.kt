package com.xj.common.event

/** Sent over Channel; carries nothing. */
class MobileAppListUpdateEvent
