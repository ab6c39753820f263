/*
 * Holds one page of recommended games together with banner entries and paging state.
 */
package com.xj.gamecenter.data.model;

import com.xj.common.data.model.GameTagEntity;

import java.util.List;

public class RecommendEntity {
    public List<BannerInfoEntity> banner;
    public List<ListDTO> list;
    public PaginationDTO pagination;

    public static class ListDTO {
        /**
         * Boxed, so it may be null.
         */
        public Boolean isVideo;
        public List<ScreenshotsDTO> screenshots;
        public String score;
        public String gameDesc;
        public String gameBgIcon;
        public String gameBgVideo;
        public int gameId;
        public String gameName;
        public String familyNum;
        public String reviewNum;
        public String roomNum;

        public String gameIcon;
        public List<HotTag> hotTag;
        public List<GameTagEntity> gameTag;
    }

    /**
     * Has the same two fields as HotTagDTO yet is a distinct type, so a list of one cannot be
     * passed where the other is expected.
     */
    public static class HotTag {
        public String tag;
        public int tagType;
    }

}
