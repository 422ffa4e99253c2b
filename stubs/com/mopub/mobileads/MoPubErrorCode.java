// Stand-in for the MoPub ad SDK's error codes (an ad service, not rebuilt).
package com.mopub.mobileads;

/**
 * This enum has no constants, unlike the SDK's enum.
 */
public enum MoPubErrorCode {
}
