// Stand-in for the Alibaba SDK error helper (com.alibaba.sdk.android.error) ErrorCode: a described SDK error.
package com.alibaba.sdk.android.error;

public class ErrorCode {
    public final String name;
    public final String msg;
    public final String solution;

    ErrorCode(String name, String msg, String solution) {
        this.name = name;
        this.msg = msg;
        this.solution = solution;
    }

    @Override
    public String toString() {
        return name + ": " + msg + " (" + solution + ")";
    }
}
