/*
 * Passes role and event reports on to the UI thread and parses role JSON. setRoleData and setData
 * cast the context to an Activity and queue a RoleDataTask or a SetDataTask with runOnUiThread, so
 * both return before any upload happens. parseRoleInfo turns a JSON string into a RoleInfo, and
 * SetDataTask uses it for both of its event types.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.guopan.role.RoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuopanExtend
  implements IExtend
{
  /**
   * actx must be an Activity. The task only captures the five strings, and the upload happens
   * later on the UI thread.
   */
  public final void setRoleData(final Context actx, final String roleId, final String roleName, final String roleLevel, final String zoneId, final String zoneName)
  {
    ((Activity)actx).runOnUiThread(new RoleDataTask(this, roleId, roleName, roleLevel, zoneId, zoneName));
  }
  
  /**
   * eventType and data are passed through unchecked, and SetDataTask decides what to do with them.
   */
  public final void setData(final Context actx, final String eventType, final Object data)
  {
    ((Activity)actx).runOnUiThread(new SetDataTask(this, eventType, data));
  }
  
  /**
   * Returns null only when data is not valid JSON text. A data that is not a String fails the cast
   * with ClassCastException, which is not caught here.
   */
  public static RoleInfo parseRoleInfo(Object data)
  {
    try
    {
      // An empty object "{}" parses fine and gives a RoleInfo with no field set.
      JSONObject localJSONObject = new JSONObject((String)data);
      RoleInfo localRoleInfo = new RoleInfo();
      // Each key is copied only when present, so an absent key keeps RoleInfo's default. getString
      // converts non-string values to text, so {"roleLevel":12} gives roleLevel "12".
      if (localJSONObject.has("roleId")) {
        localRoleInfo.roleId = localJSONObject.getString("roleId");
      }
      if (localJSONObject.has("roleName")) {
        localRoleInfo.roleName = localJSONObject.getString("roleName");
      }
      if (localJSONObject.has("roleLevel")) {
        localRoleInfo.roleLevel = localJSONObject.getString("roleLevel");
      }
      if (localJSONObject.has("zoneId")) {
        localRoleInfo.zoneId = localJSONObject.getString("zoneId");
      }
      if (localJSONObject.has("zoneName")) {
        localRoleInfo.zoneName = localJSONObject.getString("zoneName");
      }
      if (localJSONObject.has("vip")) {
        localRoleInfo.vip = localJSONObject.getString("vip");
      }
      if (localJSONObject.has("balance")) {
        localRoleInfo.balance = localJSONObject.getString("balance");
      }
      if (localJSONObject.has("partyName")) {
        localRoleInfo.partyName = localJSONObject.getString("partyName");
      }
      return localRoleInfo;
    }
    catch (JSONException localJSONException)
    {
      // The error is only printed, and the caller receives null.
      localJSONException.printStackTrace();
    }
    return null;
  }
}
