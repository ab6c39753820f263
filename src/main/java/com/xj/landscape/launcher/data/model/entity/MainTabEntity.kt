package com.xj.landscape.launcher.data.model.entity

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.xj.landscape.launcher.ui.MainPageFragment

/**
 * A home tab: id is the page id the server knows it by, type the kind of page. The home tab is
 * built locally with its icon resources; the other tabs come from the server with icon URLs.
 */
data class MainTabEntity(
    val id: Int,
    val name: String = "",
    val type: Int = 0,
    val icon: String = "",
    val select_icon: String = "",
    val textSelectColor: String = "",
    val imageSelectId: Int = 0,
    val imageUnselectId: Int = 0
) {
    @Transient
    var select: Boolean = false
        set(value) {
            field = value
            showIcon()
        }

    @Transient
    var imageViewLogo: ImageView? = null
        set(value) {
            field = value
            showIcon()
        }

    /** Shows the tab's icon, selected or not, in its view: the home tab's resources, else the server's URLs. */
    private fun showIcon() {
        val view = imageViewLogo ?: return
        if (imageSelectId != 0) {
            view.setImageResource(if (select) imageSelectId else imageUnselectId)
        } else {
            Glide.with(view).load(if (select) select_icon else icon).into(view)
        }
    }

    val fragmentTag: String
        get() = "main_page_$id"

    fun getFragment(id: Int, type: Int): MainPageFragment = MainPageFragment.newInstance(id, type)
}
