/*
 * Click handler that shows the largest sticker set. It highlights tab 6 and clears the backgrounds
 * of tabs 1 to 5. It then refills the activity's shared sticker list with this set's drawables and
 * asks the activity to update its list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.R;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_StickerTextActivity;

public class StickerSet4Click implements View.OnClickListener
{
	public final Well_StickerTextActivity activity;

	public StickerSet4Click(Well_StickerTextActivity activity)
	{
		this.activity = activity;
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View v)
	{
		// Clearing first means stickers from any previously chosen set are gone before this set is
		// added, so the list holds exactly the entries below.
		this.activity.stickerList.clear();
		// Only the chosen tab gets the highlighted background; each of the other five is set to
		// the empty one, so the highlight moves no matter which tab was active before.
		this.activity.stickerTab6.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
		this.activity.stickerTab2.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab3.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab4.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab5.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		this.activity.stickerTab1.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
		// This set is well_sticker42 through well_sticker68 in order, 27 entries. Together with
		// the other set handlers, the ranges 22 to 28, 29 to 36, 37 to 41 and 42 to 68 follow on
		// without gaps or overlaps.
		this.activity.stickerList.add(R.drawable.well_sticker42);
		this.activity.stickerList.add(R.drawable.well_sticker43);
		this.activity.stickerList.add(R.drawable.well_sticker44);
		this.activity.stickerList.add(R.drawable.well_sticker45);
		this.activity.stickerList.add(R.drawable.well_sticker46);
		this.activity.stickerList.add(R.drawable.well_sticker47);
		this.activity.stickerList.add(R.drawable.well_sticker48);
		this.activity.stickerList.add(R.drawable.well_sticker49);
		this.activity.stickerList.add(R.drawable.well_sticker50);
		this.activity.stickerList.add(R.drawable.well_sticker51);
		this.activity.stickerList.add(R.drawable.well_sticker52);
		this.activity.stickerList.add(R.drawable.well_sticker53);
		this.activity.stickerList.add(R.drawable.well_sticker54);
		this.activity.stickerList.add(R.drawable.well_sticker55);
		this.activity.stickerList.add(R.drawable.well_sticker56);
		this.activity.stickerList.add(R.drawable.well_sticker57);
		this.activity.stickerList.add(R.drawable.well_sticker58);
		this.activity.stickerList.add(R.drawable.well_sticker59);
		this.activity.stickerList.add(R.drawable.well_sticker60);
		this.activity.stickerList.add(R.drawable.well_sticker61);
		this.activity.stickerList.add(R.drawable.well_sticker62);
		this.activity.stickerList.add(R.drawable.well_sticker63);
		this.activity.stickerList.add(R.drawable.well_sticker64);
		this.activity.stickerList.add(R.drawable.well_sticker65);
		this.activity.stickerList.add(R.drawable.well_sticker66);
		this.activity.stickerList.add(R.drawable.well_sticker67);
		this.activity.stickerList.add(R.drawable.well_sticker68);
		// Called last, after all 27 entries have been added, so the update sees the complete new
		// list.
		Well_StickerTextActivity.updateStickerList(this.activity);
	}
}
