// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2) V2TIMSDKConfig: init options (only the log level is kept).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
