/*
 * Stand-in for the Cocos2d-x engine's activity, which no registry serves. It draws nothing and has
 * no GL thread, so runOnGLThread runs the task on the calling thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
