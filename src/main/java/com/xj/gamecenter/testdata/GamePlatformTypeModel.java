package com.xj.gamecenter.testdata;

/**
 * 游戏平台
 */
public class GamePlatformTypeModel {
}
