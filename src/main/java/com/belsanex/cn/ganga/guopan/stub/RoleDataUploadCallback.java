/*
 * Receives GP's answer to an upload started by RoleDataTask and only writes its code and message
 * to the "guopan" log; no retry or report follows.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.util.Log;

import com.flamingo.sdk.access.GPApi;

/**
 * GP's answer to the role data upload: it is logged.
 */
final class RoleDataUploadCallback
  implements GPApi.Callback
{
  private final RoleDataTask owner;
  
  RoleDataUploadCallback(RoleDataTask paramRoleDataTask)
  {
    this.owner = paramRoleDataTask;
  }
  
  public final void onResult(int code, String message)
  {
    Log.i("guopan", "role data upload: " + code + " " + message);
  }
}
