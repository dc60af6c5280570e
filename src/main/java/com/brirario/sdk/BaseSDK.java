/*
 * Base class for channel SDK adapters. It holds the context and the login and logout callbacks,
 * and supplies no-op lifecycle hooks, default results for account and charge calls, and a shared
 * charge table. Subclasses must implement init, login and logout and override the hooks they need.
 * setLoginListener and setLogoutListener fill the callback fields that subclasses read.
 */
package com.brirario.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.brirario.sdk.listener.LoginCallBack;
import com.brirario.sdk.listener.LogoutCallBack;
import com.brirario.sdk.listener.SdkInitListener;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseSDK
{
  /**
   * Static, filled once when the class loads and shared by all subclasses. It maps product labels
   * to integers, for example "680钻石" to 68.
   */
  protected static Map<String, Integer> sChargeMap;
  /**
   * Not set in this class; UtilsYiJie assigns it in init.
   */
  protected Context mContext;
  
  static
  {
    sChargeMap = new HashMap<String, Integer>();
    sChargeMap.put("月卡", Integer.valueOf(25));
    sChargeMap.put("60钻石", Integer.valueOf(1));
    sChargeMap.put("300钻石", Integer.valueOf(30));
    sChargeMap.put("680钻石", Integer.valueOf(68));
    sChargeMap.put("980钻石", Integer.valueOf(98));
    sChargeMap.put("1980钻石", Integer.valueOf(198));
    sChargeMap.put("3280钻石", Integer.valueOf(328));
    sChargeMap.put("6480钻石", Integer.valueOf(648));
    sChargeMap.put("20000钻石", Integer.valueOf(2000));
    sChargeMap.put("50000钻石", Integer.valueOf(5000));
  }
  
  protected LoginCallBack mLoginCallBack;
  protected LogoutCallBack mLogoutCallBack;
  
  /**
   * These defaults return true without doing anything, and subclasses override them to act.
   */
  public boolean changeUserAccount()
  {
    return true;
  }
  
  public boolean charge(int amount, PlayerInfo paramPlayerInfo)
  {
    return true;
  }
  
  public boolean charge(PlayerInfo paramPlayerInfo)
  {
    return true;
  }
  
  public boolean charge(String paramString, PlayerInfo paramPlayerInfo)
  {
    return true;
  }
  
  public void createRole(PlayerInfo paramPlayerInfo) {}
  
  public void enterGame(PlayerInfo paramPlayerInfo) {}
  
  public boolean enterUserAccount()
  {
    return true;
  }
  
  public void gameReady() {}
  
  public String getServicePhone()
  {
    // Returns an empty string unless a subclass overrides it.
    return "";
  }
  
  public String getServiceQQ()
  {
    return "";
  }
  
  /**
   * Joins the server id, role id and role name with "#", so server "s1", role "1001" and name
   * "Ann" give "s1#1001#Ann". paramPlayerInfo must be non-null.
   */
  public String getUserDataForCharge(PlayerInfo paramPlayerInfo)
  {
    return paramPlayerInfo.getServerId() + "#" + paramPlayerInfo.getRoleId() + "#" + paramPlayerInfo.getRoleName();
  }
  
  public void hideFloatMenu() {}
  
  public abstract boolean init(Context paramContext, SdkInitListener paramSdkInitListener);
  
  public abstract boolean login(LoginCallBack paramLoginCallBack);
  
  public abstract boolean logout();
  
  public void onActivityResult(int requestCode, int resultCode, Intent data) {}
  
  public void onConfigurationChanged(Configuration paramConfiguration) {}
  
  public void onCreate() {}
  
  public void onDestroy() {}
  
  public void onNewIntent(Intent paramIntent) {}
  
  public void onPause() {}
  
  public void onRestart() {}
  
  public void onResume() {}
  
  public void onSaveInstanceState(Bundle paramBundle) {}
  
  public void onStart() {}
  
  public void onStop() {}
  
  public void onWindowFocusChanged(boolean hasFocus) {}
  
  public void setLoginListener(LoginCallBack paramLoginCallBack)
  {
    this.mLoginCallBack = paramLoginCallBack;
  }
  
  public void setLogoutListener(LogoutCallBack paramLogoutCallBack)
  {
    this.mLogoutCallBack = paramLogoutCallBack;
  }
  
  public void showFloatMenu() {}
  
  /**
   * Returns false by default, unlike the other boolean hooks.
   */
  public boolean showQuitDialog()
  {
    return false;
  }
  
  public void upgradeRole(PlayerInfo paramPlayerInfo) {}
}
