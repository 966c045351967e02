// Stand-in for Pangle's feed ad type com.bytedance.sdk.openadsdk.TTFeedAd (not served): the app only passes it along; no ad is ever loaded here.
package com.bytedance.sdk.openadsdk;

/**
 * Declares none of the SDK's feed ad methods.
 */
public interface TTFeedAd {
}
