package com.xj.gamecenter.ui.details;

import com.arialyy.aria.core.download.DownloadEntity;
import com.xj.common.data.model.StarterGame;
import com.xj.common.download.UxDownloadManage;
import com.xj.gamecenter.data.model.GameInfoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that receives the StarterGame for the details page. It also refreshes the download
 * entity that matches the game's downloadUrl.
 */
class GameCenterGameDetailsActivity$3 implements Function1<StarterGame, Unit> {
    public final GameCenterGameDetailsActivity activity;
    public final GameInfoEntity.GameDetailsResultDTO dto;
    public GameCenterGameDetailsActivity$3(GameCenterGameDetailsActivity activity, GameInfoEntity.GameDetailsResultDTO dto) {
        this.activity = activity;
        this.dto = dto;
    }

    @Override
    public Unit invoke(StarterGame game) {
        // With no StarterGame, a fresh one is built from the details DTO. That way the code below
        // always has a non-null game to read downloadUrl from.
        if(game != null){
            GameCenterGameDetailsActivity.setStarterGame(activity, game);
        }else {
            GameCenterGameDetailsActivity.setStarterGame(activity, new StarterGame());
            GameCenterGameDetailsActivity.getStarterGame(activity).gameId = dto.gameId;
            GameCenterGameDetailsActivity.getStarterGame(activity).gameIcon = dto.gameIcon;
            GameCenterGameDetailsActivity.getStarterGame(activity).gameBgIcon = dto.gameBgIcon;
            GameCenterGameDetailsActivity.getStarterGame(activity).gameName = dto.gameName;
            GameCenterGameDetailsActivity.getStarterGame(activity).gameDesc = dto.gameDesc;
            GameCenterGameDetailsActivity.getStarterGame(activity).gameTag = dto.gameTag;
            GameCenterGameDetailsActivity.getStarterGame(activity).downloadUrl = dto.downloadUrl;
            GameCenterGameDetailsActivity.getStarterGame(activity).downloadType = dto.downloadType;
            GameCenterGameDetailsActivity.getStarterGame(activity).fileSize = dto.fileSize;
            GameCenterGameDetailsActivity.getStarterGame(activity).switchId = dto.switchId;
            GameCenterGameDetailsActivity.getStarterGame(activity).emulatorId = dto.emulatorId;
            GameCenterGameDetailsActivity.getStarterGame(activity).emulatorName = dto.emulatorName;
            GameCenterGameDetailsActivity.getStarterGame(activity).version = dto.version;
        }

        // Runs on both paths, so the download entity always matches the game that was just stored.
        DownloadEntity entity = UxDownloadManage.INSTANCE.getEntityByUrl(GameCenterGameDetailsActivity.getStarterGame(activity).downloadUrl);
        GameCenterGameDetailsActivity.updateDownloadEntity(activity, entity);

        return null;
    }
}
