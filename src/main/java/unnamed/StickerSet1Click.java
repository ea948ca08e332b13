/*
 * Click handler that shows one sticker set. It highlights tab 3 and clears the backgrounds of tabs
 * 1, 2, 4, 5 and 6. It then refills the activity's shared sticker list with this set's drawables
 * and asks the activity to update its list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.R;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_StickerTextActivity;

public class StickerSet1Click implements View.OnClickListener
{
	public final Well_StickerTextActivity activity;

	public StickerSet1Click(Well_StickerTextActivity activity)
	{
		this.activity = activity;
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View v)
	{
		// The NewApi lint suppression covers View.setBackground, which needs API level 16 or
		// later.
		this.activity.stickerTab3.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
		this.activity.stickerTab2.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab1.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab4.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab5.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab6.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		// Cleared first so the list holds only this set: well_sticker22 through well_sticker28 in
		// order, seven entries.
		this.activity.stickerList.clear();
		this.activity.stickerList.add(R.drawable.well_sticker22);
		this.activity.stickerList.add(R.drawable.well_sticker23);
		this.activity.stickerList.add(R.drawable.well_sticker24);
		this.activity.stickerList.add(R.drawable.well_sticker25);
		this.activity.stickerList.add(R.drawable.well_sticker26);
		this.activity.stickerList.add(R.drawable.well_sticker27);
		this.activity.stickerList.add(R.drawable.well_sticker28);
		// Called last, after every entry has been added, so the update sees the complete new list.
		Well_StickerTextActivity.updateStickerList(this.activity);
	}
}
