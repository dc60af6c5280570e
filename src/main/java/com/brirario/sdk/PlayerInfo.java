/*
 * A mutable bean whose fields are all Strings, the coin amount included, so numbers arrive as text
 * for whoever reads them. Every field starts null, and a getter gives null until its setter has
 * run.
 */
package com.brirario.sdk;

/**
 * The role that the game passes in: the game's scripts fill it with the setters.
 */
public class PlayerInfo
{
  private String roleId;
  private String roleName;
  private String roleLevel;
  /**
   * In AppActivityTest the charge callback text is serverId#roleId#roleName, for example
   * "s1#1001#Tom".
   */
  private String serverId;
  private String serverName;
  /**
   * Text such as "500". AppActivityTest shows a created role uploaded with this as its balance,
   * 500.0, while entering the game sends 0.
   */
  private String gameCoin;
  /**
   * Used as the item name in a charge, for example "60钻石" in AppActivityTest.
   */
  private String productName;
  
  public String getRoleId()
  {
    return this.roleId;
  }
  
  public void setRoleId(String roleId)
  {
    this.roleId = roleId;
  }
  
  public String getRoleName()
  {
    return this.roleName;
  }
  
  public void setRoleName(String roleName)
  {
    this.roleName = roleName;
  }
  
  public String getRoleLevel()
  {
    return this.roleLevel;
  }
  
  public void setRoleLevel(String roleLevel)
  {
    this.roleLevel = roleLevel;
  }
  
  public String getServerId()
  {
    return this.serverId;
  }
  
  public void setServerId(String serverId)
  {
    this.serverId = serverId;
  }
  
  public String getServerName()
  {
    return this.serverName;
  }
  
  public void setServerName(String serverName)
  {
    this.serverName = serverName;
  }
  
  public String getGameCoin()
  {
    return this.gameCoin;
  }
  
  public void setGameCoin(String gameCoin)
  {
    this.gameCoin = gameCoin;
  }
  
  public String getProductName()
  {
    return this.productName;
  }
  
  public void setProductName(String productName)
  {
    this.productName = productName;
  }
}
