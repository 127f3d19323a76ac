/*
 * Stand-in for the Umeng analytics SDK's page collection switch, which no registry serves: it logs
 * the mode it is given under the tag UmengSDK.
 */
package com.b.a;

import android.util.Log;

public class c_2 {
    public enum b {
        AUTO
    }

    public static void a(b mode) {
        Log.i("UmengSDK", "pageCollectionMode: " + mode);
    }
}
