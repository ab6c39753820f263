/*
 * Declares an empty object in the constants package that holds no members.
 */
package com.zenverex.sdk.constants

object ConnectType
