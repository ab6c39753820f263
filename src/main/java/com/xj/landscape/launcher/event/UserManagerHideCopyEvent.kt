/*
 * An empty class without fields; all that an instance conveys is its type.
 */
package com.xj.landscape.launcher.event

class UserManagerHideCopyEvent
