// Stand-in for WeChat OpenSDK (com.tencent.mm.opensdk.modelpay) PayReq: a WeChat Pay request. Sending it fails
// (WeChat is not installed), so nothing is ever paid.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public String extData;

    @Override
    public int getType() {
        return 5;
    }
}
