/*
 * SFOnlineHelper forwards both calls unchanged to its one GuopanExtend, and the tests pass setData
 * an event name such as "levelup" with JSON text.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

/**
 * A channel plug-in's role reporting, as SFOnlineHelper hands it on.
 */
public interface IExtend
{
  void setRoleData(Context actx, String roleId, String roleName, String roleLevel, String zoneId, String zoneName);
  
  void setData(Context actx, String eventType, Object data);
}
