/*
 * Stand-in for the Umeng analytics SDK's setup, which no registry serves: it logs what it is given
 * under the tag UmengSDK.
 */
package com.b.b;

import android.content.Context;
import android.util.Log;

public class a_2 {
    public static void a(Context context, int deviceType, String secret) {
        Log.i("UmengSDK", "init: " + context + ", " + deviceType + ", " + secret);
    }

    public static void a(boolean enabled) {
        Log.i("UmengSDK", "logEnabled: " + enabled);
    }

    public static void b(boolean enabled) {
        Log.i("UmengSDK", "encryptEnabled: " + enabled);
    }
}
