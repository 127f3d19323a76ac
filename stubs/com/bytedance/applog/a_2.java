/*
 * Stand-in for the Rangers analytics SDK's entry point, which no registry serves: it takes in the
 * setup, the user id and custom events, and logs each under the tag RangersSDK.
 */
package com.bytedance.applog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class a_2 {
    private static boolean flag;

    static void report(String what, Object... values) {
        Log.i("RangersSDK", what + ": " + TextUtils.join(", ", values));
    }

    public static void a(boolean value) {
        flag = value;
    }

    public static void a(Context context, e config) {
        report("setup", context, config, "flag " + flag);
    }

    public static void a(String userID) {
        report("userUniqueID", userID);
    }

    public static void a(String eventName, JSONObject params) {
        report("event", eventName, params);
    }
}
