/*
 * Checks that UmengHelper forwards levels, economy, profile and custom events to the Umeng SDK
 * calls, read back from the UmengSDK tag, and tests its three JSON converters directly. The
 * @Before starts the app first, so getInstance() runs its setup once the activity exists, and then
 * clears the log.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.umeng.commonsdk.UMConfigure;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UmengHelperTest {
    private Activity activity;

    @Before
    public void startApp() throws Exception {
        activity = AppActivityTest.start();
        UmengHelper.getInstance();
        ShadowLog.clear();
    }

    @Test
    public void levelsReachTheSdk() {
        UmengHelper.startLevel("1-1");
        UmengHelper.finishLevel("1-1");
        UmengHelper.failLevel("1-2");

        assertEquals(Arrays.asList("startLevel: 1-1", "finishLevel: 1-1", "failLevel: 1-2"), logged("UmengSDK"));
    }

    @Test
    public void economyReachesTheSdkWithEveryValue() {
        UmengHelper.buy("gem", 2, 1.5);
        UmengHelper.use("gem", 1, 0.5);
        UmengHelper.pay(6.0, 60.0, 1);
        UmengHelper.exchange(6.0, "alipay", 60.0, 2, "gem");
        UmengHelper.bonus(10.0, 3);

        assertEquals(Arrays.asList("buy: gem, 2, 1.5", "use: gem, 1, 0.5", "pay: 6.0, 60.0, 1",
                "exchange: 6.0, alipay, 60.0, 2, gem", "bonus: 10.0, 3"), logged("UmengSDK"));
    }

    @Test
    public void profileReachesTheSdk() {
        UmengHelper.onProfileSignIn("wechat", "u1");
        UmengHelper.onProfileSignOff();
        UmengHelper.setPlayerLevel(9);

        // Sign-off has no values, so the joined list is empty and the line ends in a colon and a
        // space.
        assertEquals(Arrays.asList("profileSignIn: wechat, u1", "profileSignOff: ", "playerLevel: 9"), logged("UmengSDK"));
    }

    @Test
    public void getInstanceSetsTheSdkUpAndTheLogSwitchReachesIt() {
        // True only because getInstance() in startApp already ran the SDK init.
        assertTrue(UMConfigure.getInitStatus());

        UmengHelper.setUMLogEnabled(true);

        assertTrue(UMConfigure.isDebugLog());
    }

    @Test
    public void customEventsReachTheSdkWithTheirMapsAndLists() {
        UmengHelper.onEvent("share", "qq");
        // An array inside the object becomes a map keyed by index, so [5] is logged as {0=5}.
        UmengHelper.onEventObject("reward", "{\"gold\":[5]}");
        UmengHelper.onEventObject("reward", " ");
        UmengHelper.onEventObject("reward", "{\"gold\":5}", 1);
        // The list holds each object's JSON text, so the single element {"day":1} prints inside
        // the list's brackets.
        UmengHelper.setFirstLaunchEvent("[{\"day\":1}]");

        assertEquals(Arrays.asList("event: " + activity + ", share, qq",
                "eventObject: " + activity + ", reward, {gold={0=5}}",
                "eventObject: " + activity + ", reward, {}",
                "eventObject: " + activity + ", reward, {gold=5}, 1",
                "firstLaunchEvent: " + activity + ", [{\"day\":1}]"), logged("UmengSDK"));
    }

    @Test
    public void jsonToMapNestsArraysAndObjectsWithScalarsAsStrings() {
        UmengHelper helper = UmengHelper.getInstance();

        // A top-level array is keyed by index, true and 5 become strings, and the inner array
        // becomes {0=x}; the outer spaces are accepted.
        assertEquals(Map.of("0", "5", "1", Map.of("a", "true"), "2", Map.of("0", "x")),
                helper.jsonToMap(" [5,{\"a\":true},[\"x\"]] "));
        // Text that is not JSON at all gives an empty map, but cut-off JSON gives null.
        assertEquals(Map.of(), helper.jsonToMap("plain text"));
        assertNull(helper.jsonToMap("{\"a\":"));
    }

    @Test
    public void jsonStrToMapKeepsNestedValuesAsTheirJsonText() {
        // Only the top level is split: b keeps its nested object as JSON text, and 1 becomes the
        // string 1.
        assertEquals(Map.of("a", "1", "b", "{\"c\":[1]}"), UmengHelper.jsonStrToMap("{\"a\":1,\"b\":{\"c\":[1]}}"));
        assertNull(UmengHelper.jsonStrToMap("{bad"));
    }

    @Test
    public void jsonToListStopsAtTheFirstElementThatIsNotAnObject() {
        // Collection ends at 2, so the later object {"b":2} is left out as well.
        assertEquals(List.of("{\"a\":1}"), UmengHelper.jsonToList("[{\"a\":1},2,{\"b\":2}]"));
        assertNull(UmengHelper.jsonToList("[bad"));
    }
}
