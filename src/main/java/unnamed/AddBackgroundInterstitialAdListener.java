/*
 * Handles interstitial ad callbacks for the add-background screen. Errors are logged with their
 * message and code. Each dismissal starts loading the activity's interstitial again so another ad
 * can be requested, and the other events are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_AddBackgroundActivity;

public class AddBackgroundInterstitialAdListener implements InterstitialAdListener
{
	public final Well_AddBackgroundActivity activity;

	public AddBackgroundInterstitialAdListener(Well_AddBackgroundActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAdClicked(Ad ad)
	{
	}

	@Override
	public void onAdLoaded(Ad ad)
	{
	}

	@Override
	public void onError(Ad ad, AdError adError)
	{
		Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
	}

	@Override
	public void onInterstitialDismissed(Ad ad)
	{
		// Goes through the activity's static accessor, so the interstitial instance the activity
		// holds at this moment is the one that reloads.
		Well_AddBackgroundActivity.getInterstitialAd(this.activity).loadAd();
	}

	@Override
	public void onInterstitialDisplayed(Ad ad)
	{
	}

	@Override
	public void onLoggingImpression(Ad ad)
	{
	}
}
