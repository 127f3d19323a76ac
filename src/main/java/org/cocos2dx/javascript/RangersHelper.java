/*
 * Forwards game analytics calls to the a_2 and b_2 classes through one lazily created
 * RangersHelper. Each public static method takes the activity from SDKWrapper and posts a runnable
 * to the UI thread. That runnable logs a tag line and calls the matching instance method on
 * getInstance(), which passes its arguments on to a_2 or b_2. The first getInstance() call runs
 * the constructor, which builds an e config and hands it to a_2 before any event is forwarded.
 * handlerMessageToGame works the other way, running a script string on the GL thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.applog.a_2;
import com.bytedance.applog.b_2;
import com.bytedance.applog.e;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class RangersHelper {
    private static final String TAG = "RangersHelper";

    /**
     * Set by getInstance() on first use and returned from then on. The shown static methods only
     * reach it from runnables on the UI thread.
     */
    private static RangersHelper mInstance;

    /**
     * Package-private, so code outside org.cocos2dx.javascript must go through getInstance(). Each
     * run repeats the a_2 setup below.
     */
    RangersHelper() {
        // SDKWrapper must already hold a context here, because it becomes the first argument of
        // a_2.a below.
        Context context = SDKWrapper.getInstance().getContext();
        // Both strings are passed as written. The config is then changed by config.a(0) and
        // config.a(true) before it is handed to a_2.
        e config = new e("YOUR_APP_ID", "gjx_android");

        config.a(0);
        config.a(true);
        // These calls stay ahead of a_2.a(context, config) so the config and flag are in place
        // when the SDK receives them.
        a_2.a(false);
        a_2.a(context, config);
    }

    public static RangersHelper getInstance() {
        // The first call builds the instance and so triggers the a_2 setup in the constructor.
        // Later calls return the same object.
        if (mInstance == null) {
            mInstance = new RangersHelper();
        }
        return mInstance;
    }

    public void setRUserUniqueID(String userID) {
        a_2.a(userID);
    }

    /**
     * params must be the text of a JSON object. For example, {"level":3} gives a JSONObject
     * mapping level to 3, and a_2.a then receives eventName together with that object.
     */
    public void onREvent(String eventName, String params) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        a_2.a(eventName, jsonObject);
    }

    public void onREventRegister(String channel, boolean success) {
        b_2.a(channel, success);
    }

    public void onREventPurchase( String _source,String _product_id, String _product_name,int _product_Category,String currency, String _order_id,  int count,  boolean success) {
        // success is passed ahead of count here. The static onEventPurchase fills count from its
        // gameLevel parameter.
        b_2.a(_source,_product_id,_product_name,_product_Category,currency,_order_id,success,count);
    }
    public void onREventAccessAccount(String _level, boolean _logined) {
        b_2.c(_level,_logined);
    }
    public void onREventAccessPaymentChannel(String _channel, boolean _payment_chanel_used) {
        b_2.d( _channel,_payment_chanel_used);
    }
    public void onREventAddCart(String _product_id, String _product_name, String _product_Category, int count,boolean success) {
        // Arguments keep their order. Category is a String here, unlike the int category in
        // onREventPurchase.
        b_2.b(_product_id,_product_name, _product_Category, count,success);
    }
    public void onREventAddToFavorite( String _product_id, String _product_name, String _product_Category,int value, boolean  is_collect) {
        // This has the same argument types as the b_2.b call in onREventAddCart but goes to b_2.a.
        // The String, String, String, int, boolean shape selects the overload.
        b_2.a(_product_id,_product_name,_product_Category,value,is_collect);
    }
    public void onREventCheckOut(String productId, String productName, String productCategory, int totalAmount, boolean used, String currency, String orderId, boolean success, int orderUnitAmount) {
        b_2.a(productId,productName,productCategory, totalAmount, used,currency, orderId, success, orderUnitAmount);
    }
    public void onREventCreateGameRole( String _role_level) {
        // b_2.a takes one String here and one int in onREventUpdateLevel, so the two calls resolve
        // to different overloads.
        b_2.a(_role_level);
    }
    public void onREventLogin( String _level, boolean _logined) {
        b_2.b(_level,_logined);
    }
    public void onREventUpdateLevel(int _role_level) {
        b_2.a(_role_level);
    }
    public void onREventQuest(String _quest_id, String _quest_name, String _quest_status, int _reward_amount, boolean _auto_collect, String _reward_type) {
        b_2.a(_quest_id,_quest_name,_quest_status,_reward_amount,_auto_collect,_reward_type);
    }
    public void onREventViewContent(String contentType, String contentId, String contentName) {
        b_2.a(contentType,contentId,contentName);
    }


    /**
     * Returns as soon as the runnable is posted. The ID is set later on the UI thread, in posting
     * order with the other static methods' runnables.
     */
    public static void setUserUniqueID(final String userID) {
        // The context is cast to Cocos2dxActivity, so SDKWrapper must hold such an activity.
        // Otherwise a ClassCastException is thrown before anything is posted.
        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "setUserUniqueID----");
                getInstance().setRUserUniqueID(userID);
            }
        });
    }

    /**
     * params is parsed later inside onREvent on the UI thread. A malformed string therefore shows
     * up only as a printed trace there, never as an error to this caller.
     */
    public static void onEvent(final String eventName, final String params) {

        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onEvent----" );
                getInstance().onREvent(eventName,params);
            }
        });
        
    }
    public static void onEventRegister(final String channel, final boolean success) {
        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onEventRegister----" );
                getInstance().onREventRegister(channel,success);
            }
        });
    }

    /**
     * Arguments are matched by position: eventName becomes _source and gameLevel becomes count in
     * onREventPurchase.
     */
    public static void onEventPurchase(final String eventName, final String productId, final String productName, final int productCategory, final String currencyType, final String orderID, final int gameLevel, final boolean success) {
        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onEventPurchase----" );
                getInstance().onREventPurchase(eventName,productId,productName,productCategory,currencyType,orderID,gameLevel,success);
            }
        });
    }

    public static void onEventAccessAccount(final String level, final boolean logined) {
        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onEventAccessAccount----" );
                getInstance().onREventAccessAccount(level,logined);
            }
        });
    }

    public static void onEventAccessPaymentChannel(final String channel, final boolean paymentChanelUsed) {
        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onEventAccessPaymentChannel----");
                getInstance().onREventAccessPaymentChannel(channel,paymentChanelUsed);
            }
        });
    }

    public static void onEventAddCart(final String _product_id, final String _product_name, final String _product_Category, final int count, final boolean success) {
        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onEventAddCart----" );
                getInstance().onREventAddCart(_product_id,_product_name,_product_Category,count,success);
            }
        });
    }

    /**
     * price is passed on as the value argument and success as is_collect.
     */
    public static void onEventAddToFavorite(final String id, final String _name, final String type, final int price, final boolean success) {
        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onEventAddToFavorite----" );
                getInstance().onREventAddToFavorite(id,_name,type,price,success);
            }
        });
    }

    /**
     * All nine arguments reach onREventCheckOut in the same order, ending with orderUnitAmount.
     */
    public static void onEventCheckOut(final String productId, final String productName, final String productCategory,  final int totalAmount, final boolean used, final String currency, final String orderId, final boolean success, final int orderUnitAmount) {
        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onEventCheckOut----" );
                getInstance().onREventCheckOut(productId,productName,productCategory,totalAmount,used,currency,orderId,success,orderUnitAmount);
            }
        });
    }

    public static void onEventCreateGameRole(final String _role_level) {
        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onEventCreateGameRole----" );
                getInstance().onREventCreateGameRole(_role_level);
            }
        });
    }

    public static void onEventLogin(final String level, final boolean logined) {
        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onEventLogin----" );
                getInstance().onREventLogin(level,logined);
            }
        });
    }

    /**
     * roleLevel stays an int all the way, so the int overload of b_2.a is used rather than the
     * String one behind onEventCreateGameRole.
     */
    public static void onEventUpdateLevel(final int roleLevel) {
        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onEventUpdateLevel----" );
                getInstance().onREventUpdateLevel(roleLevel);
            }
        });
    }
    public static void onEventQuest(final String questId, final String questName, final String questStatus, final int rewardAmount, final boolean autoCollect, final String rewardType) {
        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onEventQuest----" );
                getInstance().onREventQuest(questId,questName,questStatus,rewardAmount,autoCollect,rewardType);
            }
        });
    }
    /**
     * The three strings pass through to b_2.a unchanged, in the same order.
     */
    public static void onEventViewContent(final String contentType, final String contentId, final String contentName) {
        Activity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onEventViewContent----" );
                getInstance().onREventViewContent(contentType,contentId,contentName);
            }
        });
    }
    /**
     * Builds a script call from type and message and runs it with runOnGLThread rather than
     * runOnUiThread, since the Cocos2dx script engine runs on the GL thread.
     */
    private void handlerMessageToGame(final String type, final String message) {
        Cocos2dxActivity context = (Cocos2dxActivity)SDKWrapper.getInstance().getContext();
        context.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // For type close and message ok, the script run is
                // cc.Ttad._eventReceiver('close','ok'). Both values are inserted as given between
                // the single quotes.
                Cocos2dxJavascriptJavaBridge.evalString(String.format("cc.Ttad._eventReceiver('%s','%s')", type, message));
            }
        });
    }
}
