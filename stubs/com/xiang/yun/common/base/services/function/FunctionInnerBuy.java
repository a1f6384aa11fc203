package com.xiang.yun.common.base.services.function;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import unnamed.MemberManager;
import unnamed.UrlBuilder;

/**
 * Stand-in for the com.xiang.yun SDK's in-app purchase (not served). No payment can be made
 * here: every order is answered unpaid, through the failure callback. Only a test's own call to
 * {@link #answerPaid(boolean)} makes orders succeed; a paid order is first reported to the app's
 * server (UrlBuilder's base URL, path paid), as a payment provider notifies a server.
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
        private final long payTime = System.currentTimeMillis();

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
            OrderResult result = new OrderResult(config);
            try {
                notifyServer(result);
            } catch (IOException e) {
                onError.onError(new FunctionError(-1, "The server was not told of the payment: " + e));
                return;
            }
            onResult.onResult(result);
        } else {
            onError.onError(new FunctionError(-1, "Not paid: no payment can be made here"));
        }
    }

    /** The paid order's notice: order id, commodity id and count, the user's mark id, the order's time. */
    private static void notifyServer(OrderResult order) throws IOException {
        String form = "orderId=" + order.orderId
                + "&commodityID=" + URLEncoder.encode(String.valueOf(order.commodityID), "UTF-8")
                + "&commodityNum=" + order.commodityNum
                + "&markId=" + URLEncoder.encode(MemberManager.INSTANCE.getMarkId(), "UTF-8")
                + "&payTime=" + order.payTime;
        HttpURLConnection connection = (HttpURLConnection) new URL(UrlBuilder.build("paid")).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
    }
}
