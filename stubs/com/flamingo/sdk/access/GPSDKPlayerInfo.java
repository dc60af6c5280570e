// Stand-in for the Guopan channel's SDK, which no registry serves: the role that an upload carries.
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo
{
  public String mGameLevel;
  public String mPlayerId;
  public String mPlayerNickName;
  public String mServerId;
  public String mServerName;
  public float mBalance;
  public String mGameVipLevel;
  public String mPartyName;
  public int mType;
}
