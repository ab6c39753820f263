package com.xj.prilefen

/** Sent when the on-screen controls' opacity changes (0..1). */
class UpdateKeyControlsUi(val opacity: Float)
