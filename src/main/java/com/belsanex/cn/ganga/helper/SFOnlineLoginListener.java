/*
 * SFOnlineHelper calls exactly one of the first two per login, and onLogout after every logout
 * call, each time with that call's customParams.
 */
package com.belsanex.cn.ganga.helper;

/**
 * Told how login and logout ended; customParams is what the game passed to the call.
 */
public interface SFOnlineLoginListener
{
  void onLoginSuccess(SFOnlineUser user, Object customParams);
  
  void onLoginFailed(String reason, Object customParams);
  
  void onLogout(Object customParams);
}
