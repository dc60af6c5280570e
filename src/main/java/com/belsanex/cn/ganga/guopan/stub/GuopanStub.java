/*
 * Forwards the host activity's lifecycle callbacks to GPApiFactory.getGPApi() and records the
 * outcome of SDK initialisation. onCreate defers its setup by 50 ms through DelayedCreateTask.
 * onInitResult maps an init code onto the static sInitSuccess flag. It reports "success" or "fail"
 * to the InitListenerFactory listener only when that listener exists and the class named by
 * requiredClassName can be loaded. isInitSuccess exposes the flag to other code.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.flamingo.sdk.access.GPApiFactory;
import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;

public final class GuopanStub
  implements IActivityStub
{
  /**
   * Static, so every instance shares it. Only onInitResult writes it, and it stays false until
   * code 0 arrives.
   */
  static boolean sInitSuccess = false;
  private static final byte[] requiredClassName = { 99, 111, 109, 46, 115, 110, 111, 119, 102, 105, 115, 104, 46, 99, 110, 46, 103, 97, 110, 103, 97, 46, 98, 97, 115, 101, 46, 73, 73, 110, 105, 116, 76, 105, 115, 116, 101, 110, 101, 114 };
  /**
   * Read by onInitResult, onInitFailed and onNewIntent. No method of this class assigns it.
   */
  Activity activity;
  
  public final void applicationDestroy(Activity paramActivity) {}
  
  // Handles an init result code: 0 reports success, 1 to 3 report failure.
  static void onInitResult(GuopanStub stub, int code)
  {
    // Codes outside 0 to 3 hit default and change neither the flag nor the listener.
    switch (code)
    {
    case 0: 
      sInitSuccess = true;
      // The flag is already set at this point, so success is recorded even when no listener is
      // told.
      if ((isGuopanPresent(stub.activity)) && (InitListenerFactory.getInitListener() != null))
      {
        Log.e("guopan", "init success1");
        InitListenerFactory.getInitListener().onResponse("success", "");
      }
      break;
    case 1: 
      Log.e("guopan", "network error");
      sInitSuccess = false;
      stub.onInitFailed();
      break;
    case 2: 
      Log.e("guopan", " appId,secret error");
      sInitSuccess = false;
      stub.onInitFailed();
      break;
    case 3: 
      Log.e("guopan", "game update");
      sInitSuccess = false;
      stub.onInitFailed();
      break;
    default: 
      break;
    }
  }
  
  /**
   * Sends "fail" under the same two conditions that guard the success report.
   */
  final void onInitFailed()
  {
    if ((isGuopanPresent(this.activity)) && (InitListenerFactory.getInitListener() != null)) {
      InitListenerFactory.getInitListener().onResponse("fail", "");
    }
  }
  
  public final void applicationInit(Activity paramActivity) {}
  
  public final void onActivityResult(Activity paramActivity, int requestCode, int resultCode, Intent data)
  {
    GPApiFactory.getGPApi().onActivityResult(paramActivity, requestCode, resultCode, data);
  }
  
  public final void onCreate(Activity paramActivity)
  {
    // new Handler() binds to the calling thread's Looper, so this must run on a thread that has
    // one, such as the main thread. The task runs about 50 ms later.
    new Handler().postDelayed(new DelayedCreateTask(this, paramActivity), 50L);
  }
  
  public final void onDestroy(Activity paramActivity)
  {
    GPApiFactory.getGPApi().onDestroy(paramActivity);
  }
  
  public final void onNewIntent(Intent paramIntent)
  {
    // The intent argument is ignored, and the stored activity field is passed instead.
    GPApiFactory.getGPApi().onNewIntent(this.activity);
  }
  
  public final void onPause(Activity paramActivity)
  {
    GPApiFactory.getGPApi().onPause(paramActivity);
  }
  
  public final void onRestart(Activity paramActivity)
  {
    GPApiFactory.getGPApi().onRestart(paramActivity);
  }
  
  // Checks whether the class named by requiredClassName can be loaded.
  static boolean isGuopanPresent(Activity activity)
  {
    try
    {
      // loadClass either returns a class or throws. A missing class, or the NullPointerException
      // from a null activity, lands in the catch and yields false.
      if (activity.getClassLoader().loadClass(IUtils.bytesToString(requiredClassName)) != null) {
        return true;
      }
    }
    catch (Exception e)
    {
      Log.w("guopan", IUtils.bytesToString(requiredClassName) + " not found");
    }
    return false;
  }
  
  public final void onResume(Activity activity)
  {
    GPApiFactory.getGPApi().onResume(activity);
  }
  
  public final void onStop(Activity activity)
  {
    GPApiFactory.getGPApi().onStop(activity);
  }
  
  public static boolean isInitSuccess()
  {
    return sInitSuccess;
  }
}
