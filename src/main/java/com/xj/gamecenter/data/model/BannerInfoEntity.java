/*
 * Carries the display data for one banner game as public fields, reusing the shared screenshot and
 * tag types for its lists.
 */
package com.xj.gamecenter.data.model;

import com.xj.common.data.model.GameTagEntity;

import java.util.List;

public class BannerInfoEntity {
    public String familyNum;
    public String reviewNum;
    public String roomNum;
    /**
     * Boxed Boolean, so it can be null, and unboxing a null throws NullPointerException.
     */
    public Boolean isVideo;
    public String gameDesc;
    public String gameBgIcon;
    public int gameId;
    public String gameName;
    public String gameIcon;
    public String gameBgVideo;
    public List<ScreenshotsDTO> screenshots;
    public List<GameTagEntity> gameTag;
}
