/*
 * A static facade between the game and the Guopan channel. Lifecycle and role calls go to one
 * GuopanStub and one GuopanExtend, each made when the class loads. Login, logout, pay and exit
 * call the shared GPApi from GPApiFactory and turn its callbacks into SFOnline listener calls.
 * setLoginListener must run before login or logout, because their callbacks call the stored
 * listener with no null check. Nothing here queues calls or switches threads, so each listener
 * runs on whatever thread GPApi calls back on.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.guopan.stub.GuopanExtend;
import com.belsanex.cn.ganga.guopan.stub.GuopanStub;
import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPApiFactory;

/**
 * The channel layer's API. Lifecycle calls go to the plug-in's stub, role data to its extend,
 * and login, logout, pay and exit to the GP API, whose answers go to the given listeners.
 */
public final class SFOnlineHelper
{
  /**
   * This is created once when the class is first used, so every lifecycle call reaches the same
   * GuopanStub instance.
   */
  private static final IActivityStub sStub = new GuopanStub();
  private static final IExtend sExtend = new GuopanExtend();
  /**
   * Only one login listener is held at a time: each setLoginListener replaces it. The login
   * callbacks read it when they fire, not when login was called.
   */
  private static SFOnlineLoginListener sLoginListener;
  
  /**
   * GuopanStub defers its work by 50 ms (see DelayedCreateTask), so the channel init has not
   * finished when this returns, as GuopanStubTest checks.
   */
  public static void onCreate(Activity activity)
  {
    sStub.onCreate(activity);
  }
  
  public static void onPause(Activity activity)
  {
    sStub.onPause(activity);
  }
  
  public static void onResume(Activity activity)
  {
    sStub.onResume(activity);
  }
  
  public static void onRestart(Activity activity)
  {
    sStub.onRestart(activity);
  }
  
  public static void onStop(Activity activity)
  {
    sStub.onStop(activity);
  }
  
  public static void onDestroy(Activity activity)
  {
    sStub.onDestroy(activity);
  }
  
  public static void setRoleData(Context actx, String roleId, String roleName, String roleLevel, String zoneId, String zoneName)
  {
    sExtend.setRoleData(actx, roleId, roleName, roleLevel, zoneId, zoneName);
  }
  
  public static void setData(Context actx, String eventType, Object data)
  {
    sExtend.setData(actx, eventType, data);
  }
  
  public static void setLoginListener(Activity activity, SFOnlineLoginListener listener)
  {
    // The activity argument is ignored; only the listener is kept.
    sLoginListener = listener;
  }
  
  public static void login(final Activity activity, final Object customParams)
  {
    // customParams is never sent to the channel. The callback holds it and hands it back unchanged
    // to whichever listener method ends the login.
    GPApiFactory.getGPApi().login(activity, new GPApi.LoginCallback()
    {
      public void onLogin(String userId, String token)
      {
        // The user id and token come from the channel. Channel id and product code are read from
        // the manifest meta-data at callback time, and a missing key leaves that field null.
        sLoginListener.onLoginSuccess(new SFOnlineUser(userId, getMetaData(activity, "sfonline.channel_id"), getMetaData(activity, "sfonline.product_code"), token), customParams);
      }
      
      public void onRefused(String reason)
      {
        sLoginListener.onLoginFailed(reason, customParams);
      }
    });
  }
  
  public static void logout(Activity activity, Object customParams)
  {
    // The listener is told right after GPApi.logout returns, because that call takes no callback
    // to wait for.
    GPApiFactory.getGPApi().logout(activity);
    sLoginListener.onLogout(customParams);
  }
  
  /**
   * Asks for unitPrice × count, in fen. callBackUrl is not used by this channel.
   */
  public static void pay(Context context, int unitPrice, String itemName, int count, String callBackInfo, String callBackUrl, final SFOnlinePayResultListener listener)
  {
    // For example, unitPrice 600 and count 2 ask the channel for 1200 fen. callBackInfo is passed
    // through unchanged.
    GPApiFactory.getGPApi().pay(context, unitPrice * count, itemName, callBackInfo, new GPApi.PayCallback()
    {
      public void onOrder(String orderNo)
      {
        listener.onOderNo(orderNo);
      }
      
      public void onResult(String orderNo, boolean paid)
      {
        // Each answer ends in exactly one of onSuccess or onFailed, chosen by the paid flag alone,
        // with the same order number.
        if (paid) {
          listener.onSuccess(orderNo);
        } else {
          listener.onFailed(orderNo);
        }
      }
    });
  }
  
  public static void exit(Activity activity, final SFOnlineExitListener listener)
  {
    GPApiFactory.getGPApi().exit(activity, new GPApi.Callback()
    {
      public void onResult(int code, String message)
      {
        // Only NO_EXIT_SCREEN means the game must show its own quit prompt. Every other code
        // counts as a confirmed exit, so onSDKExit is never called with false here.
        if (code == GPApi.NO_EXIT_SCREEN) {
          listener.onNoExiterProvide();
        } else {
          listener.onSDKExit(true);
        }
      }
    });
  }
  
  /**
   * Reads one meta-data value from the app's own manifest entry. The result is null if the key is
   * absent or the package lookup fails.
   */
  private static String getMetaData(Context context, String name)
  {
    try
    {
      return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(name);
    }
    catch (PackageManager.NameNotFoundException localNameNotFoundException)
    {
      // Only the stack trace is printed; the caller then gets null rather than an exception.
      localNameNotFoundException.printStackTrace();
    }
    return null;
  }
}
