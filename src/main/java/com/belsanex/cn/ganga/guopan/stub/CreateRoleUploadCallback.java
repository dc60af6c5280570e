/*
 * Receives the code and message of a GP upload started by SetDataTask and writes them as one info
 * line under the tag "guopan"; nothing else reacts to the answer.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.util.Log;

import com.flamingo.sdk.access.GPApi;

/**
 * GP's answer to the create role upload: it is logged.
 */
final class CreateRoleUploadCallback
  implements GPApi.Callback
{
  private final SetDataTask owner;
  
  CreateRoleUploadCallback(SetDataTask paramSetDataTask)
  {
    this.owner = paramSetDataTask;
  }
  
  public final void onResult(int code, String message)
  {
    Log.i("guopan", "create role upload: " + code + " " + message);
  }
}
