/*
 * Implements BaseSDK on top of SFOnlineHelper. init registers a login listener that turns SDK
 * login events into LoginCallBack and LogoutCallBack calls. The lifecycle hooks forward to
 * SFOnlineHelper, and charge and the role hooks send Base64 or JSON payloads built from
 * PlayerInfo. Many calls cast mContext to Activity, so init must run first with an Activity, and
 * showQuitDialog also expects an AppActivity. getInstance hands out one shared instance.
 */
package com.brirario.sdk.impl;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.brirario.sdk.BaseSDK;
import com.brirario.sdk.PlayerInfo;
import com.brirario.sdk.listener.LoginCallBack;
import com.brirario.sdk.listener.SdkInitListener;
import com.brirario.sdk.utils.Base64;

import java.io.UnsupportedEncodingException;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class UtilsYiJie
  extends BaseSDK
{
  private static UtilsYiJie sInst;
  
  /**
   * Builds the JSON text sent with setData. Its keys match those GuopanExtend.parseRoleInfo reads,
   * plus the two optional timestamps, with vip fixed at "1" and partyName a fixed label. Returns
   * null for a null player. A JSONException is printed and the partly filled object is still
   * returned.
   */
  private String getExtText(PlayerInfo paramPlayerInfo, String roleCTime, String roleLevelMTime)
  {
    if (paramPlayerInfo == null) {
      return null;
    }
    JSONObject localJSONObject = new JSONObject();
    try
    {
      localJSONObject.put("roleId", paramPlayerInfo.getRoleId());
      localJSONObject.put("roleName", paramPlayerInfo.getRoleName());
      localJSONObject.put("roleLevel", paramPlayerInfo.getRoleLevel());
      localJSONObject.put("zoneId", paramPlayerInfo.getServerId());
      localJSONObject.put("zoneName", paramPlayerInfo.getServerName());
      localJSONObject.put("balance", paramPlayerInfo.getGameCoin());
      localJSONObject.put("vip", "1");
      localJSONObject.put("partyName", "无帮派");
      if (roleCTime != null) {
        localJSONObject.put("roleCTime", roleCTime);
      }
      if (roleLevelMTime != null) {
        localJSONObject.put("roleLevelMTime", roleLevelMTime);
      }
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
    return localJSONObject.toString();
  }
  
  /**
   * Creates the instance on the first call and returns that same one afterwards.
   */
  public static UtilsYiJie getInstance()
  {
    if (sInst == null) {
      sInst = new UtilsYiJie();
    }
    return sInst;
  }
  
  public boolean charge(int amount, PlayerInfo paramPlayerInfo)
  {
    String ext = null;
    try
    {
      // The ext payload is the "#"-joined user data, UTF-8 encoded, then Base64. If encoding
      // throws, ext stays null and pay is still called.
      ext = Base64.encode(getUserDataForCharge(paramPlayerInfo).getBytes("utf-8"));
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException)
    {
      localUnsupportedEncodingException.printStackTrace();
    }
    Log.i("zhp", ">>> ext = " + ext);
    // Uses request code 100 and the caller's amount. The listener only logs, and charge returns
    // true before any result arrives.
    SFOnlineHelper.pay(this.mContext, 100, paramPlayerInfo.getProductName(), amount, ext, null, new SFOnlinePayResultListener()
    {
      public void onFailed(String orderNo)
      {
        System.out.println(orderNo);
      }
      
      public void onOderNo(String orderNo)
      {
        Log.i("zhp", ">>> ord = " + orderNo);
      }
      
      public void onSuccess(String orderNo)
      {
        Log.i("zhp", ">>> suc = " + orderNo);
      }
    });
    return true;
  }
  
  public void createRole(PlayerInfo paramPlayerInfo)
  {
    super.createRole(paramPlayerInfo);
    // Both timestamps are the same seconds-since-epoch value as text, so 1234567 ms gives "1234".
    String text = getExtText(paramPlayerInfo, System.currentTimeMillis() / 1000L+"", System.currentTimeMillis() / 1000L+"");
    Log.i("zhp", ">>> createrole text = " + text);
    SFOnlineHelper.setData(this.mContext, "createrole", text);
  }
  
  public void enterGame(PlayerInfo paramPlayerInfo)
  {
    super.enterGame(paramPlayerInfo);
    // A null player skips both reports.
    if (paramPlayerInfo != null)
    {
      Log.i("zhp", ">>> entergame level = " + paramPlayerInfo.getRoleLevel());
      // The role data is sent first, then the same fields as JSON under "enterServer".
      SFOnlineHelper.setRoleData(this.mContext, paramPlayerInfo.getRoleId(), paramPlayerInfo.getRoleName(), paramPlayerInfo.getRoleLevel(), paramPlayerInfo.getServerId(), paramPlayerInfo.getServerName());
      String text = getExtText(paramPlayerInfo, System.currentTimeMillis() / 1000L+"", System.currentTimeMillis() / 1000L+"");
      Log.i("zhp", ">>> enterServer text = " + text);
      SFOnlineHelper.setData(this.mContext, "enterServer", text);
    }
  }
  
  public boolean init(Context paramContext, SdkInitListener paramSdkInitListener)
  {
    // Stored first because every later call reads mContext.
    this.mContext = paramContext;
    Log.i("zhp", ">>> init :: ctx = " + paramContext);
    SFOnlineHelper.setLoginListener((Activity)paramContext, new SFOnlineLoginListener()
    {
      public void onLoginFailed(String reason, Object customParams)
      {
        Log.i("zhp", ">>> logout failed !!");
        if (UtilsYiJie.this.mLoginCallBack != null) {
          // Reports failure with an empty reason, so the SDK's reason is dropped.
          UtilsYiJie.this.mLoginCallBack.loginFail("");
        }
      }
      
      public void onLoginSuccess(SFOnlineUser user, Object customParams)
      {
        // Joins the channel user id, channel id and product code with "#", so "u1", "c2" and "p3"
        // give "u1#c2#p3". It is passed on together with the token.
        String userId = user.getChannelUserId() + "#" + user.getChannelId() + "#" + user.getProductCode();
        Log.i("zhp", ">>> login success :: " + userId);
        if (UtilsYiJie.this.mLoginCallBack != null) {
          UtilsYiJie.this.mLoginCallBack.loginSuccess(userId, user.getToken());
        }
      }
      
      public void onLogout(Object customParams)
      {
        Log.i("zhp", ">>> logout success !!");
        // Goes through onLogout so that SDK-side logouts reach the same LogoutCallBack.
        UtilsYiJie.this.onLogout();
      }
    });
    return true;
  }
  
  public boolean login(LoginCallBack paramLoginCallBack)
  {
    // The listener is stored before login starts. The method returns false, and the outcome
    // arrives later through the listener.
    setLoginListener(paramLoginCallBack);
    SFOnlineHelper.login((Activity)this.mContext, "Login");
    return false;
  }
  
  public boolean logout()
  {
    SFOnlineHelper.logout((Activity)this.mContext, "LoginOut");
    // Notifies the LogoutCallBack right away, without waiting for the SDK's onLogout event.
    onLogout();
    return true;
  }
  
  public void onCreate()
  {
    // Uses AppActivity.getContext() rather than mContext.
    SFOnlineHelper.onCreate((Activity)AppActivity.getContext());
  }
  
  public void onDestroy()
  {
    SFOnlineHelper.onDestroy((Activity)this.mContext);
  }
  
  public boolean onLogout()
  {
    if (this.mLogoutCallBack != null) {
      // Passes null to the callback.
      this.mLogoutCallBack.logout(null);
    }
    return true;
  }
  
  public void onPause()
  {
    SFOnlineHelper.onPause((Activity)this.mContext);
  }
  
  public void onRestart()
  {
    SFOnlineHelper.onRestart((Activity)this.mContext);
  }
  
  public void onResume()
  {
    SFOnlineHelper.onResume((Activity)this.mContext);
  }
  
  public void onStop()
  {
    SFOnlineHelper.onStop((Activity)this.mContext);
  }
  
  public boolean showQuitDialog()
  {
    SFOnlineHelper.exit((Activity)this.mContext, new SFOnlineExitListener()
    {
      // When the SDK offers no exit screen, the game's own dialog is shown, so mContext must then
      // be an AppActivity.
      public void onNoExiterProvide()
      {
        ((AppActivity)UtilsYiJie.this.mContext).showQuitDialog();
      }
      
      public void onSDKExit(boolean exit)
      {
        if (exit)
        {
          ((Activity)UtilsYiJie.this.mContext).finish();
          // Finishes the activity first, then ends the process.
          System.exit(0);
        }
      }
    });
    return true;
  }
  
  public void upgradeRole(PlayerInfo paramPlayerInfo)
  {
    super.upgradeRole(paramPlayerInfo);
    // Same payload as createRole, sent under "levelup".
    String text = getExtText(paramPlayerInfo, System.currentTimeMillis() / 1000L+"", System.currentTimeMillis() / 1000L+"");
    Log.i("zhp", ">>> levelup text = " + text);
    SFOnlineHelper.setData(this.mContext, "levelup", text);
  }
}
