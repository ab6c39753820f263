/*
 * Declares only an empty companion object and no other members.
 */
package com.xj.module_steam

class SteamModuleApp {

    companion object

}
