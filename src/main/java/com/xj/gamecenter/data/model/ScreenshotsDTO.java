package com.xj.gamecenter.data.model;

/**
 * One preview entry of a game: a picture, or a video with its cover picture.
 */
public class ScreenshotsDTO {
    public String imgUrl;
    public String videoUrl;

    /**
     * An entry without a video URL is shown as a picture.
     */
    public boolean isImg() {
        return videoUrl == null || videoUrl.isEmpty();
    }
}
