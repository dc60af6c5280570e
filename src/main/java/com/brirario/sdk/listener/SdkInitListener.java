package com.brirario.sdk.listener;

/**
 * Handed to BaseSDK.init. No adapter calls it.
 */
public interface SdkInitListener {}
