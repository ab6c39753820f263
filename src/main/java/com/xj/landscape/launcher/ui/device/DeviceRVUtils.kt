/*
 * Builds the entity lists that feed the device screen menus: a fixed three-item main menu and a
 * menu generated from product documents. Each entry starts with count 0 and state 0, and both
 * methods return a new mutable list on every call.
 */
package com.xj.landscape.launcher.ui.device

import android.content.Context

import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.ProductDocEntity
import com.xj.landscape.launcher.data.model.entity.RecordMainMenuEntity

object DeviceRVUtils {

    /**
     * Entries come in the order mine device, device center, product info, with ids 1, 2 and 3.
     * Titles are read from string resources through the given context, and each item gets a black
     * icon and a grey icon.
     */
    fun buildMainMenu(context: Context): MutableList<RecordMainMenuEntity> {
        val mainMenuEntityList: MutableList<RecordMainMenuEntity> = ArrayList()
        val menu1 = RecordMainMenuEntity().apply {
            count = 0
            icon_black_res = R.drawable.llanuncher_icon_menu_mine_device_black
            state = 0
            title = context.getString(R.string.llauncher_device_manager_mine_device)
            id = 1
            icon_whiter_res = R.drawable.llanuncher_icon_menu_mine_device_grey
        }
        val menu2 = RecordMainMenuEntity().apply {
            count = 0
            icon_black_res = R.drawable.llanuncher_icon_menu_device_center_black
            state = 0
            title = context.getString(R.string.llauncher_device_manager_device_center)
            id = 2
            icon_whiter_res = R.drawable.llanuncher_icon_menu_device_center_grey
        }
        val menu3 = RecordMainMenuEntity().apply {
            count = 0
            icon_black_res = R.drawable.llanuncher_icon_menu_product_black
            state = 0
            title = context.getString(R.string.llauncher_device_manager_product_info)
            id = 3
            icon_whiter_res = R.drawable.llanuncher_icon_menu_product_grey
        }
        mainMenuEntityList.add(menu1)
        mainMenuEntityList.add(menu2)
        mainMenuEntityList.add(menu3)
        return mainMenuEntityList
    }

    /**
     * Ids are assigned from 0 in input order, so three docs give ids 0, 1 and 2, and titles are
     * the doc names. These items carry no icons, and an empty input returns an empty list.
     */
    fun fromProductDocs(list: List<ProductDocEntity>): MutableList<RecordMainMenuEntity> {
        val productMenu: MutableList<RecordMainMenuEntity> = ArrayList()
        var index = 0
        list.forEach {
            val menu = RecordMainMenuEntity().apply {
                count = 0
                state = 0
                title = it.name
                id = index++
            }
            productMenu.add(menu)
        }
        return productMenu
    }
}
