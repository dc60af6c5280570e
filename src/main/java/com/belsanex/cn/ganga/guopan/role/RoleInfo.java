/*
 * A plain holder that GuopanExtend.parseRoleInfo fills from JSON; keys missing from the JSON keep
 * these field defaults, null or "0".
 */
package com.belsanex.cn.ganga.guopan.role;

/**
 * A role as the channel is told of it. balance starts as "0", since it is read as a number.
 */
public class RoleInfo
{
  public String roleId;
  public String roleName;
  public String roleLevel;
  public String zoneId;
  public String zoneName;
  public String vip;
  public String balance = "0";
  public String partyName;
}
