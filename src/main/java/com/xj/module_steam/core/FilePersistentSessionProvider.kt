package com.xj.module_steam.core

import com.xj.module_steam.IPersistentSessionProvider
import java.io.File

/** Keeps a Steam session's files (sentry, tokens) under [dir]. */
class FilePersistentSessionProvider(val dir: File) : IPersistentSessionProvider
