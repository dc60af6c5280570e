/*
 * When run, this Runnable first stores the activity in the stub's activity field and then calls
 * initSdk on the shared GPApi. The init callback passes on only the code, not the message, to
 * GuopanStub.onInitResult. GuopanStubTest shows that result turning the init flag on for code 0
 * and off for codes 1 to 3.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.app.Activity;

import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPApiFactory;

/**
 * GuopanStub.onCreate's work, 50 ms later: keeps the activity in the stub and starts the GP init,
 * whose answer code goes to GuopanStub.onInitResult.
 */
final class DelayedCreateTask
  implements Runnable
{
  private final GuopanStub stub;
  private final Activity activity;
  
  DelayedCreateTask(GuopanStub paramGuopanStub, Activity paramActivity)
  {
    this.stub = paramGuopanStub;
    this.activity = paramActivity;
  }
  
  public final void run()
  {
    // This is set before initSdk, so the activity is already in the stub even if the init answer
    // comes back before initSdk returns.
    this.stub.activity = this.activity;
    GPApiFactory.getGPApi().initSdk(this.activity, new GPApi.Callback()
    {
      public void onResult(int code, String message)
      {
        GuopanStub.onInitResult(DelayedCreateTask.this.stub, code);
      }
    });
  }
}
