/*
 * Shared helpers for the Robolectric tests, plus one launch check: start() boots the activity
 * named by the launch intent, forget() clears a helper's static mInstance so its next
 * getInstance() builds anew, and logged() gathers the messages written under one tag. The test
 * proves that the launched class is AppActivity, that its onCreate stored it in SDKWrapper, and
 * that UmengHelper.onEvent passes that same activity to the analytics call.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /** Starts the activity that the manifest's launcher intent names, as the device does. */
    static Activity start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // If the manifest names no launcher activity, launch is null and this line throws
        // NullPointerException.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create through resume, so AppActivity.onCreate has already filled
        // SDKWrapper when this returns.
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    /** Drops a helper's singleton, so that the next call builds it as the first call does. */
    static void forget(Class<?> helper) throws ReflectiveOperationException {
        Field instance = helper.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // A null target works only because mInstance is static.
        instance.set(null, null);
    }

    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launcherActivityStartsAndServesTheHelpers() throws Exception {
        Activity activity = start();

        assertEquals(AppActivity.class, activity.getClass());
        assertSame(activity, SDKWrapper.getInstance().getContext());
        UmengHelper.onEvent("start", "ok");
        assertEquals(Arrays.asList("event: " + activity + ", start, ok"), logged("UmengSDK"));
    }
}
