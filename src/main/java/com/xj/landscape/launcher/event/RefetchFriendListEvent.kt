/*
 * Has no fields or members, so every instance is interchangeable except by identity.
 */
package com.xj.landscape.launcher.event

class RefetchFriendListEvent
