package com.xj.landscape.launcher.event

/**
 * A recorded video to upload, with its cover frame, game id and title.
 */
class UploadVideoEvent(val videoPath: String, val framePath: String, val gameId: String? = null, val gameTile: String? = null)
