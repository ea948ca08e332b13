// Stand-in for the ad SDK, which no registry here serves (see the README).
package com.facebook.ads;

/**
 * Callbacks of a banner ad.
 */
public interface AdListener
{
	void onError(Ad ad, AdError adError);

	void onAdLoaded(Ad ad);

	void onAdClicked(Ad ad);

	void onLoggingImpression(Ad ad);
}
