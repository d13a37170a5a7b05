// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push) MessageReceiver: the base of the app's push
// receiver. No push server is reached, so a message or notification arrives only through a test's call to the
// static deliver* methods: they build the broadcast and hand it, at once and on the calling thread, to every
// receiver of this app that the manifest registers for ACTION_RECEIVE; onReceive turns it into the on* call.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    private static final String TYPE = "type", ID = "messageId", TITLE = "title", CONTENT = "content",
            EXTRAS = "extraMap";

    public void onMessage(Context context, CPushMessage message) {
    }

    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    public void onNotificationReceivedInApp(Context context, String title, String summary,
                                            Map<String, String> extraMap, int openType, String openActivity,
                                            String openUrl) {
    }

    public void onNotificationRemoved(Context context, String messageId) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RECEIVE.equals(intent.getAction())) return;
        String type = intent.getStringExtra(TYPE);
        String title = intent.getStringExtra(TITLE);
        String content = intent.getStringExtra(CONTENT);
        if ("message".equals(type)) {
            onMessage(context, new CPushMessage(intent.getStringExtra(ID), title, content));
        } else if ("notification".equals(type)) {
            Serializable extras = intent.getSerializableExtra(EXTRAS);
            onNotification(context, title, content,
                    extras instanceof Map ? (Map<String, String>) extras : new HashMap<String, String>());
        } else if ("opened".equals(type)) {
            onNotificationOpened(context, title, content, intent.getStringExtra(EXTRAS));
        } else if ("removed".equals(type)) {
            onNotificationRemoved(context, intent.getStringExtra(ID));
        }
    }

    /** Test hook: delivers a pushed message. Returns how many of the app's receivers got it. */
    public static int deliverMessage(Context context, CPushMessage message) {
        return deliver(context, new Intent(ACTION_RECEIVE).putExtra(TYPE, "message")
                .putExtra(ID, message.getMessageId()).putExtra(TITLE, message.getTitle())
                .putExtra(CONTENT, message.getContent()));
    }

    /** Test hook: delivers a notification as shown. Returns how many of the app's receivers got it. */
    public static int deliverNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        return deliver(context, new Intent(ACTION_RECEIVE).putExtra(TYPE, "notification")
                .putExtra(TITLE, title).putExtra(CONTENT, summary)
                .putExtra(EXTRAS, new HashMap<>(extraMap == null ? new HashMap<String, String>() : extraMap)));
    }

    /** Test hook: the user opened a notification; extraMap is its JSON. Returns how many receivers got it. */
    public static int deliverNotificationOpened(Context context, String title, String summary, String extraMap) {
        return deliver(context, new Intent(ACTION_RECEIVE).putExtra(TYPE, "opened")
                .putExtra(TITLE, title).putExtra(CONTENT, summary).putExtra(EXTRAS, extraMap));
    }

    private static int deliver(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        int reached = 0;
        for (ResolveInfo info : found) {
            try {
                Object receiver = Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance();
                if (receiver instanceof MessageReceiver) {
                    ((MessageReceiver) receiver).onReceive(context, intent);
                    reached++;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create push receiver " + info.activityInfo.name, e);
            }
        }
        return reached;
    }
}
