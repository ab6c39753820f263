package com.xj.gamecenter;

public final class BuildConfig {
}
