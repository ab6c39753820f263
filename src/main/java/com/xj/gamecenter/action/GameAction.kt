/*
 * Declares the GameAction class, whose only member is an unnamed companion object.
 */
package com.xj.gamecenter.action

class GameAction {
    companion object

}
