/*
 * SFOnlineHelper.exit calls onNoExiterProvide for GPApi.NO_EXIT_SCREEN and onSDKExit(true) for
 * every other code.
 */
package com.belsanex.cn.ganga.helper;

/**
 * Told whether the channel has an exit screen, and if it has, whether the user confirmed it.
 */
public interface SFOnlineExitListener
{
  void onNoExiterProvide();
  
  void onSDKExit(boolean exit);
}
