/*
 * Checks what RangersHelper passes to the Rangers SDK classes, read back from the RangersSDK log
 * tag. Each test starts the app, lets getInstance() run its one-time setup, then clears the log,
 * so only the calls under test show up. The first test forgets the singleton to see the setup and
 * the user id logged in that order; the others cover custom events and the standard game events.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.logged;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RangersHelperTest {
    private Activity activity;

    @Before
    public void startApp() throws Exception {
        activity = AppActivityTest.start();
        RangersHelper.getInstance();
        ShadowLog.clear();
    }

    @Test
    public void firstCallSetsTheSdkUpThenTheUserIdReachesIt() throws Exception {
        // With mInstance null, the expected log holds the setup line again, ahead of the user id.
        AppActivityTest.forget(RangersHelper.class);
        RangersHelper.setUserUniqueID("player-1");

        // The setup text gives the activity as context, then the config's number 0 and option
        // true, then flag false from the SDK's static switch.
        assertEquals(Arrays.asList(
                "setup: " + activity + ", app id YOUR_APP_ID, channel gjx_android, 0, true, flag false",
                "userUniqueID: player-1"), logged("RangersSDK"));
    }

    @Test
    public void customEventSendsItsJsonAndStillGoesWhenParamsAreNotJson() {
        RangersHelper.onEvent("boss_defeated", "{\"stage\":3}");
        // Text that is not JSON still sends the event, with null as its parameters.
        RangersHelper.onEvent("boss_defeated", "stage 3");

        assertEquals(Arrays.asList("event: boss_defeated, {\"stage\":3}", "event: boss_defeated, null"),
                logged("RangersSDK"));
    }

    @Test
    public void standardGameEventsReachTheSdkWithTheirValuesInOrder() {
        RangersHelper.onEventRegister("wechat", true);
        // The helper takes count before success, but the SDK gets success first: 3 then true going
        // in becomes true then 3 in the log.
        RangersHelper.onEventPurchase("shop", "p1", "Sword", 2, "CNY", "o1", 3, true);
        RangersHelper.onEventAccessAccount("5", true);
        RangersHelper.onEventAccessPaymentChannel("alipay", false);
        RangersHelper.onEventAddCart("p1", "Sword", "weapon", 2, true);
        RangersHelper.onEventAddToFavorite("p2", "Shield", "armour", 30, false);
        RangersHelper.onEventCheckOut("p1", "Sword", "weapon", 60, true, "CNY", "o2", false, 30);
        RangersHelper.onEventCreateGameRole("1");
        RangersHelper.onEventLogin("7", false);
        RangersHelper.onEventUpdateLevel(8);
        RangersHelper.onEventQuest("q1", "Dragon", "done", 100, true, "gold");
        RangersHelper.onEventViewContent("video", "c1", "Intro");

        assertEquals(Arrays.asList(
                "register: wechat, true",
                "purchase: shop, p1, Sword, 2, CNY, o1, true, 3",
                "accessAccount: 5, true",
                "accessPaymentChannel: alipay, false",
                "addCart: p1, Sword, weapon, 2, true",
                "addToFavorite: p2, Shield, armour, 30, false",
                "checkOut: p1, Sword, weapon, 60, true, CNY, o2, false, 30",
                "createGameRole: 1",
                "login: 7, false",
                "updateLevel: 8",
                "quest: q1, Dragon, done, 100, true, gold",
                "viewContent: video, c1, Intro"), logged("RangersSDK"));
        // Every standard event also writes its method name plus four dashes under the
        // RangersHelper tag, in call order.
        assertEquals(Arrays.asList("onEventRegister----", "onEventPurchase----", "onEventAccessAccount----",
                "onEventAccessPaymentChannel----", "onEventAddCart----", "onEventAddToFavorite----",
                "onEventCheckOut----", "onEventCreateGameRole----", "onEventLogin----", "onEventUpdateLevel----",
                "onEventQuest----", "onEventViewContent----"), logged("RangersHelper"));
    }
}
