/*
 * Each method receives the activity whose own callback fired, and SFOnlineHelper calls them on its
 * single GuopanStub instance.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

/**
 * A channel plug-in's side of the activity lifecycle, as SFOnlineHelper hands it on.
 */
public interface IActivityStub
{
  void onCreate(Activity activity);
  
  void onPause(Activity activity);
  
  void onResume(Activity activity);
  
  void onRestart(Activity activity);
  
  void onStop(Activity activity);
  
  void onDestroy(Activity activity);
}
