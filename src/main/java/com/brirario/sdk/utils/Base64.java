/*
 * Encodes without line breaks, so long input stays on one line; for example, {'a'} gives "YQ==".
 */
package com.brirario.sdk.utils;

/**
 * Standard Base64, handed on to the platform's.
 */
public final class Base64
{
  public static String encode(byte[] data)
  {
    return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
  }
}
