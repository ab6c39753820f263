package com.xj.landscape.launcher.help

import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Snaps the game detail's vertical list: the row whose center is nearest the list's center is the
 * snap view, and the distance moves its center onto the list's center.
 */
class DetailSnapHelper : LinearSnapHelper()
