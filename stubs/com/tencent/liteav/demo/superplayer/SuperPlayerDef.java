// Stand-in for Tencent SuperPlayer kit (com.tencent.liteav.demo.superplayer) SuperPlayerDef: player modes and states.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {
    public enum PlayerMode { WINDOW, FULLSCREEN, FLOAT }

    public enum PlayerState { INIT, PLAYING, PAUSE, LOADING, END }
}
