/*
 * The chooser, a HorizontalListView, shows the drawable ids held in stickerList. Tabs 3 to 6 are
 * wired to four set-click classes that receive this activity. stickerList is public but its
 * adapter is private, so code outside the class that changes the list calls updateStickerList for
 * the chooser to see it. Text stickers use the public colour and font fields at the moment OK is
 * pressed.
 */
package com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.R;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_sticker.StickerView;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_view.HorizontalListView;

import java.util.ArrayList;

import unnamed.StickerBannerAdListener;
import unnamed.StickerEventListener;
import unnamed.StickerInterstitialAdListener;
import unnamed.StickerItem;
import unnamed.StickerSet1Click;
import unnamed.StickerSet2Click;
import unnamed.StickerSet3Click;
import unnamed.StickerSet4Click;
import unnamed.StickerTextItem;

/**
 * The sticker screen: a set tab fills the chooser, a chosen sticker goes onto the sticker view,
 * and Add text puts the selected text there in the selected colour and font.
 */
public class Well_StickerTextActivity extends Activity
{
	/**
	 * Only tabs 3 to 6 get click listeners here; all six are public for outside code.
	 */
	public View stickerTab1;
	public View stickerTab2;
	public View stickerTab3;
	public View stickerTab4;
	public View stickerTab5;
	public View stickerTab6;
	/**
	 * The adapter holds this same list, so it is changed in place, never replaced.
	 */
	public final ArrayList<Integer> stickerList = new ArrayList<>();
	public StickerView stickerView;
	/**
	 * Prefills the text dialog; empty at first, so the first dialog opens blank.
	 */
	public String selectedText = "";
	public int selectedTextColor = Color.BLACK;
	public Typeface selectedTextFont = Typeface.DEFAULT;
	private ArrayAdapter<Integer> stickerAdapter;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.well_activity_sticker_text);
		this.stickerView = this.findViewById(R.id.well_sticker_view);
		// addSticker calls this listener on every add, so it is set before the chooser can add
		// anything.
		this.stickerView.setOnStickerOperationListener(new StickerEventListener(this));
		this.stickerTab1 = this.findViewById(R.id.well_tab1);
		this.stickerTab2 = this.findViewById(R.id.well_tab2);
		this.stickerTab3 = this.findViewById(R.id.well_tab3);
		this.stickerTab4 = this.findViewById(R.id.well_tab4);
		this.stickerTab5 = this.findViewById(R.id.well_tab5);
		this.stickerTab6 = this.findViewById(R.id.well_tab6);
		// Tab 3 opens set 1, tab 4 set 2, tab 5 set 3, tab 6 set 4.
		this.stickerTab3.setOnClickListener(new StickerSet1Click(this));
		this.stickerTab4.setOnClickListener(new StickerSet2Click(this));
		this.stickerTab5.setOnClickListener(new StickerSet3Click(this));
		this.stickerTab6.setOnClickListener(new StickerSet4Click(this));
		// Resource id 0 is never inflated, since getView is overridden and builds every row
		// itself.
		this.stickerAdapter = new ArrayAdapter<Integer>(this, 0, this.stickerList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				// A new ImageView per call; convertView goes unused, and HorizontalListView passes
				// null for it anyway.
				ImageView view = new ImageView(this.getContext());
				view.setImageResource(this.getItem(position));
				return view;
			}
		};
		HorizontalListView chooser = this.findViewById(R.id.well_sticker_list);
		chooser.setAdapter(this.stickerAdapter);
		// position indexes stickerList directly, since the chooser adds one child per adapter item
		// in order and reports the child index.
		chooser.setOnItemClickListener((parent, view, position, id) -> this.stickerView.addSticker(new StickerItem(this.getDrawable(this.stickerList.get(position)))));
		this.findViewById(R.id.well_add_text).setOnClickListener(v -> this.showTextBox());
		AdView adView = new AdView(this, "well_sticker_text_banner", AdSize.BANNER_HEIGHT_50);
		((LinearLayout) this.findViewById(R.id.well_banner_container)).addView(adView);
		adView.setAdListener(new StickerBannerAdListener(this));
		adView.loadAd();
		this.interstitialAd = new InterstitialAd(this, "well_sticker_text_interstitial");
		this.interstitialAd.setAdListener(new StickerInterstitialAdListener(this));
		this.interstitialAd.loadAd();
		// Runs tab 3's listener once at start, after the adapter and chooser are set up, so a list
		// change it makes can be shown.
		this.stickerTab3.performClick();
	}

	/**
	 * A text box prefilled with the selected text; OK adds it as a text sticker unless it is empty.
	 */
	private void showTextBox()
	{
		EditText editText = new EditText(this);
		editText.setText(this.selectedText);
		// A null cancel listener just dismisses the dialog.
		new AlertDialog.Builder(this).setView(editText).setNegativeButton(android.R.string.cancel, null)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> {
					String text = editText.getText().toString();
					// An empty field adds nothing, but whitespace-only text still becomes a
					// sticker.
					if (!text.isEmpty()) {
						// Size is a dimension resource in pixels; selectedText is not updated with
						// what was typed.
						this.stickerView.addSticker(new StickerTextItem(text, this.selectedTextColor, this.selectedTextFont,
								this.getResources().getDimension(R.dimen.well_text_size)));
					}
				}).show();
	}

	@Override
	public void onBackPressed()
	{
		if (this.interstitialAd.isAdLoaded()) {
			this.interstitialAd.show();
		}
		super.onBackPressed();
	}

	/**
	 * notifyDataSetChanged fires the observers registered on the adapter, among them the
	 * chooser's.
	 */
	public static void updateStickerList(Well_StickerTextActivity activity)
	{
		activity.stickerAdapter.notifyDataSetChanged();
	}

	public static InterstitialAd getInterstitialAd(Well_StickerTextActivity activity)
	{
		return activity.interstitialAd;
	}
}
