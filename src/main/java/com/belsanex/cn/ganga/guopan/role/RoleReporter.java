/*
 * A single static slot holds the last RoleInfo passed to update; reset empties it, and a later
 * update replaces it.
 */
package com.belsanex.cn.ganga.guopan.role;

/**
 * Keeps the role that was reported last.
 */
public final class RoleReporter
{
  private static RoleInfo sRoleInfo;
  
  public static void reset()
  {
    sRoleInfo = null;
  }
  
  public static void update(RoleInfo roleInfo)
  {
    sRoleInfo = roleInfo;
  }
}
