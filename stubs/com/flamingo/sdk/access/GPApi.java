// Stand-in for the Guopan channel's SDK, a sign-in and billing service that no registry serves.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.UUID;

/**
 * Answers at once, on the caller's thread: init is ready (code 0), uploads succeed (code 0),
 * sign-in gives this install's guest id and a fresh token, billing makes an order number and
 * answers unpaid, and exit answers that there is no exit screen. Only a test's own call makes
 * sign-in refuse or billing answer paid. Each call logs what it got under the tag "GPApi", and
 * the last player info and order are kept for tests to read.
 */
public final class GPApi
{
  public static final int NO_EXIT_SCREEN = 0;
  private static final String TAG = "GPApi";
  
  /** The answer to init, an upload or exit: 0 is ready, done or no exit screen. */
  public interface Callback
  {
    void onResult(int code, String message);
  }
  
  public interface LoginCallback
  {
    void onLogin(String userId, String token);
    
    void onRefused(String reason);
  }
  
  public interface PayCallback
  {
    void onOrder(String orderNo);
    
    void onResult(String orderNo, boolean paid);
  }
  
  private final String guestId = "guest" + UUID.randomUUID().toString().substring(0, 8);
  private boolean refuseSignIn;
  private boolean answerPaid;
  public GPSDKPlayerInfo lastPlayerInfo;
  public int lastPrice;
  public String lastItemName;
  public String lastCallBackInfo;
  
  public void refuseSignIn(boolean refuse)
  {
    this.refuseSignIn = refuse;
  }
  
  public void answerPaid(boolean paid)
  {
    this.answerPaid = paid;
  }
  
  public void initSdk(Activity activity, Callback callback)
  {
    Log.i(TAG, "init " + activity);
    callback.onResult(0, "ready");
  }
  
  public void login(Activity activity, LoginCallback callback)
  {
    Log.i(TAG, "login " + activity + (this.refuseSignIn ? ": refused" : ": " + this.guestId));
    if (this.refuseSignIn) {
      callback.onRefused("sign-in refused");
    } else {
      callback.onLogin(this.guestId, UUID.randomUUID().toString());
    }
  }
  
  public void logout(Activity activity)
  {
    Log.i(TAG, "logout " + activity);
  }
  
  /** price is in fen. */
  public void pay(Context context, int price, String itemName, String callBackInfo, PayCallback callback)
  {
    String orderNo = "GP" + UUID.randomUUID().toString().replace("-", "");
    Log.i(TAG, "pay " + orderNo + ": " + price + " " + itemName + " " + callBackInfo + (this.answerPaid ? ": paid" : ": unpaid"));
    this.lastPrice = price;
    this.lastItemName = itemName;
    this.lastCallBackInfo = callBackInfo;
    callback.onOrder(orderNo);
    callback.onResult(orderNo, this.answerPaid);
  }
  
  public void uploadPlayerInfo(GPSDKPlayerInfo info, Callback callback)
  {
    Log.i(TAG, "upload type " + info.mType + ": " + info.mPlayerId + " " + info.mPlayerNickName + " level " + info.mGameLevel + " " + info.mServerId + " " + info.mServerName + " " + info.mBalance + " " + info.mGameVipLevel + " " + info.mPartyName);
    this.lastPlayerInfo = info;
    callback.onResult(0, "uploaded");
  }
  
  public void exit(Activity activity, Callback callback)
  {
    Log.i(TAG, "exit " + activity + ": no exit screen");
    callback.onResult(NO_EXIT_SCREEN, "no exit screen");
  }
  
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
  {
    Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
  }
  
  public void onNewIntent(Activity activity)
  {
    Log.i(TAG, "onNewIntent " + activity);
  }
  
  public void onPause(Activity activity)
  {
    Log.i(TAG, "onPause " + activity);
  }
  
  public void onResume(Activity activity)
  {
    Log.i(TAG, "onResume " + activity);
  }
  
  public void onRestart(Activity activity)
  {
    Log.i(TAG, "onRestart " + activity);
  }
  
  public void onStop(Activity activity)
  {
    Log.i(TAG, "onStop " + activity);
  }
  
  public void onDestroy(Activity activity)
  {
    Log.i(TAG, "onDestroy " + activity);
  }
}
