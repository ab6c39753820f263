// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): options for OrientationUtils (none are
// read by the stand-in).
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
