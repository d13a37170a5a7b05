// Stand-in for WeChat OpenSDK (com.tencent.mm.opensdk.modelmsg) WXWebpageObject: a shared web page.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
