/*
 * Receives callbacks from the push SDK through its MessageReceiver base class. Only the whole
 * CPushMessage object travels onward, so a subscriber to the Constant.PUSH_MESSAGES tag gets the
 * message id, title and content together.
 */
package com.zaldeto.jyrs.common.receiver;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.drake.channel.ChannelKt;
import com.zaldeto.jyrs.common.constant.Constant;

import java.util.Map;

/**
 * Push receiver that logs every callback at error level under the MyMessageReceiver tag. Only
 * onMessage does more than log: it also sends the message as a Channel event under
 * Constant.PUSH_MESSAGES.
 */
public class MyMessageReceiver extends MessageReceiver {

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e("MyMessageReceiver", "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        // The CPushMessage is the event payload and Constant.PUSH_MESSAGES is passed as the tag,
        // so only subscribers to that tag receive it.
        ChannelKt.sendEvent(cPushMessage, Constant.PUSH_MESSAGES);
    }

    @Override
    public void onNotification(Context context, String title, String content, Map<String, String> extraMap) {
        // Notifications are only logged here; string concatenation prints a null title, content or
        // extraMap as the text null.
        Log.e("MyMessageReceiver", "Receive notification, title: " + title + ", summary: " + content + ", extraMap: " + extraMap);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String content, String extraMap) {
        // Opening a notification starts no navigation here; its only effect is this log line.
        Log.e("MyMessageReceiver", "onNotificationOpened, title: " + title + ", summary: " + content + ", extraMap:" + extraMap);
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String content, String extraMap) {
        Log.e("MyMessageReceiver", "onNotificationClickedWithNoAction, title: " + title + ", summary: " + content + ", extraMap:" + extraMap);
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String content, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // openType, openActivity and openUrl appear in the log but are not acted on.
        Log.e("MyMessageReceiver", "onNotificationReceivedInApp, title: " + title + ", summary: " + content + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        // The messageId parameter is not included in this log.
        Log.e("MyMessageReceiver", "onNotificationRemoved");
    }

}
