package com.xiang.yun.major.adcore.core;

/**
 * Stand-in for the com.xiang.yun SDK's ad handler (the SDK is not available): the Home rank page
 * only keeps a field of this type and calls none of its members.
 */
public class XYAdHandler {
}
