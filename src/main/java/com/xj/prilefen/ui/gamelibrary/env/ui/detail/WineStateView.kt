/*
 * Maps Wine layer states onto the action button and also toggles the blurUninstall view. That view
 * is shown for the upgradable and up-to-date states and hidden for install and download. Only the
 * search icon is hidden at construction; btnEnter keeps its visibility from the layout.
 */
package com.xj.prilefen.ui.gamelibrary.env.ui.detail

import android.view.View
import com.xj.prilefen.R
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.databinding.PrilefenActivityEnvLayerDetailBinding

class WineStateView(private val stateType:Int,private val binding: PrilefenActivityEnvLayerDetailBinding):BaseStateView() {



    init {
        binding.ivSearch.visibility= View.GONE
    }
    override fun showUpgradeState(detailEntity: EnvLayerEntity) {
        enableButton(binding.btnAction)
        binding.btnAction.text=getString(R.string.prilefen_upgrade_immediate)
        setBlurUninstallVisible(true)
        applyFocusedStyle(binding.btnAction,R.color.prilefen_green_47B24F)
    }

    /**
     * Like the ImageFs view, install leaves the background as the previous state set it and
     * changes only the text, enabled flags and uninstall view.
     */
    override fun showInstallState(detailEntity: EnvLayerEntity) {
        enableButton(binding.btnAction)
        binding.btnAction.text=getString(R.string.prilefen_install)
        setBlurUninstallVisible(false)
    }

    override fun showUpToDateState(detailEntity: EnvLayerEntity) {
        showNoUpgrade(binding.btnAction)
        setBlurUninstallVisible(true)
    }

    override fun showDownloadState(detailEntity: EnvLayerEntity) {
        enableButton(binding.btnAction)
        binding.btnAction.text=getString(R.string.prilefen_download_immediate)
        setBlurUninstallVisible( false)
        setSolidBackground(binding.btnAction, com.xj.common.R.color.comm_l_bg_color_5A6375)
    }

    /**
     * GONE rather than INVISIBLE, so the hidden uninstall view takes up no layout space.
     */
    fun setBlurUninstallVisible(show:Boolean){
        binding.blurUninstall.visibility=if (show) View.VISIBLE else View.GONE
    }


}
