package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_StickerTextActivity;

/**
 * Interstitial ad listener for the sticker screen. It logs errors and reloads the ad after
 * dismissal, so the next show has one ready.
 */
public class StickerInterstitialAdListener implements InterstitialAdListener
{
	public final Well_StickerTextActivity activity;

	public StickerInterstitialAdListener(Well_StickerTextActivity activity)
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
		Well_StickerTextActivity.getInterstitialAd(this.activity).loadAd();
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
