// Stand-in for WeChat OpenSDK (com.tencent.mm.opensdk.modelbase) BaseReq: a request to the WeChat app.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
