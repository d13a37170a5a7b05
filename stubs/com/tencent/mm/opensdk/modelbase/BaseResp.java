// Stand-in for WeChat OpenSDK (com.tencent.mm.opensdk.modelbase) BaseResp: the WeChat app's answer (never arrives
// here, since WeChat is not installed).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();
}
