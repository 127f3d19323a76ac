/*
 * Stand-in for the Umeng analytics SDK's game events, which no registry serves: each event is
 * logged under the tag UmengSDK with its values in order.
 */
package com.b.a.b;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Map;

public class a {
    private static void report(String what, Object... values) {
        Log.i("UmengSDK", what + ": " + TextUtils.join(", ", values));
    }

    public static void a(String level) {
        report("startLevel", level);
    }

    public static void b(String level) {
        report("finishLevel", level);
    }

    public static void c(String level) {
        report("failLevel", level);
    }

    public static void a(String item, int amount, double price) {
        report("buy", item, amount, price);
    }

    public static void b(String item, int amount, double price) {
        report("use", item, amount, price);
    }

    public static void a(double cash, double coin, int source) {
        report("pay", cash, coin, source);
    }

    public static void a(double cash, String payType, double amount, int source, String item) {
        report("exchange", cash, payType, amount, source, item);
    }

    public static void a(double coin, int source) {
        report("bonus", coin, source);
    }

    public static void a(String provider, String uid) {
        report("profileSignIn", provider, uid);
    }

    public static void b() {
        report("profileSignOff");
    }

    public static void a(int level) {
        report("playerLevel", level);
    }

    public static void a(Context context, String eventId, String label) {
        report("event", context, eventId, label);
    }

    public static void a(Context context, String eventId, Map<String, Object> values) {
        report("eventObject", context, eventId, values);
    }

    public static void a(Context context, String eventId, Map<String, String> values, int checkKey) {
        report("eventObject", context, eventId, values, checkKey);
    }

    public static void a(Context context, List<String> events) {
        report("firstLaunchEvent", context, events);
    }
}
