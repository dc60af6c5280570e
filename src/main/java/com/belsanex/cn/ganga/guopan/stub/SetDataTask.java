/*
 * Runnable posted by GuopanExtend.setData that turns a role event into a player-info upload. It
 * parses data with GuopanExtend.parseRoleInfo and refreshes RoleReporter with the result. It then
 * copies every RoleInfo field into a GPSDKPlayerInfo and uploads it, with the type and callback
 * chosen by eventType.
 */
package com.belsanex.cn.ganga.guopan.stub;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.belsanex.cn.ganga.guopan.role.RoleInfo;
import com.belsanex.cn.ganga.guopan.role.RoleReporter;

/**
 * Only the event types "createrole" and "levelup" do any work, and only with data that
 * parseRoleInfo can read. Any other eventType makes run a no-op.
 */
final class SetDataTask
  implements Runnable
{
  private GuopanExtend owner;
  private final String eventType;
  private final Object data;
  
  SetDataTask(GuopanExtend paramGuopanExtend, String eventType, Object data)
  {
    this.owner = paramGuopanExtend;
    this.eventType = eventType;
    this.data = data;
  }
  
  public final void run()
  {
    // eventType must be non-null because equals is called on it. The two ifs are separate, but one
    // string cannot equal both, so a run uploads at most once.
    if (this.eventType.equals("createrole"))
    {
      // data must be the JSON text that parseRoleInfo reads. Only the keys present in it reach the
      // uploaded player info. Malformed JSON uploads nothing.
      RoleInfo localRoleInfo = GuopanExtend.parseRoleInfo(this.data);
      if (localRoleInfo == null) {
        return;
      }
      
      RoleReporter.reset();
      RoleReporter.update(localRoleInfo);
      
      GPSDKPlayerInfo localGPSDKPlayerInfo = new GPSDKPlayerInfo();
      localGPSDKPlayerInfo.mGameLevel = localRoleInfo.roleLevel;
      localGPSDKPlayerInfo.mPlayerId = localRoleInfo.roleId;
      localGPSDKPlayerInfo.mPlayerNickName = localRoleInfo.roleName;
      localGPSDKPlayerInfo.mServerId = localRoleInfo.zoneId;
      localGPSDKPlayerInfo.mServerName = localRoleInfo.zoneName;
      // A non-numeric balance such as "abc" throws NumberFormatException here, after RoleReporter
      // has already been updated.
      localGPSDKPlayerInfo.mBalance = Float.valueOf(localRoleInfo.balance);
      localGPSDKPlayerInfo.mGameVipLevel = localRoleInfo.vip;
      localGPSDKPlayerInfo.mPartyName = localRoleInfo.partyName;
      // Type 102 and CreateRoleUploadCallback set this upload apart from the level-up branch
      // below.
      localGPSDKPlayerInfo.mType = 102;
      GPApiFactory.getGPApi().uploadPlayerInfo(localGPSDKPlayerInfo, new CreateRoleUploadCallback(this));
    }
    if (this.eventType.equals("levelup"))
    {
      // Same parse, reporter update and field copy as createrole. Only the type (101) and the
      // callback differ.
      RoleInfo localRoleInfo = GuopanExtend.parseRoleInfo(this.data);
      if (localRoleInfo == null) {
        return;
      }
      
      RoleReporter.reset();
      RoleReporter.update(localRoleInfo);
      
      GPSDKPlayerInfo localGPSDKPlayerInfo = new GPSDKPlayerInfo();
      localGPSDKPlayerInfo.mGameLevel = localRoleInfo.roleLevel;
      localGPSDKPlayerInfo.mPlayerId = localRoleInfo.roleId;
      localGPSDKPlayerInfo.mPlayerNickName = localRoleInfo.roleName;
      localGPSDKPlayerInfo.mServerId = localRoleInfo.zoneId;
      localGPSDKPlayerInfo.mServerName = localRoleInfo.zoneName;
      // As in createrole, balance text such as "30" becomes 30.0f.
      localGPSDKPlayerInfo.mBalance = Float.valueOf(localRoleInfo.balance);
      localGPSDKPlayerInfo.mGameVipLevel = localRoleInfo.vip;
      localGPSDKPlayerInfo.mPartyName = localRoleInfo.partyName;
      localGPSDKPlayerInfo.mType = 101;
      GPApiFactory.getGPApi().uploadPlayerInfo(localGPSDKPlayerInfo, new LevelUpUploadCallback(this));
    }
  }
}
