/*
 * A single static slot for the IInitListener; getInitListener returns whatever it holds, which is
 * null while the field is unassigned.
 */
package com.belsanex.cn.ganga.guopan.stub;

import com.belsanex.cn.ganga.base.IInitListener;

/**
 * Holds the listener that is told the channel's init result, if one is set.
 */
public final class InitListenerFactory
{
  private static IInitListener sInitListener;
  
  public static IInitListener getInitListener()
  {
    return sInitListener;
  }
}
