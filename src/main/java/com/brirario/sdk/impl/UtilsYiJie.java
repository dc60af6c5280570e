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

/**
 * Routes BaseSDK calls to SFOnlineHelper. Most methods cast mContext to Activity, so init must run
 * first and must receive an Activity.
 */
public class UtilsYiJie
  extends BaseSDK
{
  private static UtilsYiJie sInst;
  
  /**
   * Builds the JSON whose keys GuopanExtend.parseRoleInfo reads. A null player gives null. vip is
   * always "1" and partyName is always "无帮派". The two times are added only when non-null. On
   * JSONException the partial object is still returned.
   */
  private String getExtText(PlayerInfo paramPlayerInfo, String paramString1, String paramString2)
  {
    if (paramPlayerInfo == null) {
      return null;
    }
    String str1 = null;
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
      if (paramString1 != null) {
        localJSONObject.put("roleCTime", paramString1);
      }
      if (paramString2 != null) {
        localJSONObject.put("roleLevelMTime", paramString2);
      }
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
    // An example result is
    // {"roleId":"1001","roleName":"Tom","roleLevel":"5",...,"vip":"1","partyName":"无帮派"}.
    str1 = localJSONObject.toString();
    return str1;
  }
  
  /**
   * Creates the single instance on the first call and returns the same one afterward.
   */
  public static UtilsYiJie getInstance()
  {
    if (sInst == null) {
      sInst = new UtilsYiJie();
    }
    return sInst;
  }
  
  public boolean charge(int paramInt, PlayerInfo paramPlayerInfo)
  {
    String str = null;
    try
    {
      // The ext payload is the "#"-joined user data, UTF-8 encoded, then Base64. If encoding
      // throws, str stays null and pay is still called.
      str = Base64.encode(getUserDataForCharge(paramPlayerInfo).getBytes("utf-8"));
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException)
    {
      localUnsupportedEncodingException.printStackTrace();
    }
    Log.i("zhp", ">>> ext = " + str);
    // The listener only logs. Returning true means the pay call was made, not that payment
    // succeeded.
    SFOnlineHelper.pay(this.mContext, 100, paramPlayerInfo.getProductName(), paramInt, str, null, new SFOnlinePayResultListener()
    {
      public void onFailed(String paramAnonymousString)
      {
        System.out.println(paramAnonymousString);
      }
      
      public void onOderNo(String paramAnonymousString)
      {
        Log.i("zhp", ">>> ord = " + paramAnonymousString);
      }
      
      public void onSuccess(String paramAnonymousString)
      {
        Log.i("zhp", ">>> suc = " + paramAnonymousString);
      }
    });
    return true;
  }
  
  public void createRole(PlayerInfo paramPlayerInfo)
  {
    super.createRole(paramPlayerInfo);
    // Both time arguments are the current time in whole seconds as text. For example, 12345678 ms
    // gives "12345".
    String str = getExtText(paramPlayerInfo, System.currentTimeMillis() / 1000L+"", System.currentTimeMillis() / 1000L+"");
    Log.i("zhp", ">>> createrole text = " + str);
    SFOnlineHelper.setData(this.mContext, "createrole", str);
  }
  
  public void enterGame(PlayerInfo paramPlayerInfo)
  {
    super.enterGame(paramPlayerInfo);
    if (paramPlayerInfo != null)
    {
      Log.i("zhp", ">>> entergame level = " + paramPlayerInfo.getRoleLevel());
      // Role data goes out twice: first the five fields through setRoleData, then the full JSON as
      // "enterServer". A null player skips both.
      SFOnlineHelper.setRoleData(this.mContext, paramPlayerInfo.getRoleId(), paramPlayerInfo.getRoleName(), paramPlayerInfo.getRoleLevel(), paramPlayerInfo.getServerId(), paramPlayerInfo.getServerName());
      String str = getExtText(paramPlayerInfo, System.currentTimeMillis() / 1000L+"", System.currentTimeMillis() / 1000L+"");
      Log.i("zhp", ">>> enterServer text = " + str);
      SFOnlineHelper.setData(this.mContext, "enterServer", str);
    }
  }
  
  public boolean init(Context paramContext, SdkInitListener paramSdkInitListener)
  {
    this.mContext = paramContext;
    Log.i("zhp", ">>> init :: ctx = " + paramContext);
    // The context is cast to Activity here. Login results are delivered only through this
    // listener.
    SFOnlineHelper.setLoginListener((Activity)paramContext, new SFOnlineLoginListener()
    {
      public void onLoginFailed(String paramAnonymousString, Object paramAnonymousObject)
      {
        Log.i("zhp", ">>> logout failed !!");
        if (UtilsYiJie.this.mLoginCallBack != null) {
          UtilsYiJie.this.mLoginCallBack.loginFail("");
        }
      }
      
      public void onLoginSuccess(SFOnlineUser paramAnonymousSFOnlineUser, Object paramAnonymousObject)
      {
        // The user id is channelUserId#channelId#productCode, and the token is passed separately.
        String str1 = paramAnonymousSFOnlineUser.getChannelUserId() + "#" + paramAnonymousSFOnlineUser.getChannelId() + "#" + paramAnonymousSFOnlineUser.getProductCode();
        String str2 = paramAnonymousSFOnlineUser.getToken();
        Log.i("zhp", ">>> login success :: " + str1);
        if (UtilsYiJie.this.mLoginCallBack != null) {
          UtilsYiJie.this.mLoginCallBack.loginSuccess(str1, str2);
        }
      }
      
      public void onLogout(Object paramAnonymousObject)
      {
        Log.i("zhp", ">>> logout success !!");
        UtilsYiJie.this.onLogout();
      }
    });
    return true;
  }
  
  public boolean login(LoginCallBack paramLoginCallBack)
  {
    setLoginListener(paramLoginCallBack);
    SFOnlineHelper.login((Activity)this.mContext, "Login");
    // The outcome arrives through the listener registered in init, so this return value says
    // nothing about login.
    return false;
  }
  
  public boolean logout()
  {
    SFOnlineHelper.logout((Activity)this.mContext, "LoginOut");
    // The logout callback fires here directly, as well as from the listener's onLogout path.
    onLogout();
    return true;
  }
  
  public void onCreate()
  {
    // This uses AppActivity.getContext() instead of mContext, so it does not read the field set by
    // init.
    SFOnlineHelper.onCreate((Activity)AppActivity.getContext());
  }
  
  public void onDestroy()
  {
    SFOnlineHelper.onDestroy((Activity)this.mContext);
  }
  
  public boolean onLogout()
  {
    if (this.mLogoutCallBack != null) {
      // The logout callback always receives null.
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
    // If the channel has no exit screen, the game's own dialog is shown. If the channel's exit is
    // confirmed, the activity finishes and System.exit(0) ends the process.
    SFOnlineHelper.exit((Activity)this.mContext, new SFOnlineExitListener()
    {
      public void onNoExiterProvide()
      {
        ((AppActivity)UtilsYiJie.this.mContext).showQuitDialog();
      }
      
      public void onSDKExit(boolean paramAnonymousBoolean)
      {
        if (paramAnonymousBoolean)
        {
          ((Activity)UtilsYiJie.this.mContext).finish();
          System.exit(0);
        }
      }
    });
    return true;
  }
  
  public void upgradeRole(PlayerInfo paramPlayerInfo)
  {
    super.upgradeRole(paramPlayerInfo);
    // This sends the same JSON as createRole, tagged "levelup", which SetDataTask uploads as type
    // 101.
    String str = getExtText(paramPlayerInfo, System.currentTimeMillis() / 1000L+"", System.currentTimeMillis() / 1000L+"");
    Log.i("zhp", ">>> levelup text = " + str);
    SFOnlineHelper.setData(this.mContext, "levelup", str);
  }
}
