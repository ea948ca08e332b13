// Stand-in for the ad SDK, which no registry here serves (see the README).
package com.facebook.ads;

/**
 * Banner sizes.
 */
public enum AdSize
{
	/**
	 * Only the 50-high banner exists in this stub, while the SDK offers more sizes, such as
	 * BANNER_HEIGHT_90.
	 */
	BANNER_HEIGHT_50
}
