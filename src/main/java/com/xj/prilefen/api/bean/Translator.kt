package com.xj.prilefen.api.bean

/** The x86 translator a game runs under. */
enum class Translator { Box64, FEX }
