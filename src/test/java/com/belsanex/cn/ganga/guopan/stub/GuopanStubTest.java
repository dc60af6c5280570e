/*
 * Robolectric tests of the Guopan plug-in on its own: the 50 ms delayed init, how init result
 * codes set the static flag, and GuopanExtend's JSON role parsing. Each test resets
 * GuopanStub.sInitSuccess or GPApi.lastPlayerInfo itself, because both are shared statically and
 * would otherwise carry over between tests.
 */
package com.belsanex.cn.ganga.guopan.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belsanex.cn.ganga.guopan.role.RoleInfo;
import com.flamingo.sdk.access.GPApiFactory;

import java.time.Duration;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuopanStubTest
{
  @Test
  public void startInitsTheChannelAfterTheDelay()
  {
    GuopanStub.sInitSuccess = false;
    Robolectric.buildActivity(AppActivity.class).setup();
    assertFalse(GuopanStub.isInitSuccess());
    // Advancing the paused main looper by 50 ms runs the delayed task; before that the flag is
    // still false.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    assertTrue(GuopanStub.isInitSuccess());
  }
  
  @Test
  public void initFailureCodesClearTheFlagAndOtherCodesLeaveIt()
  {
    GuopanStub stub = new GuopanStub();
    // Codes 1 to 3 each force the flag off, even when it starts true.
    for (int code = 1; code <= 3; code++)
    {
      GuopanStub.sInitSuccess = true;
      GuopanStub.onInitResult(stub, code);
      assertFalse("code " + code, GuopanStub.isInitSuccess());
    }
    // Code 4 is neither success nor failure: it leaves false as false here and true as true below.
    GuopanStub.onInitResult(stub, 4);
    assertFalse(GuopanStub.isInitSuccess());
    GuopanStub.sInitSuccess = true;
    GuopanStub.onInitResult(stub, 4);
    assertTrue(GuopanStub.isInitSuccess());
  }
  
  @Test
  public void parseRoleInfoKeepsDefaultsForMissingKeysAndRejectsMalformedJson()
  {
    // Only roleId is present, so balance keeps its "0" default and vip stays null.
    RoleInfo info = GuopanExtend.parseRoleInfo("{\"roleId\":\"1001\"}");
    assertEquals("1001", info.roleId);
    assertEquals("0", info.balance);
    assertNull(info.vip);
    // Malformed JSON gives null instead of throwing.
    assertNull(GuopanExtend.parseRoleInfo("{roleId"));
    GPApiFactory.getGPApi().lastPlayerInfo = null;
    AppActivity activity = Robolectric.buildActivity(AppActivity.class).get();
    // setData with data that cannot be parsed, for both event types, must upload nothing, so
    // lastPlayerInfo stays null.
    new GuopanExtend().setData(activity, "createrole", "{roleId");
    new GuopanExtend().setData(activity, "levelup", "{roleId");
    assertNull(GPApiFactory.getGPApi().lastPlayerInfo);
  }
}
