// Stand-in for Tencent X5/TBS (com.tencent.smtt.export.external.interfaces) IX5WebChromeClient: holds the
// custom-view (full-screen video) callback type.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
