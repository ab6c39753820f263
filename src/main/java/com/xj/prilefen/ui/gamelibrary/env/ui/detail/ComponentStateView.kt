/*
 * Drives the action button for a component layer. Upgrade gets the green focused style and
 * download gets an enabled grey button. Both install and up to date fall back to the disabled
 * no-upgrade look. At construction the search icon is hidden, and the enter button is given its
 * text and click handler but stays hidden.
 */
package com.xj.prilefen.ui.gamelibrary.env.ui.detail

import android.app.Activity
import android.view.View
import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.prilefen.R
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.databinding.PrilefenActivityEnvLayerDetailBinding

class ComponentStateView(private val activity:Activity?,private val binding: PrilefenActivityEnvLayerDetailBinding):BaseStateView() {


    init {
        binding.btnEnter.visibility= View.GONE
        binding.btnEnter.text=getString(R.string.prilefen_more_components)
        // The delayed click listener opens the game library with argument 1. The activity may be
        // null and is passed on unchanged.
        binding.btnEnter.setClickListenerWithDelay{
            PageRouterUtils.openGameLibrary(activity,1)
        }
        binding.ivSearch.visibility= View.GONE
    }


    /**
     * enableButton runs last so the button is enabled again if an earlier no-upgrade state had
     * disabled it.
     */
    override fun showUpgradeState(detailEntity: EnvLayerEntity) {
        binding.btnAction.text=getString(R.string.prilefen_upgrade_immediate)
        applyFocusedStyle(binding.btnAction,R.color.prilefen_green_47B24F)
        enableButton(binding.btnAction)
    }

    override fun showInstallState(detailEntity: EnvLayerEntity) {
        showNoUpgrade(binding.btnAction)
    }

    override fun showUpToDateState(detailEntity: EnvLayerEntity) {
        showNoUpgrade(binding.btnAction)
    }

    /**
     * Enabling is needed here too, because the same button may have been disabled by an earlier
     * no-upgrade state.
     */
    override fun showDownloadState(detailEntity: EnvLayerEntity) {
        binding.btnAction.text=getString(R.string.prilefen_download_immediate)
        setSolidBackground(binding.btnAction, com.xj.common.R.color.comm_l_bg_color_5A6375)
        enableButton(binding.btnAction)
    }



}
