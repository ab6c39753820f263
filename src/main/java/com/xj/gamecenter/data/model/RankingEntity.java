/*
 * Holds ranking data: a result with per-emulator categories and a flat game list, plus paging
 * state. Every nested type here is static, so each one can be built without an enclosing instance.
 */
package com.xj.gamecenter.data.model;

import com.xj.common.data.model.GameTagEntity;
import com.xj.common.data.model.WrapList1;

import java.util.List;

public class RankingEntity {
    public ResultDTO result;
    public PaginationDTO pagination;

    public static class ResultDTO {
        public List<CateListDTO> cateList;
        public List<GameListDTO> gameList;
    }

    /**
     * Each category groups games under one emulator. wrapList1List is a second list kept beside
     * data, and nothing here derives one from the other.
     */
    public static class CateListDTO {
        public int emulatorId;
        public String emulatorName;
        public List<CateDataDTO> data;
        public List<WrapList1> wrapList1List;

        /**
         * Has the same fields as GameListDTO but is a separate type, so a value of one cannot be
         * assigned to the other; copying between them must go field by field.
         */
        public static class CateDataDTO {
            public int emulatorId;
            public String emulatorName;
            public int gameId;
            public String gameName;
            public double fileSize;
            public String gameIcon;
            public String gameBgIcon;
            public List<ScreenshotsDTO> screenshots;
            public String gameDesc;
            public String downloadUrl;
            public String version;
            public int downloadType;
            public List<GameTagEntity> gameTag;
        }
    }

    /**
     * Its fields match CateDataDTO one for one; a change to either type is not carried over to the
     * other.
     */
    public static class GameListDTO {
        public int emulatorId;
        public String emulatorName;
        public int gameId;
        public String gameName;
        public double fileSize;
        public String gameIcon;
        public String gameBgIcon;
        public List<ScreenshotsDTO> screenshots;
        public String gameDesc;
        public String downloadUrl;
        public String version;
        public int downloadType;
        public List<GameTagEntity> gameTag;
    }
}
