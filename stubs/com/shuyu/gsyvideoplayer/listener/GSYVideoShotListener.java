// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): receives a picture of the player.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
