// Stand-in for the ad SDK, which no registry here serves (see the README).
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A banner. With no ad server, every load fails and the banner stays empty, with no height.
 */
public class AdView extends LinearLayout implements Ad
{
	private AdListener listener;

	public AdView(Context context, String placementId, AdSize adSize)
	{
		super(context);
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd()
	{
		// This fails at once, inside the call, every time, while the SDK loads over the network
		// and reports later.
		this.listener.onError(this, AdError.NO_AD);
	}
}
