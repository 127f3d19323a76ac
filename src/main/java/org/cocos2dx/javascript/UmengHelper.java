/*
 * Forwards game analytics calls from script code to the a class and UMConfigure, each wrapper
 * posting a Runnable to the UI thread of the Cocos2dxActivity that SDKWrapper holds. The
 * singleton's constructor runs the UMConfigure setup. Calls that carry JSON convert it on the UI
 * thread before passing it on: onEventObject uses the nested jsonToMap or the flat jsonStrToMap,
 * and setFirstLaunchEvent uses jsonToList.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.b.a.b.a;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges script calls to the a and UMConfigure statics; every public wrapper below posts its call
 * to the UI thread of the current Cocos2dxActivity.
 */
public class UmengHelper {
	
	/**
	 * Created lazily by getInstance with no locking; within this file it is reached only from
	 * Runnables on the UI thread, so those calls share one instance.
	 */
	private static UmengHelper mInstance;
	
	/**
	 * Needs SDKWrapper's context to be set before the first getInstance call, because
	 * UMConfigure.init receives it at construction.
	 */
	UmengHelper()
	{
		UMConfigure.init(SDKWrapper.getInstance().getContext(), UMConfigure.DEVICE_TYPE_PHONE, null);
		// 开启日志加密
		UMConfigure.setEncryptEnabled(true);
		// 页面采集使用自动模式
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
	}
	
	public static UmengHelper getInstance()
	{
		// The first call runs the constructor and so the UMConfigure setup; later calls return the
		// same object.
		if (mInstance == null) {
			mInstance = new UmengHelper();
		}
		return mInstance;
	}
	
	/**
	 * The cast fails with ClassCastException if SDKWrapper's context is not a Cocos2dxActivity,
	 * and every wrapper below repeats it. levelName is captured and used only when the UI thread
	 * runs the Runnable, so this method returns before a.a is called.
	 */
	public static void startLevel(final String levelName)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				a.a(levelName);
			}
		});
	}
	
	public static void finishLevel(final String levelName)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				a.b(levelName);
			}
		});
	}
	
	public static void failLevel(final String levelName)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				a.c(levelName);
			}
		});
	}
	
	public static void buy(final String itemId, final int amount, final double price)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				a.a(itemId, amount, price);
			}
		});
	}
	

	public static void pay(final double cash, final double coin, final int source)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				a.a(cash, coin, source);
			}
		});
	}
	
	public static void exchange(final double cash, final String paytype, final double amount, final int source, final String item)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				a.a(cash, paytype, amount, source, item);
			}
		});
	}
	

	public static void use(final String itemId, final int amount, final double price)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				a.b(itemId, amount, price);
			}
		});
	}
	
	public static void bonus(final double coin, final int source)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				a.a(coin, source);
			}
		});
	}
	
	public static void setUMLogEnabled(final boolean enabled)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UMConfigure.setLogEnabled(enabled);
			}
		});
	}
	
	public static void setUMEncryptEnabled(final boolean enabled)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UMConfigure.setEncryptEnabled(enabled);
			}
		});
	}
	
	public static void onProfileSignIn(final String provider, final String uid)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				a.a(provider, uid);
			}
		});
	}
	
	public static void onProfileSignOff()
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				a.b();
			}
		});
	}
	
	public static void setPlayerLevel(final int level)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				a.a(level);
			}
		});
	}
	
	public static void onEvent(final String eventId,final String label)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The context is read again here, when the UI thread runs the Runnable, not when
				// onEvent was called.
				a.a(SDKWrapper.getInstance().getContext(), eventId, label);
			}
		});
	}
	
	/**
	 * 将JSON串转换成MAP
	 */
	Map<String, Object> jsonToMap(String jsonStr) {
		// Trimming first lets input with leading whitespace still match the bracket checks below.
		jsonStr = jsonStr.trim();
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			if (jsonStr.startsWith("[")) {// JSON为数组格式
				JSONArray array = new JSONArray(jsonStr);
				for (int i = 0; i < array.length(); i++) {
					Object obj = array.get(i);
					if ((obj instanceof JSONArray) || (obj instanceof JSONObject)) { // JSONArray还是JSONObject
						// Arrays become maps keyed by decimal index strings, so ["x",["y"]]
						// becomes {"0":"x","1":{"0":"y"}}; nested containers recurse through their
						// JSON text.
						map.put(i + "", jsonToMap(obj.toString().trim()));
					} else { // 还是字符串，为原MAP加一个索引值
						map.put(i + "", array.getString(i));
					}
				}
			} else if (jsonStr.startsWith("{")) {// JSON为JSONObject格式
				JSONObject obj = new JSONObject(jsonStr);
				Iterator<String> it = obj.keys();
				while (it.hasNext()) {
					String key = it.next();
					Object valueObj = obj.get(key);
					if ((valueObj instanceof JSONArray) || (valueObj instanceof JSONObject)) {
						map.put(key, jsonToMap(valueObj.toString().trim()));
					} else {
						// Object scalars are stored as trimmed strings, so {"n":5} gives "5";
						// scalars inside arrays come from getString and are not trimmed.
						map.put(key, valueObj.toString().trim());
					}
				}
			} else {
				// Blank input, or input starting with neither bracket, yields an empty map, not null.
				Log.e("异常", "json2Map: " + "字符串格式错误");
			}
		} catch (JSONException e) {
			Log.e("异常", "json2Map: ", e);
			// A parse error in this call discards the partial map, and onEventObject passes the
			// resulting null on.
			map = null;
		}
		return map;
	}
	
	public static Map<String, String> jsonStrToMap(final String jsonStr)
	{
		try {
			// Only a top-level object is read, and nested values are kept as JSON text, so
			// {"k":1,"o":{"x":2}} gives k to "1" and o to {"x":2} as a string.
			JSONObject jsonObject=new JSONObject(jsonStr);
			Iterator<String> keys=jsonObject.keys();
			Map<String,String> map=new HashMap<String,String>();
			while (keys.hasNext())
			{
				String key=keys.next();
				String value=jsonObject.get(key).toString();
				map.put(key,value);
			}
			return map;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Reached only after a JSONException, so callers get null rather than an empty map.
		return null;
	}
	
	public static List<String> jsonToList(final String jsonStr)
	{
		// Declared outside the try so the catch falls through to return it: null if the array does
		// not parse, or the entries added so far if an element is not a JSON object, so
		// [{"a":1},2] yields one string.
		List<String> datas = null;
		try {
			JSONArray jsonArray=new JSONArray(jsonStr);
			datas=new ArrayList<String>();
			for (int i = 0; i < jsonArray.length(); i++) {
				datas.add(((JSONObject)jsonArray.get(i)).toString());
			}
			return datas;
		}catch (Exception e){
			e.printStackTrace();
		}
		return datas;
	}
	
	public static void onEventObject(final String eventId,final String jsonStr)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// This may be the first getInstance call, in which case the UMConfigure setup runs
				// here on the UI thread just before the event.
				Map<String, Object> hMap = UmengHelper.getInstance().jsonToMap(jsonStr);
				a.a(SDKWrapper.getInstance().getContext(), eventId, hMap);
			}
		});
	}
	
	public static void onEventObject(final String eventId,final String jsonStr, final int checkKey)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The flat conversion delivers nested objects as JSON strings, and a parse failure
				// passes null along with checkKey.
				Map<String, String> hMap = UmengHelper.getInstance().jsonStrToMap(jsonStr);
				a.a(SDKWrapper.getInstance().getContext(), eventId, hMap, checkKey);
			}
		});
	}
	
	public static void setFirstLaunchEvent(final String jsonStr)
	{
		((Cocos2dxActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				a.a(SDKWrapper.getInstance().getContext(), UmengHelper.getInstance().jsonToList(jsonStr));
			}
		});
	}
	
}
