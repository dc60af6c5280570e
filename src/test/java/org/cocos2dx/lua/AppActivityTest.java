/*
 * Drives the whole chain from the game's side. AppActivity is built and set up before each test,
 * and calls go through UtilsYiJie as the scripts make them. Results are checked on GPApi's public
 * fields, its log lines under the tag "GPApi", the "zhp" log tag, and the callbacks recorded in
 * calls. Tests that make GPApi refuse sign-in or answer paid switch it back in finally. This
 * matters because GPApi is one shared instance and the setting would leak into later tests.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.brirario.sdk.PlayerInfo;
import com.brirario.sdk.impl.UtilsYiJie;
import com.brirario.sdk.listener.LoginCallBack;
import com.brirario.sdk.listener.LogoutCallBack;
import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKPlayerInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Each job as the game's scripts call it, from AppActivity launched as the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest
{
  private ActivityController<AppActivity> controller;
  /**
   * Both are singletons, so they hold state across tests; lastPlayerInfo is nulled where a test
   * depends on it.
   */
  private UtilsYiJie sdk = UtilsYiJie.getInstance();
  private GPApi api = GPApiFactory.getGPApi();
  /**
   * Records each callback as text in arrival order, so tests assert on indices.
   */
  private List<String> calls = new ArrayList<String>();
  
  @Before
  public void start()
  {
    this.controller = Robolectric.buildActivity(AppActivity.class).setup();
  }
  
  /**
   * A fixed role used by every charge and upload test; lastUpload checks uploads against these
   * exact values.
   */
  private static PlayerInfo player()
  {
    PlayerInfo player = new PlayerInfo();
    player.setRoleId("1001");
    player.setRoleName("Tom");
    player.setRoleLevel("5");
    player.setServerId("s1");
    player.setServerName("一区");
    player.setGameCoin("500");
    player.setProductName("60钻石");
    return player;
  }
  
  /**
   * Joins every message logged under "GPApi" into one string, one message per line, so tests can
   * search for a call name.
   */
  private String gpLog()
  {
    StringBuilder text = new StringBuilder();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GPApi")) {
      text.append(item.msg).append('\n');
    }
    return text.toString();
  }
  
  @Test
  public void lifecycleReachesTheChannel()
  {
    // Walks pause, stop, restart and resume, then back down to destroy, so every forwarded
    // callback fires at least once after setup.
    this.controller.pause().stop().restart().resume().pause().stop().destroy();
    for (String call : new String[] { "onPause", "onStop", "onRestart", "onResume", "onDestroy" }) {
      // Each name is searched with a trailing space, which is how GPApi's log lines separate the
      // call name from the activity.
      assertTrue(call, gpLog().contains(call + " "));
    }
  }
  
  @Test
  public void loginGivesTheChannelUserOrFails()
  {
    LoginCallBack callBack = new LoginCallBack()
    {
      public void loginSuccess(String userId, String token)
      {
        AppActivityTest.this.calls.add(userId + " " + token);
      }
      
      public void loginFail(String reason)
      {
        AppActivityTest.this.calls.add("fail:" + reason);
      }
    };
    this.sdk.login(callBack);
    // The user id is three parts joined by "#", ending in "guopan" and "p1001", then a space and a
    // token of word characters and hyphens.
    assertTrue(this.calls.get(0), this.calls.get(0).matches("guest\\w+#guopan#p1001 [-\\w]+"));
    // This is switched back in finally, so a failing assertion cannot leave the shared GPApi
    // refusing sign-in for later tests.
    this.api.refuseSignIn(true);
    try
    {
      this.sdk.login(callBack);
    }
    finally
    {
      this.api.refuseSignIn(false);
    }
    // loginFail receives an empty reason here, so the recorded text is just "fail:".
    assertEquals("fail:", this.calls.get(1));
  }
  
  @Test
  public void logoutCallsTheLogoutCallback()
  {
    this.sdk.setLogoutListener(new LogoutCallBack()
    {
      public void logout(String reason)
      {
        AppActivityTest.this.calls.add("logout");
      }
    });
    assertTrue(this.sdk.logout());
    // Once from the channel's listener, once directly.
    assertEquals(2, this.calls.size());
    assertTrue(gpLog().contains("logout "));
  }
  
  @Test
  public void chargeAsksTheChannelToBill()
  {
    PlayerInfo player = player();
    // The charge callback text is serverId#roleId#roleName.
    assertEquals("s1#1001#Tom", this.sdk.getUserDataForCharge(player));
    assertTrue(this.sdk.charge(6, player));
    // charge takes yuan: 6 reaches GP as 600 fen.
    assertEquals(600, this.api.lastPrice);
    assertEquals("60钻石", this.api.lastItemName);
    // The callback text reaches GP Base64-encoded. It is compared against the JDK encoder, which
    // also gives unwrapped text.
    assertEquals(java.util.Base64.getEncoder().encodeToString("s1#1001#Tom".getBytes()), this.api.lastCallBackInfo);
    // With GPApi answering unpaid, an order number starting "GP" is logged under "zhp" but no
    // success line is.
    assertTrue(gpLog().contains(": unpaid"));
    assertTrue(ShadowLog.getLogsForTag("zhp").toString().contains(">>> ord = GP"));
    assertFalse(ShadowLog.getLogsForTag("zhp").toString().contains(">>> suc = "));
    // answerPaid is reset in finally, so later tests see the unpaid default again.
    this.api.answerPaid(true);
    try
    {
      this.sdk.charge(6, player);
    }
    finally
    {
      this.api.answerPaid(false);
    }
    assertTrue(ShadowLog.getLogsForTag("zhp").toString().contains(">>> suc = GP"));
  }
  
  /**
   * Checks the role fields every upload shares with player(), then returns the info so each test
   * can check its type-specific fields.
   */
  private GPSDKPlayerInfo lastUpload()
  {
    GPSDKPlayerInfo info = this.api.lastPlayerInfo;
    assertEquals("1001", info.mPlayerId);
    assertEquals("Tom", info.mPlayerNickName);
    assertEquals("5", info.mGameLevel);
    assertEquals("s1", info.mServerId);
    assertEquals("一区", info.mServerName);
    return info;
  }
  
  @Test
  public void enterGameUploadsTheRoleOnce()
  {
    // Cleared first, so an upload from an earlier test cannot satisfy the checks.
    this.api.lastPlayerInfo = null;
    this.sdk.enterGame(player());
    GPSDKPlayerInfo info = lastUpload();
    // Type 100 is entering the game; 101 and 102 below are level-up and create-role.
    assertEquals(100, info.mType);
    // Entering the game sends a balance of 0 even though the player has 500 coins; only createRole
    // sends the coins.
    assertEquals(0f, info.mBalance, 0f);
    // Counting "upload type" in the GPApi log proves exactly one upload, since split gives one
    // more piece than there are matches: one upload gives 2 pieces, minus 1 is 1.
    assertEquals(1, gpLog().split("upload type").length - 1);
  }
  
  @Test
  public void createRoleUploadsTheRoleWithItsCoins()
  {
    this.sdk.createRole(player());
    GPSDKPlayerInfo info = lastUpload();
    assertEquals(102, info.mType);
    assertEquals(500f, info.mBalance, 0f);
    // createRole fills two fields that PlayerInfo does not carry: VIP level "1" and party "无帮派".
    assertEquals("1", info.mGameVipLevel);
    assertEquals("无帮派", info.mPartyName);
  }
  
  @Test
  public void upgradeRoleUploadsALevelUp()
  {
    this.sdk.upgradeRole(player());
    assertEquals(101, lastUpload().mType);
  }
  
  @Test
  public void quitShowsTheGamesDialogWhoseConfirmFinishes()
  {
    // The dialog is AppActivity's own quit prompt, shown because GPApi reports no exit screen.
    assertTrue(this.sdk.showQuitDialog());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The main looper is idled so that any work the click posted has run before isFinishing is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(this.controller.get().isFinishing());
  }
}
