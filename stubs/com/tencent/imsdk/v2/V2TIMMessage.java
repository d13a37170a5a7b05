// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2) V2TIMMessage: a sent group custom message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final String groupID;
    private final String sender;

    V2TIMMessage(String msgID, String groupID, String sender) {
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getSender() {
        return sender;
    }
}
