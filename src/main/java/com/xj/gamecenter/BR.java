package com.xj.gamecenter;

/**
 * Data-binding variable ids of this module; the same name has the same id in every module.
 */
public class BR {
  public static final int _all = 0;

  public static final int a = 1;

  public static final int h = 2;

  public static final int m = 3;

  public static final int model = 4;

  public static final int vm = 5;

  public static final int gameCenterMainViewModel = 6;

  public static final int mGameLibraryChildViewModel = 7;

  public static final int viewModel = 8;

  public static final int mGameRankingViewModel = 9;

  public static final int mGameRecommendViewModel = 10;
}
