/*
 * Declares the BaseAction class, whose only member is an unnamed companion object.
 */
package com.xj.gamecenter.action

class BaseAction {
    companion object

}
