// Stand-in for Tencent X5/TBS (com.tencent.smtt.export.external.interfaces) JsResult: the answer to a page's prompt.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
