/*
 * Reacts to sticker view events on the sticker-and-text screen. Only a double tap does anything,
 * and only on a text sticker; every other event is a no-op.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.util.Log;

import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_StickerTextActivity;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_sticker.StickerView;

public class StickerEventListener implements StickerView.OnStickerOperationListener
{
	public final Well_StickerTextActivity activity;

	public StickerEventListener(Well_StickerTextActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onStickerDeleted(@NonNull StickerItem stickerItem)
	{
	}

	@Override
	public void onStickerClicked(@NonNull StickerItem stickerItem)
	{
	}

	@Override
	public void onStickerDragFinished(@NonNull StickerItem stickerItem)
	{
	}

	@Override
	public void onStickerAdded(@NonNull StickerItem stickerItem)
	{
	}

	@Override
	public void onStickerTouchedDown(@NonNull StickerItem stickerItem)
	{
	}

	@Override
	public void onStickerZoomFinished(@NonNull StickerItem stickerItem)
	{
	}

	@Override
	public void onStickerFlipped(@NonNull StickerItem stickerItem)
	{
	}

	@Override
	public void onStickerDoubleTapped(@NonNull StickerItem stickerItem)
	{
		// A double-tapped text sticker is removed from the canvas, and its text, color and font
		// are copied into the activity's selected fields, so the activity still holds them after
		// the sticker is gone. Stickers of any other type are left untouched.
		if (stickerItem instanceof StickerTextItem) {
			Log.e("text", "sticker");
			this.activity.stickerView.remove(stickerItem);
			// Invalidated right after removal, so the removed sticker disappears on the next draw.
			this.activity.stickerView.invalidate();
			this.activity.selectedText = ((StickerTextItem)stickerItem).getText();
			this.activity.selectedTextColor = ((StickerTextItem)stickerItem).getTextColor();
			this.activity.selectedTextFont = ((StickerTextItem)stickerItem).getTextFont();
		}

	}
}
