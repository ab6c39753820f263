package com.xj.gamecenter.router

/**
 * 路由
 */
object RouterTable
