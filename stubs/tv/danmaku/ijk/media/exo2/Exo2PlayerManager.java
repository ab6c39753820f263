// Stand-in for GSYVideoPlayer's Exo2 engine (tv.danmaku.ijk.media.exo2): only named as the engine
// choice; the stand-in players play without an engine.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
