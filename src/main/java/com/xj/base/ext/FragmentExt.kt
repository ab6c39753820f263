package com.xj.base.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

/**
 * Adds the fragments to the container (those not added yet) and shows only the one at [show]. A
 * hidden fragment is held at STARTED, so only the shown one is resumed (its lazy hooks run then).
 */
fun FragmentActivity.loadFragments(@IdRes containerId: Int, show: Int, vararg fragments: Fragment) =
    supportFragmentManager.loadFragments(containerId, show, *fragments)

fun FragmentActivity.addFragments(@IdRes containerId: Int, show: Int, vararg fragments: Fragment) =
    loadFragments(containerId, show, *fragments)

fun FragmentActivity.addFragmentAtContainer(@IdRes containerId: Int, show: Int, vararg fragments: Fragment) =
    loadFragments(containerId, show, *fragments)

fun FragmentActivity.showHide(@IdRes containerId: Int, show: Int, vararg fragments: Fragment) =
    loadFragments(containerId, show, *fragments)

private fun FragmentManager.loadFragments(containerId: Int, show: Int, vararg fragments: Fragment) {
    val transaction = beginTransaction()
    fragments.forEachIndexed { index, fragment ->
        if (!fragment.isAdded) transaction.add(containerId, fragment, fragment.javaClass.name + index)
        if (index == show) transaction.showResumed(fragment) else transaction.hideStarted(fragment)
    }
    transaction.commitNowAllowingStateLoss()
}

/** Shows [fragment] and hides every other fragment of the activity. */
fun FragmentActivity.showHideFragment(fragment: Fragment) = showOnlyFragment(supportFragmentManager, fragment)

@JvmName("showHideFragmentIn")
fun showHideFragment(activity: FragmentActivity, fragment: Fragment) = activity.showHideFragment(fragment)

fun FragmentActivity.switchFragmentAtContainer(fragment: Fragment) = showHideFragment(fragment)

fun showOnlyFragment(fragmentManager: FragmentManager, fragment: Fragment) {
    val transaction = fragmentManager.beginTransaction()
    fragmentManager.fragments.forEach { if (it !== fragment) transaction.hideStarted(it) }
    transaction.showResumed(fragment).commitAllowingStateLoss()
}

private fun FragmentTransaction.showResumed(fragment: Fragment) =
    show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)

/* Only a page of a container is held back; a dialog or a headless fragment keeps its state. */
private fun FragmentTransaction.hideStarted(fragment: Fragment) =
    hide(fragment).apply { if (fragment.id != 0) setMaxLifecycle(fragment, Lifecycle.State.STARTED) }

fun switchFragment(fragmentManager: FragmentManager, fragment: Fragment) = showOnlyFragment(fragmentManager, fragment)

fun hideFragments(fragmentManager: FragmentManager) {
    val transaction = fragmentManager.beginTransaction()
    fragmentManager.fragments.forEach { transaction.hideStarted(it) }
    transaction.commitAllowingStateLoss()
}

/** Adds [fragment] to the container if needed and shows it over the others. */
fun addFragment(@IdRes containerId: Int, fragmentManager: FragmentManager, fragment: Fragment) {
    val transaction = fragmentManager.beginTransaction()
    fragmentManager.fragments.forEach { if (it !== fragment) transaction.hideStarted(it) }
    if (!fragment.isAdded) transaction.add(containerId, fragment)
    transaction.showResumed(fragment).commitAllowingStateLoss()
}
