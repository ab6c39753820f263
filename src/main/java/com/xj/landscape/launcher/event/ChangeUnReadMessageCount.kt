/*
 * Declares a class with no fields, so an instance conveys nothing beyond its type.
 */
package com.xj.landscape.launcher.event

class ChangeUnReadMessageCount
