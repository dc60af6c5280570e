/*
 * Receives GP's answer to a SetDataTask upload and only logs it under the tag "guopan" as "level
 * up upload: <code> <message>"; the game is not told.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.util.Log;

import com.flamingo.sdk.access.GPApi;

/**
 * GP's answer to the level up upload: it is logged.
 */
final class LevelUpUploadCallback
  implements GPApi.Callback
{
  private final SetDataTask owner;
  
  LevelUpUploadCallback(SetDataTask paramSetDataTask)
  {
    this.owner = paramSetDataTask;
  }
  
  public final void onResult(int code, String message)
  {
    Log.i("guopan", "level up upload: " + code + " " + message);
  }
}
