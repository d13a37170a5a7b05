// Stand-in for the Alibaba SDK error helper (com.alibaba.sdk.android.error) ErrorDefine: builds ErrorCodes.
package com.alibaba.sdk.android.error;

public class ErrorDefine {
    public Builder defineSdkError(String name) {
        return new Builder(name);
    }

    public static class Builder {
        private final String name;
        private String msg;
        private String solution;

        Builder(String name) {
            this.name = name;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder solution(String solution) {
            this.solution = solution;
            return this;
        }

        public ErrorCode build() {
            return new ErrorCode(name, msg, solution);
        }
    }
}
