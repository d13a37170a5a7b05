// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.popup) PopupNotifyClickListener: told when a
// system-channel notification is opened.
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

public interface PopupNotifyClickListener {
    void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
