/*
 * This is the listener type that InitListenerFactory keeps in its static field.
 */
package com.belsanex.cn.ganga.base;

/**
 * Told the channel's init result: "success" or "fail".
 */
public interface IInitListener
{
  void onResponse(String result, String message);
}
