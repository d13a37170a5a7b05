// Stand-in for Tencent LiteAV (com.tencent.rtmp) TXLiveBase: the player licence. No licence server is reached
// and the check always refuses: once a licence has been set, the registered listener is told it failed.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXLiveBase {
    /** The result reported for every licence: refused. */
    public static final int LICENCE_REFUSED = -1;
    private static final String REASON = "licence refused: no licence server is available";
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static volatile TXLiveBaseListener listener;
    private static volatile boolean licenceSet;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        licenceSet = true;
        report();
    }

    public static void setListener(TXLiveBaseListener l) {
        listener = l;
        report();
    }

    private static void report() {
        final TXLiveBaseListener l = listener;
        if (l == null || !licenceSet) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onLicenceLoaded(LICENCE_REFUSED, REASON);
            }
        });
    }
}
