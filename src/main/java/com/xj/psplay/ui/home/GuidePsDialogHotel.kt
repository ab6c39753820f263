package com.xj.psplay.ui.home

import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.xj.common.user.UserManager
import com.xj.psplay.ui.mode.entity.Ps5OpenDocEntity
import com.xj.psplay.ui.view.GuidePsDialogFragment

/**
 * Fetches the console guides' pages once, then shows the guide a screen asks for in a
 * GuidePsDialogFragment. A guide with no pages is not shown.
 */
class GuidePsDialogHotel(private val activity: FragmentActivity) {
    private var docs: Ps5OpenDocEntity? = null

    /** onFetched runs on the main thread once the pages are in; a failed request skips it. */
    fun fetchGuidePsPicData(onFetched: () -> Unit) {
        activity.scopeNetLife {
            docs = Post<Ps5OpenDocEntity>("/user/getPsPop") {
                val map = HashMap<String, Any?>()
                map["token"] = UserManager.token
                json(map)
            }.await()
            onFetched()
        }
    }

    fun showGuideFirstPsDialog() = show(docs?.first, "GuideFirstPsDialog")

    fun showGuideOpenPsDialog() = show(docs?.open, "GuideOpenPsDialog")

    fun showGuideIPPsDialog() = show(docs?.ip, "GuideIPPsDialog")

    fun showGuideRegisterPsDialog() = show(docs?.register, "GuideRegisterPsDialog")

    fun showGuideLoginPsDialog() = show(docs?.login, "GuideLoginPsDialog")

    private fun show(pages: List<Ps5OpenDocEntity.DTO>?, tag: String) {
        if (pages.isNullOrEmpty() || activity.isFinishing) return
        GuidePsDialogFragment(pages).show(activity.supportFragmentManager, tag)
    }
}
