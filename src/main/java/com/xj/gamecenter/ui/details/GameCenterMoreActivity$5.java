package com.xj.gamecenter.ui.details;

import com.xj.gamecenter.adapter.MoreDoubleColumnListAdapter;
import com.xj.gamecenter.router.RouterUtils;

/**
 * Grid item click opens the game details route using the id and name from the adapter.
 */
class GameCenterMoreActivity$5 implements MoreDoubleColumnListAdapter.OnItemClickListener {
    public final GameCenterMoreActivity activity;
    public GameCenterMoreActivity$5(GameCenterMoreActivity activity) {this.activity = activity;}
    @Override
    public void onGameClick(int gameId, String gameName) {
        // Game id and name are passed through unchanged.
        RouterUtils.INSTANCE.startGameCenterGameDetailsActivity(activity, gameId, gameName);
    }
}
