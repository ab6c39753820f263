/*
 * Defines the contract for drawing the action button on the environment layer detail screen, with
 * one method per state: upgradable, install, up to date and download. Subclasses build each state
 * from the shared helpers here. Strings and colors come from the application context returned by
 * Utils.getApp(), so no Activity is needed. The styling helpers put colors on the button's shape
 * and text builders, then finish with intoBackground or intoTextColor to apply them.
 */
package com.xj.prilefen.ui.gamelibrary.env.ui.detail

import com.blankj.utilcode.util.Utils
import com.hjq.shape.view.ShapeButton
import com.xj.common.R
import com.xj.prilefen.api.bean.EnvLayerEntity

abstract class BaseStateView{

    //显示可升级状态
    abstract fun showUpgradeState(detailEntity: EnvLayerEntity)
    //显示未安装状态
    abstract fun showInstallState(detailEntity: EnvLayerEntity)
    //显示已更新到最新状态
    abstract fun showUpToDateState(detailEntity: EnvLayerEntity)
    //显示未下载状态
    abstract fun showDownloadState(detailEntity: EnvLayerEntity)

    fun enableButton(tv: ShapeButton){
        setButtonEnabled(tv,true)
    }

    fun disableButton(tv: ShapeButton){
        setButtonEnabled(tv,false)
    }

    /**
     * Shared look for states with nothing to do: grey background, no-upgrade text, and the button
     * disabled and unfocusable.
     */
    fun showNoUpgrade(tv: ShapeButton){
        setSolidBackground(tv, R.color.comm_l_bg_color_5A6375)
        tv.text=getString(com.xj.prilefen.R.string.prilefen_no_upgrade)
        disableButton(tv)
    }

    fun getString(id:Int):String{
        return Utils.getApp().resources.getString(id)
    }

    /**
     * Takes a color resource id, not a color value, and returns the resolved ARGB int.
     */
    fun getColor(id:Int):Int{
        return Utils.getApp().resources.getColor(id)
    }

    fun setSolidBackground(tv: ShapeButton,color: Int) {
        // 设置默认背景颜色
        tv.shapeDrawableBuilder.setSolidColor(getColor(color))
        tv.shapeDrawableBuilder
            .intoBackground();
    }

    /**
     * Focusability follows the enabled flag, so a disabled button is also skipped by focus
     * navigation, not only by touch.
     */
    fun setButtonEnabled(tv: ShapeButton,enabled:Boolean) {
        tv.isEnabled=enabled
        tv.isFocusable=enabled
        tv.isFocusableInTouchMode=enabled
    }

    /**
     * Only the focused state gets the given color. The unfocused background is always the grey,
     * and focused text is white, so the highlight shows only while the button has focus.
     */
    fun applyFocusedStyle(tv: ShapeButton,color: Int) {
        tv.shapeDrawableBuilder
            .setSolidFocusedColor( getColor(color))

        // 获取焦点时的文字颜色
        tv.textColorBuilder
            .setTextFocusedColor(getColor(com.xj.prilefen.R.color.white))

        // 设置缺省时背景颜色
        tv.shapeDrawableBuilder
            .setSolidColor( getColor(R.color.comm_l_bg_color_5A6375))
        tv.shapeDrawableBuilder
            .intoBackground();

        // 应用文字颜色
        tv.textColorBuilder
            .intoTextColor();
    }

}
