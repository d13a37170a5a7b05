// Stand-in for the Alipay SDK (com.alipay.sdk.app) PayTask: no payment service is reached. payV2 answers
// "cancelled" (resultStatus 6001) unless a test has set the next answer with setTestResult; only that test call
// can report a payment as made (9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus the next payV2 returns (e.g. "9000" paid); it applies once. */
    public static void setTestResult(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = testResultStatus;
        testResultStatus = null;
        if (status == null) status = "6001";
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "payment cancelled");
        return result;
    }
}
