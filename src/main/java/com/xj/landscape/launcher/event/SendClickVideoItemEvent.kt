/*
 * Wraps one read-only GameVideo, fixed at construction, with no other state.
 */
package com.xj.landscape.launcher.event

import com.xj.landscape.launcher.data.model.entity.GameVideo

class SendClickVideoItemEvent(val video: GameVideo)
