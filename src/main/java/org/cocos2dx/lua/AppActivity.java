/*
 * On create the activity stores itself in a static field, so static code can reach a Context, then
 * it starts the channel adapter. Each lifecycle callback is then forwarded to the adapter. On
 * destroy the adapter is told before super.onDestroy; everywhere else it is told after the super
 * call. showQuitDialog is the fallback prompt when the channel reports no exit screen.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.brirario.sdk.impl.UtilsYiJie;

/**
 * The game's activity and the app's start: it hands its lifecycle to the channel adapter, which
 * the game's scripts reach through UtilsYiJie.getInstance().
 */
public class AppActivity
  extends Activity
{
  private static AppActivity sContext;
  
  public static Context getContext()
  {
    return sContext;
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // This is set before init, so getContext already returns this activity while the adapter
    // initialises. It is never cleared, so it keeps the last created instance.
    sContext = this;
    // init runs before the adapter's onCreate. GuopanStubTest shows the channel init finishing
    // only about 50 ms after this returns.
    UtilsYiJie.getInstance().init(this, null);
    UtilsYiJie.getInstance().onCreate();
  }
  
  protected void onPause()
  {
    super.onPause();
    UtilsYiJie.getInstance().onPause();
  }
  
  protected void onResume()
  {
    super.onResume();
    UtilsYiJie.getInstance().onResume();
  }
  
  protected void onRestart()
  {
    super.onRestart();
    UtilsYiJie.getInstance().onRestart();
  }
  
  protected void onStop()
  {
    super.onStop();
    UtilsYiJie.getInstance().onStop();
  }
  
  protected void onDestroy()
  {
    // This runs before super.onDestroy, the reverse of the other callbacks, so the channel's
    // teardown happens while the activity is still live.
    UtilsYiJie.getInstance().onDestroy();
    super.onDestroy();
  }
  
  /**
   * The game's own quit dialog, for a channel that has no exit screen. Confirming it finishes the
   * activity.
   */
  public void showQuitDialog()
  {
    // Cancel has a null listener and only dismisses the dialog. OK calls finish, which takes the
    // activity through onPause, onStop and onDestroy.
    new AlertDialog.Builder(this).setMessage("确定要退出游戏吗？").setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int which)
      {
        AppActivity.this.finish();
      }
    }).show();
  }
}
