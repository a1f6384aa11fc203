package com.xiang.yun.common.base.services.function;

import android.app.Activity;

import java.util.UUID;

/**
 * Stand-in for the com.xiang.yun SDK's in-app purchase (not served). No payment can be made
 * here: every order is answered unpaid, through the failure callback. Only a test's own call to
 * {@link #answerPaid(boolean)} makes orders succeed.
 */
public class FunctionInnerBuy {

    private static boolean paid;

    /** For tests only. */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public static class OrderConfig {
        private int commodityNum;
        private String commodityID;

        public void setCommodityNum(int commodityNum) {
            this.commodityNum = commodityNum;
        }

        public void setCommodityID(String commodityID) {
            this.commodityID = commodityID;
        }
    }

    /** A paid order. */
    public static class OrderResult {
        private final String orderId = UUID.randomUUID().toString();
        private final String commodityID;
        private final int commodityNum;
        private final boolean paid = true;

        OrderResult(OrderConfig config) {
            commodityID = config.commodityID;
            commodityNum = config.commodityNum;
        }
    }

    public static class FunctionError {
        private final int code;
        private final String msg;

        FunctionError(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }
    }

    public interface OnOrderResult {
        void onResult(OrderResult result);
    }

    public interface OnOrderError {
        void onError(FunctionError error);
    }

    /** An order paid with the given pay type (2: Alipay). */
    public void orderWithCommodity(Activity activity, int payType, OrderConfig config, OnOrderResult onResult, OnOrderError onError) {
        order(config, onResult, onError);
    }

    /** An order paid with WeChat. */
    public void orderWithCommodity(OrderConfig config, OnOrderResult onResult, OnOrderError onError) {
        order(config, onResult, onError);
    }

    private static void order(OrderConfig config, OnOrderResult onResult, OnOrderError onError) {
        if (paid) {
            onResult.onResult(new OrderResult(config));
        } else {
            onError.onError(new FunctionError(-1, "Not paid: no payment can be made here"));
        }
    }
}
