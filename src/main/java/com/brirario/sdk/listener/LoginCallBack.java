/*
 * In AppActivityTest the userId arrives as three #-joined parts, the first being the channel's
 * user id.
 */
package com.brirario.sdk.listener;

/**
 * Tells the game how a login ended.
 */
public interface LoginCallBack
{
  void loginSuccess(String userId, String token);
  
  void loginFail(String reason);
}
