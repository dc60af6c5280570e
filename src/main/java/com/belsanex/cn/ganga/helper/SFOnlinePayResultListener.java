/*
 * SFOnlineHelper.pay picks onSuccess or onFailed by GP's paid flag and passes the order number
 * unchanged.
 */
package com.belsanex.cn.ganga.helper;

/**
 * Told the order number of a payment, then whether it was paid.
 */
public interface SFOnlinePayResultListener
{
  void onOderNo(String orderNo);
  
  void onSuccess(String orderNo);
  
  void onFailed(String orderNo);
}
