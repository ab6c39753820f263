/*
 * Returns the same captured Fragment on every call, for use as an owner producer.
 */
package com.xj.prilefen.ui.gamelibrary.library

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

private class FragmentProducer(private val f: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = f
}
