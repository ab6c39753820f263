package com.xj.module_steam.contentdownloader

import java.io.IOException

/** A Steam depot download stopped because the device ran out of storage (ENOSPC). */
class NotEnoughSpaceException(message: String) : IOException(message)
