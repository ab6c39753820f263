/*
 * Groups one game's detail result with paging state. The result carries size, rating, download,
 * patch, archive, post and tag data for that game. GameDetailsResultDTO is a static nested class,
 * but the patch, post-info and archive holders are inner classes, so creating one of those needs
 * an enclosing GameInfoEntity instance.
 */
package com.xj.gamecenter.data.model;

import com.xj.common.data.model.GameTagEntity;

import java.util.List;

public class GameInfoEntity {
    public GameDetailsResultDTO result;
    public PaginationDTO pagination;

    public static class GameDetailsResultDTO {
        public int gameId;
        public String gameName;
        /**
         * Size is kept here as a number and again as ready-made text in fileSizeStr; nothing in
         * this class keeps the two in step.
         */
        public double fileSize;
        public String gameIcon;
        public String star;
        public List<PatchInfoDTO> patchInfo;
        public List<ScreenshotsDTO> screenshots;
        public String gameBgIcon;
        public String gameBgVideo;
        public String gameDesc;
        public String shareTxt;
        public int postNum;
        /**
         * Primitive booleans such as this one and isVideo default to false when never assigned,
         * unlike the boxed isVideo of the list entities.
         */
        public boolean isCollect;
        public int collectNum;
        public String scoreUserNum;
        public String fileSizeStr;
        public int emulatorId;
        public String emulatorName;
        public String emulatorIcon;
        public String protocolName;
        public boolean isVideo;
        public String downloadUrl;
        public String version;
        public int downloadType;
        public String score;
        public PostInfoDTO postInfo;
        public List<PostListDTO> postList;
        public List<ArchiveInfoDTO> archiveInfo;
        public List<GameTagEntity> gameTag;
        public String switchId;
    }

    /**
     * Inner, not static, so each instance holds a reference to a GameInfoEntity; its filesize is
     * text, unlike the numeric fileSize of the result.
     */
    public class PatchInfoDTO {
        public int patchId;
        public String patchDesc;
        public int saveType;
        public String filesize;
        public String md5;
        public String downloadUrl;
        public int isEggNs;
    }

    public class PostInfoDTO {
        public int gameId;
        public String gameName;
        public String star;
        public String score;
        public int star1;
        public int star2;
        public int star3;
        public int star4;
        public int star5;
        public int aStar;
    }

    public class ArchiveInfoDTO {
        public int archiveId;
        public String archiveName;
        public String archiveDesc;
        public String filesize;
        public String md5;
        public String downloadUrl;
    }
}
