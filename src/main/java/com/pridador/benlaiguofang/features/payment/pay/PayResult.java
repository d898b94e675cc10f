/*
 * Reads two entries from a pay result map once, in the constructor; a key missing from the map
 * leaves its field null.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回的结果：从结果 Map 中取出 resultStatus 和 result
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, so both getters then return null instead of the
        // constructor throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    /**
     * 结果码，如 "9000" 支付成功，"6001" 用户取消
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
