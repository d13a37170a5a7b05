// Stand-in for Tencent X5/TBS (com.tencent.smtt.export.external.extension.interfaces) IX5WebViewExtension: the X5
// core's extra WebView features. WebView.getX5WebViewExtension() returns none, as without an X5 core.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setWebViewClientExtension(IX5WebViewClientExtension extension);
}
