/*
 * A static helper for turning bytes into readable text.
 */
package com.belsanex.cn.ganga.base;

import java.util.Arrays;

public final class IUtils
{
  /**
   * This does not decode: it gives the bytes back as their numbers, as Arrays.toString does, not
   * as their text.
   */
  public static String bytesToString(byte[] bytes)
  {
    // {1, -2} gives "[1, -2]", and a null array gives "null" instead of throwing.
    return Arrays.toString(bytes);
  }
}
