/*
 * Declares a class whose companion object has no members, so it defines no constants.
 */
package com.xj.gamecenter.config

class Constants {
    companion object
}
