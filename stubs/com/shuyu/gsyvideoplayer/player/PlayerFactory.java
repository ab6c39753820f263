// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): which player engine to use. The
// stand-in players have no engine, so the choice is only kept.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
