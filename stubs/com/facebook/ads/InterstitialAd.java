// Stand-in for the ad SDK, which no registry here serves (see the README).
package com.facebook.ads;

import android.content.Context;

/**
 * A full-screen ad. With no ad server, every load fails and nothing is ever shown.
 */
public class InterstitialAd implements Ad
{
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId)
	{
	}

	public void setAdListener(InterstitialAdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd()
	{
		// This fails inside the call on every load, where the SDK reports later, so no ad here
		// ever loads or shows.
		this.listener.onError(this, AdError.NO_AD);
	}

	public boolean isAdLoaded()
	{
		return false;
	}

	public boolean show()
	{
		return false;
	}
}
