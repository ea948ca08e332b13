/*
 * Click handler that shows one sticker set. It highlights tab 5 and clears the backgrounds of tabs
 * 1, 2, 3, 4 and 6. It then refills the activity's shared sticker list with this set's drawables
 * and asks the activity to update its list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.R;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_StickerTextActivity;

public class StickerSet3Click implements View.OnClickListener
{
	public final Well_StickerTextActivity activity;

	public StickerSet3Click(Well_StickerTextActivity activity)
	{
		this.activity = activity;
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View v)
	{
		// Clearing first means stickers from any previously chosen set are gone before this set is
		// added.
		this.activity.stickerList.clear();
		this.activity.stickerTab5.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
		this.activity.stickerTab2.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab3.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab4.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab1.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab6.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		// This set is well_sticker37 through well_sticker41 in order, five entries.
		this.activity.stickerList.add(R.drawable.well_sticker37);
		this.activity.stickerList.add(R.drawable.well_sticker38);
		this.activity.stickerList.add(R.drawable.well_sticker39);
		this.activity.stickerList.add(R.drawable.well_sticker40);
		this.activity.stickerList.add(R.drawable.well_sticker41);
		// Called last, after every entry has been added, so the update sees the complete new list.
		Well_StickerTextActivity.updateStickerList(this.activity);
	}
}
