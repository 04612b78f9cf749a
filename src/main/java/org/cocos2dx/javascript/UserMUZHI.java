/*
 * Connects a game SDK's login and exit flow to the cocos2d-x plugin user interface. login starts
 * SDK initialization on the main thread with a listener. On success the listener stores the
 * username, numeric id and signature in static fields and reports code 0 through UserWrapper; on
 * cancellation it reports code 1. getSessionID joins those stored fields, and exit reaches the SDK
 * only after a successful login has set inited. All state is static, so every instance shares it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

import mobi.zty.sdk.game.ExitCallback;
import mobi.zty.sdk.game.GameSDK;
import mobi.zty.sdk.game.GameSDKLoginListener;

import org.cocos2dx.plugin.InterfaceUser;
import org.cocos2dx.plugin.PluginWrapper;
import org.cocos2dx.plugin.UserWrapper;
import org.json.JSONException;
import org.json.JSONObject;

public class UserMUZHI implements  InterfaceUser{
	/**
	 * Set by the constructor; login and exit cast it to Activity, so the plugin must be
	 * constructed with an Activity.
	 */
	private static Context mContext = null;
	protected static String TAG = "UserUC";
    public static InterfaceUser mAdapter = null;
    public static boolean inited = false;
	
	private static String userId = "";
    private static String name = "";
    private static String sign = "";
    private static boolean isDebug = false;
    
	protected static void LogE(String msg, Exception e){
        Log.e(TAG, msg, e);
        e.printStackTrace();
    }
    
    protected static void LogD(String msg) {
		// Debug messages appear only after setDebugMode(true), while LogE always logs.
		if(isDebug){
			Log.d(TAG, msg);
		}
    }
	
	public UserMUZHI(Context context) {//必须要有有参构造
        mContext = context;
        // Login results are reported through mAdapter, so the most recently constructed instance
        // receives them.
        mAdapter = this;
        
    }
	
    @Override
    public void configDeveloperInfo(Hashtable<String, String> cpInfo) {
        PluginWrapper.runOnMainThread(new Runnable() {
			
            @Override
            public void run() {
               
            }
        });
    }

    @Override
    public void login() {
    	final Activity _gameActivity = (Activity)mContext;
        PluginWrapper.runOnMainThread(new Runnable() {
			
            @Override
            public void run() {
            	GameSDK.initSDK(_gameActivity, new GameSDKLoginListener() {//初始化SDK

                    @Override
                    public void onLoginSucess(String username, int userid, String signStr) {
                    	// The numeric id is kept as decimal text, e.g. 42 becomes "42".
                    	userId = String.valueOf(userid);
                        name = username;
                        sign = signStr;
                        UserWrapper.onActionResult(mAdapter, 0, "");
                        inited = true;
                    }

                    @Override
                    public void onLoginCancelled() {
                        // Clearing inited makes a later exit call do nothing after a cancelled
                        // login.
                        inited = false;
                        UserWrapper.onActionResult(mAdapter, 1, "");
                    }
                    
                });
            }
        });
    }

    @Override
    public void logout() {
        return;
    }

    @Override
    public boolean isLogined() {
        return true;
    }

    @Override
    public String getSessionID() {
    	LogD("getSessionID() invoked!");
        // With name "bob", id 42 and sign "abc" this returns "bob;42;abc"; before any login it
        // returns ";;".
        return name + ";" + userId + ";" + sign;
    }

    @Override
    public void setDebugMode(boolean debug) {
    	isDebug = debug;
    }

    @Override
    public String getPluginVersion() {
        return "0.2.0";
    }

    @Override
    public String getSDKVersion() {
        return "";
    }

    public void showToolBar() {

    }

    public void hideToolBar() {

    }
    //退出游戏
    public void exit() {
    	final Activity _gameActivity = (Activity)mContext;
    	if(inited){
             PluginWrapper.runOnMainThread(new Runnable() {
         			
                 @Override
                 public void run() {
                	 // The activity is passed both as the first and last argument, and the
                	 // callback below expects it back as callbackData.
                	 GameSDK.getInstance().afdf(_gameActivity, new ExitCallback() {
     					
  				        @Override
  				        public void onExit(Object callbackData) {

  				            Activity context = (Activity) callbackData;
  				 
  				            context.finish();
  				 
  				        }
  				    }, _gameActivity);
                 }
             });
    	}
    }

    public void setExtendRoleData(final String jsonDataStr) {
    	try {
	        // Requires zoneId, zoneName and roleName strings and an integer roleLevel; malformed
	        // or missing data surfaces as an unchecked RuntimeException.
	        JSONObject jsonObj = new JSONObject(jsonDataStr);
	        GameSDK.getInstance().afdf2(jsonObj.getString("zoneId"), 
	        		jsonObj.getString("zoneName"), jsonObj.getString("roleName"), jsonObj.getInt("roleLevel"));
		} catch (JSONException ex) {
			 throw new RuntimeException(ex);
		}
    }
}
