// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2) V2TIMGroupMemberInfo: the sender of a group message.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID;

    V2TIMGroupMemberInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
