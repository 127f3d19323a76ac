package org.cocos2dx.javascript;

import android.content.Context;

/**
 * Holds the running activity, which the script bridges reach through getContext().
 */
public class SDKWrapper {
    private static SDKWrapper mInstance;

    private Context mContext;

    public static SDKWrapper getInstance() {
        if (mInstance == null) {
            mInstance = new SDKWrapper();
        }
        return mInstance;
    }

    public void init(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
