// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2) V2TIMSimpleMsgListener: receives group custom messages.
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
