/*
 * Click handler that shows one sticker set. It highlights tab 4 and clears the backgrounds of tabs
 * 1, 2, 3, 5 and 6. It then refills the activity's shared sticker list with this set's drawables
 * and asks the activity to update its list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.R;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_StickerTextActivity;

public class StickerSet2Click implements View.OnClickListener
{
	public final Well_StickerTextActivity activity;

	public StickerSet2Click(Well_StickerTextActivity activity)
	{
		this.activity = activity;
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View v)
	{
		// Clearing before the tab changes instead of after them makes no difference, since nothing
		// reads the list until the update call at the end.
		this.activity.stickerList.clear();
		this.activity.stickerTab4.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
		this.activity.stickerTab2.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab3.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab1.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab5.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab6.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		// This set is well_sticker29 through well_sticker36 in order, eight entries, continuing
		// right after the set that ends at 28.
		this.activity.stickerList.add(R.drawable.well_sticker29);
		this.activity.stickerList.add(R.drawable.well_sticker30);
		this.activity.stickerList.add(R.drawable.well_sticker31);
		this.activity.stickerList.add(R.drawable.well_sticker32);
		this.activity.stickerList.add(R.drawable.well_sticker33);
		this.activity.stickerList.add(R.drawable.well_sticker34);
		this.activity.stickerList.add(R.drawable.well_sticker35);
		this.activity.stickerList.add(R.drawable.well_sticker36);
		// Called last, after every entry has been added, so the update sees the complete new list.
		Well_StickerTextActivity.updateStickerList(this.activity);
	}
}
