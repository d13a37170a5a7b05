// Stand-in for Tencent LiteAV (com.tencent.rtmp) TXVodPlayer: named as a type only; it plays nothing.
package com.tencent.rtmp;

import android.content.Context;

public class TXVodPlayer {
    public TXVodPlayer(Context context) {
    }
}
