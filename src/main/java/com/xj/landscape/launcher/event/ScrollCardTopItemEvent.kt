/*
 * Pairs a top recommendation with a page id; view is declared in the body, so equality, hashing
 * and toString ignore it.
 */
package com.xj.landscape.launcher.event

import android.view.View
import com.xj.landscape.launcher.data.model.entity.TopRecommendEntity

data class ScrollCardTopItemEvent(val card: TopRecommendEntity, val pageId: Int) {
    var view: View? = null
}
