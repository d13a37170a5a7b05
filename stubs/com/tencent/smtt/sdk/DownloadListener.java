// Stand-in for Tencent X5/TBS (com.tencent.smtt.sdk) DownloadListener: the system engine's DownloadListener.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
