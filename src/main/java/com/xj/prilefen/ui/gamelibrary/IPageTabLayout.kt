package com.xj.prilefen.ui.gamelibrary

/**
 * Marks a screen whose tab strip and pager are kept in step by a TabPageMgr.
 */
interface IPageTabLayout
