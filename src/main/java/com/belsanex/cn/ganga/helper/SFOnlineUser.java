/*
 * An immutable value built once per successful login by SFOnlineHelper; each field is set in the
 * constructor and only read back through its getter.
 */
package com.belsanex.cn.ganga.helper;

/**
 * A signed-in user: the id and token from the channel's sign-in, the channel id and product code
 * from the manifest's meta-data.
 */
public class SFOnlineUser
{
  private final String channelUserId;
  private final String channelId;
  private final String productCode;
  private final String token;
  
  /**
   * channelId and productCode are null when the manifest lacks those keys, and nothing here checks
   * any argument.
   */
  public SFOnlineUser(String channelUserId, String channelId, String productCode, String token)
  {
    this.channelUserId = channelUserId;
    this.channelId = channelId;
    this.productCode = productCode;
    this.token = token;
  }
  
  public String getChannelUserId()
  {
    return this.channelUserId;
  }
  
  public String getChannelId()
  {
    return this.channelId;
  }
  
  public String getProductCode()
  {
    return this.productCode;
  }
  
  public String getToken()
  {
    return this.token;
  }
}
