// Stand-in for Tencent X5/TBS (com.tencent.smtt.export.external.interfaces) WebResourceResponse: named as a type only
// (an X5-core callback argument; no X5 core is loaded).
package com.tencent.smtt.export.external.interfaces;

public class WebResourceResponse {
}
