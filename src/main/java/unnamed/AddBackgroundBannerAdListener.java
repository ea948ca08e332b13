/*
 * Receives banner ad callbacks for the add-background screen. Only a load error has an effect: it
 * is logged with the ad SDK's error message and numeric code. Click, load and impression events
 * are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_AddBackgroundActivity;

public class AddBackgroundBannerAdListener implements AdListener
{
	public final Well_AddBackgroundActivity activity;

	public AddBackgroundBannerAdListener(Well_AddBackgroundActivity activity)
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
		// The message and the code are joined with one space, so a single log line carries both.
		Log.e("Banner Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
	}

	@Override
	public void onLoggingImpression(Ad ad)
	{
	}
}
