/*
 * Wraps a single read-only integer, page, set at construction and never changed.
 */
package com.xj.landscape.launcher.event

class ShowMainPage(val page: Int)
