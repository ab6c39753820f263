/*
 * Holds one page of game entries together with the tag and emulator they were listed under, the
 * banner entries and the paging state.
 */
package com.xj.gamecenter.data.model;

import com.xj.common.data.model.GameTagEntity;

import java.util.List;

public class GameLibraryEntity {
    public int tagId;
    public String tagName;
    public int emulatorId;
    public String emulatorName;
    public List<ListDTO> list;
    public PaginationDTO pagination;
    public List<BannerInfoEntity> banner;

    public static class ListDTO {
        public int gameId;
        public String gameName;
        public String gameIcon;
        public float fileSize;
        public float hot;
        public List<HotTagDTO> hotTag;
        public List<ScreenshotsDTO> screenshots;
        public String gameDesc;
        public String gameBgIcon;
        public String gameBgVideo;
        /**
         * Boxed, so it may be null, and unboxing a null throws.
         */
        public Boolean isVideo;
        public List<GameTagEntity> gameTag;
        public int postNum;
    }
}
