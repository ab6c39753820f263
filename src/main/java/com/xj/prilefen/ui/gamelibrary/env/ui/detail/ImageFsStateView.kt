/*
 * Maps ImageFs layer states onto the action button. Unlike the component view, the install state
 * stays clickable and shows install text, and only the up-to-date state uses the disabled
 * no-upgrade look. The enter button and search icon are hidden at construction.
 */
package com.xj.prilefen.ui.gamelibrary.env.ui.detail

import android.view.View
import com.xj.prilefen.R
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.databinding.PrilefenActivityEnvLayerDetailBinding

class ImageFsStateView(private val binding: PrilefenActivityEnvLayerDetailBinding):BaseStateView() {


    init {
        binding.btnEnter.visibility = View.GONE
        binding.ivSearch.visibility = View.GONE
    }

    /**
     * Enabling and styling touch separate properties, so their order here does not change the
     * result.
     */
    override fun showUpgradeState(detailEntity: EnvLayerEntity) {
        enableButton(binding.btnAction)
        binding.btnAction.text=getString(R.string.prilefen_upgrade_immediate)
        applyFocusedStyle(binding.btnAction,R.color.prilefen_green_47B24F)
    }

    /**
     * Only the text and enabled flags change, so the background stays as the previous state styled
     * it.
     */
    override fun showInstallState(detailEntity: EnvLayerEntity) {
        enableButton(binding.btnAction)
        binding.btnAction.text=getString(R.string.prilefen_install)
    }

    override fun showUpToDateState(detailEntity: EnvLayerEntity) {
        showNoUpgrade(binding.btnAction)
    }

    override fun showDownloadState(detailEntity: EnvLayerEntity) {
        enableButton(binding.btnAction)
        binding.btnAction.text=getString(R.string.prilefen_download_immediate)

        setSolidBackground(binding.btnAction, com.xj.common.R.color.comm_l_bg_color_5A6375)
    }




}
