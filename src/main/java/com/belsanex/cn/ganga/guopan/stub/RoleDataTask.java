/*
 * Runnable that GuopanExtend.setRoleData posts to the UI thread. It builds a RoleInfo from the
 * five captured strings and records it with RoleReporter. It then uploads the same values as a
 * GPSDKPlayerInfo of type 100, with RoleDataUploadCallback receiving the result.
 */
package com.belsanex.cn.ganga.guopan.stub;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.belsanex.cn.ganga.guopan.role.RoleInfo;
import com.belsanex.cn.ganga.guopan.role.RoleReporter;

final class RoleDataTask
  implements Runnable
{
  private GuopanExtend owner;
  private final String roleId;
  private final String roleName;
  private final String roleLevel;
  private final String zoneId;
  private final String zoneName;
  
  RoleDataTask(GuopanExtend paramGuopanExtend, String roleId, String roleName, String roleLevel, String zoneId, String zoneName)
  {
    this.owner = paramGuopanExtend;
    this.roleId = roleId;
    this.roleName = roleName;
    this.roleLevel = roleLevel;
    this.zoneId = zoneId;
    this.zoneName = zoneName;
  }
  
  public final void run()
  {
    // Only the five captured fields are set. vip, balance and partyName keep RoleInfo's defaults
    // and are uploaded as they are.
    RoleInfo localRoleInfo = new RoleInfo();
    localRoleInfo.roleId = this.roleId;
    localRoleInfo.roleName = this.roleName;
    localRoleInfo.roleLevel = this.roleLevel;
    localRoleInfo.zoneId = this.zoneId;
    localRoleInfo.zoneName = this.zoneName;
    
    // Called in the same reset-then-update order as in SetDataTask.
    RoleReporter.reset();
    RoleReporter.update(localRoleInfo);
    
    GPSDKPlayerInfo localGPSDKPlayerInfo = new GPSDKPlayerInfo();
    localGPSDKPlayerInfo.mGameLevel = localRoleInfo.roleLevel;
    localGPSDKPlayerInfo.mPlayerId = localRoleInfo.roleId;
    localGPSDKPlayerInfo.mPlayerNickName = localRoleInfo.roleName;
    localGPSDKPlayerInfo.mServerId = localRoleInfo.zoneId;
    localGPSDKPlayerInfo.mServerName = localRoleInfo.zoneName;
    // Float.valueOf parses the balance text, so "12.5" gives 12.5f. Text that is not a number
    // throws NumberFormatException.
    localGPSDKPlayerInfo.mBalance = Float.valueOf(localRoleInfo.balance);
    localGPSDKPlayerInfo.mGameVipLevel = localRoleInfo.vip;
    localGPSDKPlayerInfo.mPartyName = localRoleInfo.partyName;
    // Type 100 marks this path, while SetDataTask uses 102 for createrole and 101 for levelup.
    localGPSDKPlayerInfo.mType = 100;
    GPApiFactory.getGPApi().uploadPlayerInfo(localGPSDKPlayerInfo, new RoleDataUploadCallback(this));
  }
}
