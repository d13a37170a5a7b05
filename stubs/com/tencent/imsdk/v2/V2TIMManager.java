// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2) V2TIMManager: the IM service cannot be reached here, so
// this is in-process group messaging. initSDK works, login succeeds for the user the app names, joining a group
// works, and a group custom message sent by the logged-in user reaches every added V2TIMSimpleMsgListener
// (the sender's own screens included) while the group is joined. Callbacks run on the main looper.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class V2TIMManager {
    private static final int STATUS_LOGINED = 1;
    private static final int STATUS_LOGOUT = 3;
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final CopyOnWriteArrayList<V2TIMSimpleMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> joinedGroups = new CopyOnWriteArraySet<>();
    private volatile boolean initialized;
    private volatile int loginStatus = STATUS_LOGOUT;
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * The config argument is ignored here, while the Tencent IM SDK applies its options such as
     * the log level; success needs only a non-null context and a positive app ID.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = context != null && sdkAppID > 0;
        return initialized;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    /**
     * Any non-empty userSig is accepted and no server is contacted, unlike the real SDK, which
     * verifies the signature with the IM service.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            fail(callback, 6013, "sdk not initialized");
        } else if (isEmpty(userID) || isEmpty(userSig)) {
            fail(callback, 6017, "invalid userID or userSig");
        } else {
            loginUser = userID;
            loginStatus = STATUS_LOGINED;
            succeed(callback);
        }
    }

    /**
     * The message argument is ignored and no login is checked here; the real SDK needs a logged-in
     * user and sends the message with the join request.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (isEmpty(groupID)) {
            fail(callback, 6017, "invalid groupID");
        } else {
            joinedGroups.add(groupID);
            succeed(callback);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (groupID != null && joinedGroups.remove(groupID)) {
            succeed(callback);
        } else {
            fail(callback, 10007, "not a member of group " + groupID);
        }
    }

    /**
     * The priority argument is ignored here, while the real SDK sets it as the message priority.
     */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                         final V2TIMValueCallback<V2TIMMessage> callback) {
        final String msgID = UUID.randomUUID().toString();
        if (loginStatus != STATUS_LOGINED) {
            fail(callback, 6014, "not logged in");
        } else if (groupID == null || !joinedGroups.contains(groupID)) {
            fail(callback, 10007, "not a member of group " + groupID);
        } else {
            final V2TIMMessage message = new V2TIMMessage(msgID, groupID, loginUser);
            deliver(msgID, groupID, loginUser, customData);
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.onSuccess(message);
                }
            });
        }
        return msgID;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null) listeners.addIfAbsent(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null) listeners.remove(listener);
    }

    /**
     * Test seam (no SDK counterpart): another member of the group sends a custom message. It reaches the
     * listeners only while the group is joined. Returns false when it is not.
     */
    public boolean deliverGroupCustomMessage(String groupID, String senderID, byte[] customData) {
        if (groupID == null || !joinedGroups.contains(groupID)) return false;
        deliver(UUID.randomUUID().toString(), groupID, senderID, customData);
        return true;
    }

    private void deliver(final String msgID, final String groupID, String senderID, final byte[] customData) {
        final V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(senderID);
        post(new Runnable() {
            @Override
            public void run() {
                if (!joinedGroups.contains(groupID)) return;
                for (V2TIMSimpleMsgListener listener : listeners) {
                    listener.onRecvGroupCustomMessage(msgID, groupID, sender,
                            customData == null ? null : customData.clone());
                }
            }
        });
    }

    private void succeed(final V2TIMCallback callback) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    private void fail(final V2TIMCallback callback, final int code, final String desc) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }

    private void fail(final V2TIMValueCallback<?> callback, final int code, final String desc) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
