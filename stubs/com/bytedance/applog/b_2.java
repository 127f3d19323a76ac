/*
 * Stand-in for the Rangers analytics SDK's standard game events, which no registry serves: each
 * event is logged under the tag RangersSDK with its values in order.
 */
package com.bytedance.applog;

public class b_2 {
    public static void a(String channel, boolean success) {
        a_2.report("register", channel, success);
    }

    public static void a(String source, String productId, String productName, int productCategory, String currency, String orderId, boolean success, int count) {
        a_2.report("purchase", source, productId, productName, productCategory, currency, orderId, success, count);
    }

    public static void c(String level, boolean logined) {
        a_2.report("accessAccount", level, logined);
    }

    public static void d(String channel, boolean paymentChannelUsed) {
        a_2.report("accessPaymentChannel", channel, paymentChannelUsed);
    }

    public static void b(String productId, String productName, String productCategory, int count, boolean success) {
        a_2.report("addCart", productId, productName, productCategory, count, success);
    }

    public static void a(String productId, String productName, String productCategory, int value, boolean isCollect) {
        a_2.report("addToFavorite", productId, productName, productCategory, value, isCollect);
    }

    public static void a(String productId, String productName, String productCategory, int totalAmount, boolean used, String currency, String orderId, boolean success, int orderUnitAmount) {
        a_2.report("checkOut", productId, productName, productCategory, totalAmount, used, currency, orderId, success, orderUnitAmount);
    }

    public static void a(String roleLevel) {
        a_2.report("createGameRole", roleLevel);
    }

    public static void b(String level, boolean logined) {
        a_2.report("login", level, logined);
    }

    public static void a(int roleLevel) {
        a_2.report("updateLevel", roleLevel);
    }

    public static void a(String questId, String questName, String questStatus, int rewardAmount, boolean autoCollect, String rewardType) {
        a_2.report("quest", questId, questName, questStatus, rewardAmount, autoCollect, rewardType);
    }

    public static void a(String contentType, String contentId, String contentName) {
        a_2.report("viewContent", contentType, contentId, contentName);
    }
}
