/*
 * Declares the PostAction class, whose only member is an unnamed companion object.
 */
package com.xj.gamecenter.action

class PostAction {
    companion object

}
