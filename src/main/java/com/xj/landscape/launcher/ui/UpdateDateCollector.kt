package com.xj.landscape.launcher.ui

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/** Collects updateDateForPackageName's outcome for the page: it is logged with the page's id. */
internal class UpdateDateCollector(private val page: MainPageFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.e("MainPageFragment", "page ${page.pageType}: $value")
    }
}
