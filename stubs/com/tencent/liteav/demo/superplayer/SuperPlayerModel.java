// Stand-in for Tencent SuperPlayer kit (com.tencent.liteav.demo.superplayer) SuperPlayerModel: what to play.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {
    public int appId;
    public String url;
    public String coverPictureUrl;
    public SuperPlayerVideoId videoId;
    public int playAction;
}
