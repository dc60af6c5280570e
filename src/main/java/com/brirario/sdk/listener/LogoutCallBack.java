/*
 * The game sets this through UtilsYiJie.setLogoutListener, as AppActivityTest does.
 */
package com.brirario.sdk.listener;

/**
 * Tells the game that the user logged out.
 */
public interface LogoutCallBack
{
  void logout(String reason);
}
