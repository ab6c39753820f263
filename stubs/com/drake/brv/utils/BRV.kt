// Stand-in for the BRV object of the BRV library (com.drake.brv.utils): global settings.
package com.drake.brv.utils

import com.drake.brv.BR

object BRV {
    /** The data binding variable that each item's model is set on (-1: none). */
    var modelId = BR.m
}
