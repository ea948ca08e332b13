/*
 * Each slider change is stored in the values slot that adjustMode selects. The whole array then
 * goes to the AdjustRenderer installed in the GL processor, and the processor's filtered bitmap
 * replaces the shown image. The picture comes from the content URI of the starting intent. Tool
 * buttons are wired to click classes that receive this activity. Static accessors expose the
 * private state, such as adjustMode and the slider, to code outside the class. Back shows the
 * interstitial first if it has loaded.
 */
package com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.R;

import java.io.IOException;
import java.io.InputStream;

import unnamed.AddBackgroundBannerAdListener;
import unnamed.AddBackgroundInterstitialAdListener;
import unnamed.AdjustRenderer;
import unnamed.BackgroundContrastClick;
import unnamed.BackgroundHighlightsClick;
import unnamed.BackgroundLuxClick;
import unnamed.BackgroundShadowClick;
import unnamed.BackgroundShapeClick;
import unnamed.GlImageProcessor;

/**
 * The launcher screen: shows the picture that it was started with and adjusts it with five tools
 * that share one slider.
 */
public class Well_AddBackgroundActivity extends Activity implements SeekBar.OnSeekBarChangeListener
{
	public ImageView adjustIcon;
	private ImageView imageView;
	private LinearLayout adjustLayout;
	private SeekBar adjustSeekBar;
	private InterstitialAd interstitialAd;
	private GlImageProcessor processor;
	/**
	 * Kept as a field so onProgressChanged can push new values into the same renderer the
	 * processor was given.
	 */
	private final AdjustRenderer adjustRenderer = new AdjustRenderer();
	/**
	 * Null when the intent had no URI or the stream could not be decoded; slider changes render
	 * nothing then.
	 */
	private Bitmap bitmap;
	/**
	 * The slot of values that the slider writes, 1 to 5; starting at 1 means lux, the slot
	 * getLuxValue reads.
	 */
	private int adjustMode = 1;
	// Each tool's value by adjust mode, 1 to 5, at first those that leave the picture unchanged
	private final int[] values = {0, 50, 50, 0, 100, 0};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.well_activity_add_background);
		this.imageView = this.findViewById(R.id.well_image);
		this.adjustLayout = this.findViewById(R.id.well_adjust_layout);
		this.adjustIcon = this.findViewById(R.id.well_adjust_icon);
		this.adjustSeekBar = this.findViewById(R.id.well_adjust_seekbar);
		this.adjustSeekBar.setOnSeekBarChangeListener(this);
		this.findViewById(R.id.well_lux).setOnClickListener(new BackgroundLuxClick(this));
		this.findViewById(R.id.well_contrast).setOnClickListener(new BackgroundContrastClick(this));
		this.findViewById(R.id.well_shape).setOnClickListener(new BackgroundShapeClick(this));
		this.findViewById(R.id.well_highlights).setOnClickListener(new BackgroundHighlightsClick(this));
		this.findViewById(R.id.well_shadow).setOnClickListener(new BackgroundShadowClick(this));
		this.findViewById(R.id.well_next).setOnClickListener(v -> this.startActivity(new Intent(this, Well_StickerTextActivity.class)));
		AdView adView = new AdView(this, "well_add_background_banner", AdSize.BANNER_HEIGHT_50);
		((LinearLayout) this.findViewById(R.id.well_banner_container)).addView(adView);
		adView.setAdListener(new AddBackgroundBannerAdListener(this));
		adView.loadAd();
		this.interstitialAd = new InterstitialAd(this, "well_add_background_interstitial");
		this.interstitialAd.setAdListener(new AddBackgroundInterstitialAdListener(this));
		this.interstitialAd.loadAd();
		this.processor = new GlImageProcessor(this);
		this.processor.setRenderer(this.adjustRenderer);
		if (this.getIntent().getData() != null) {
			// try-with-resources closes the stream even if decoding fails, and a
			// FileNotFoundException from openInputStream is an IOException, so it is caught here
			// too.
			try (InputStream in = this.getContentResolver().openInputStream(this.getIntent().getData())) {
				// decodeStream returns null for data it cannot decode, which the check below
				// treats like a missing URI.
				this.bitmap = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				Log.e("Well_AddBackground", "Unreadable picture", e);
			}
		}
		if (this.bitmap != null) {
			this.imageView.setImageBitmap(this.bitmap);
			// Shown unfiltered at first, since every tool starts at a value the renderer treats as
			// neutral.
			this.processor.setBitmap(this.bitmap);
		}
	}

	@Override
	public void onBackPressed()
	{
		if (this.interstitialAd.isAdLoaded()) {
			this.interstitialAd.show();
		}
		super.onBackPressed();
	}

	/** The slider's value goes to the open tool, and all five are applied to the picture. */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// A tool opening at its stored value needs no render.
		boolean changed = this.values[this.adjustMode] != progress;
		this.values[this.adjustMode] = progress;
		// Example: opening contrast with setAdjustValue(50) while values[2] is 50 gives no render;
		// dragging to 70 stores 70, and the renderer gets contrast 70 / 50 = 1.4.
		if (changed && this.bitmap != null) {
			// The whole array goes over; setValues reads indexes 1 to 5 and ignores 0.
			this.adjustRenderer.setValues(this.values);
			this.imageView.setImageBitmap(this.processor.getFilteredBitmap());
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}

	public static LinearLayout getAdjustLayout(Well_AddBackgroundActivity activity)
	{
		return activity.adjustLayout;
	}

	/**
	 * Set the mode before calling setAdjustValue: the progress change it triggers is stored under
	 * whatever adjustMode holds at that moment.
	 */
	public static void setAdjustMode(Well_AddBackgroundActivity activity, int adjustMode)
	{
		activity.adjustMode = adjustMode;
	}

	/**
	 * Goes through the SeekBar, so onProgressChanged stores and renders; if the bar already shows
	 * this value, SeekBar calls no listener.
	 */
	public static void setAdjustValue(Well_AddBackgroundActivity activity, int value)
	{
		activity.adjustSeekBar.setProgress(value);
	}

	/**
	 * Each getter reads its tool's fixed slot: 1 lux, 2 contrast, 3 shape, 4 highlights, 5 shadow.
	 */
	public static int getLuxValue(Well_AddBackgroundActivity activity)
	{
		return activity.values[1];
	}

	public static int getContrastValue(Well_AddBackgroundActivity activity)
	{
		return activity.values[2];
	}

	public static int getShapeValue(Well_AddBackgroundActivity activity)
	{
		return activity.values[3];
	}

	public static int getHighlightsValue(Well_AddBackgroundActivity activity)
	{
		return activity.values[4];
	}

	public static int getShadowValue(Well_AddBackgroundActivity activity)
	{
		return activity.values[5];
	}

	public static InterstitialAd getInterstitialAd(Well_AddBackgroundActivity activity)
	{
		return activity.interstitialAd;
	}
}
