// Stand-in for Alipay's app-pay SDK (not served): no Alipay app or payment page here, so an order answers
// unpaid ("6001", cancelled) unless a test set the next answer with setNextResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus != null ? nextResultStatus : "6001";
            nextResultStatus = null;
        }
        // Only resultStatus is set; Alipay also returns result and memo.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        return result;
    }
}
