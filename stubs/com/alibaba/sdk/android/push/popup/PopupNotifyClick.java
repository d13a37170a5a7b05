// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.popup) PopupNotifyClick: the activity that a
// vendor-channel (system) notification opens hands it its intent; the notice's title, summary and extra map
// (every other string extra of the intent) go to the listener.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class PopupNotifyClick {
    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        if (intent == null) return;
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        Map<String, String> extMap = new HashMap<>();
        for (String key : extras.keySet()) {
            if (key.equals("title") || key.equals("summary")) continue;
            Object value = extras.get(key);
            if (value instanceof String) extMap.put(key, (String) value);
        }
        listener.onSysNoticeOpened(extras.getString("title"), extras.getString("summary"), extMap);
    }
}
