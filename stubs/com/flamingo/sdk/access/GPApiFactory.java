// Stand-in for the Guopan channel's SDK, which no registry serves: see GPApi.
package com.flamingo.sdk.access;

public final class GPApiFactory
{
  private static final GPApi sApi = new GPApi();
  
  public static GPApi getGPApi()
  {
    return sApi;
  }
}
