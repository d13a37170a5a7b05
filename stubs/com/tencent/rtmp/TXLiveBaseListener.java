// Stand-in for Tencent LiteAV (com.tencent.rtmp) TXLiveBaseListener: hears the player licence result.
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    /** result 0 means the licence is valid; any other value means it was refused. */
    public void onLicenceLoaded(int result, String reason) {
    }
}
