// Stand-in for Tencent SuperPlayer kit (com.tencent.liteav.demo.superplayer) SuperPlayerVideoId: a VOD file id.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;
}
