/*
 * Drives the picture-adjusting and sticker screens through clicks, slider changes and raw touch
 * events under Robolectric, and checks the GL filter pipeline's quad and texture coordinates
 * directly. The helpers share the main looper: chooser and addText idle it so posted layout and
 * dialog work runs before assertions, and touch gives each event an explicit time so tap,
 * double-tap and drag timing is fixed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.R;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_AddBackgroundActivity;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_StickerTextActivity;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_sticker.StickerView;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_view.HorizontalListView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Both screens, their GL pipeline, sticker view and chooser, driven as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest
{
	@Test
	public void theBackgroundScreenAdjustsItsPictureWithEachToolsOwnValueAndOpensTheStickerScreen() throws Exception
	{
		File file = File.createTempFile("picture", ".png");
		// A 30 by 20 picture, so the adjusted bitmap's size can be checked against it.
		Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
		Well_AddBackgroundActivity activity = AppStart.launch(Uri.fromFile(file));
		ImageView image = activity.findViewById(R.id.well_image);
		Bitmap picture = ((BitmapDrawable) image.getDrawable()).getBitmap();
		SeekBar slider = activity.findViewById(R.id.well_adjust_seekbar);
		activity.findViewById(R.id.well_contrast).performClick();
		// Moving the slider after picking contrast replaces the shown bitmap with a new one of the
		// same size.
		slider.setProgress(80);
		Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
		assertNotSame(picture, shown);
		assertEquals(30, shown.getWidth());
		assertEquals(20, shown.getHeight());
		activity.findViewById(R.id.well_lux).performClick();
		// Switching to lux shows its own value, 50, and switching back brings contrast's 80 back.
		assertEquals(50, slider.getProgress());
		activity.findViewById(R.id.well_contrast).performClick();
		assertEquals(80, slider.getProgress());
		assertEquals(R.drawable.well_iceditcontrast, shadowOf(activity.adjustIcon.getDrawable()).getCreatedFromResId());
		// Failed ads are logged, a dismissed interstitial reloads, Next opens the sticker screen.
		new AddBackgroundInterstitialAdListener(activity).onInterstitialDismissed(null);
		// loadAd on the ad classes here always reports onError; two interstitial errors are
		// expected, one per load, the second from the reload after dismissal, and one banner
		// error.
		assertEquals(2, ShadowLog.getLogsForTag("Interstitial Error:: ").size());
		assertEquals(1, ShadowLog.getLogsForTag("Banner Error:: ").size());
		activity.findViewById(R.id.well_next).performClick();
		assertEquals(Well_StickerTextActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theScaleTypeShapesTheQuadAndAFlipMirrorsTheTexture()
	{
		FilterPipeline pipeline = new FilterPipeline(new GlRenderer());
		pipeline.onSurfaceChanged(null, 100, 100);
		pipeline.setBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), false);
		pipeline.onDrawFrame(null);
		pipeline.setScaleType(GlImageProcessor.ScaleType.CENTER_INSIDE);
		float[] drawn = new float[8];
		// get advances the buffer's position; position(0) puts it back for the pipeline's next
		// read.
		pipeline.cubeBuffer.get(drawn).position(0);
		// CENTER_INSIDE fits the 2:1 picture in the square view: full width, half height, so y
		// spans -0.5 to 0.5.
		assertArrayEquals(new float[] {-1, -0.5f, 1, -0.5f, -1, 0.5f, 1, 0.5f}, drawn, 0);
		pipeline.setScaleType(GlImageProcessor.ScaleType.CENTER_CROP);
		pipeline.setRotation(ImageRotation.NORMAL, true, false);
		pipeline.textureBuffer.get(drawn).position(0);
		// CENTER_CROP keeps the middle half of the picture's width, x 0.25 to 0.75, and the
		// horizontal flip swaps each pair so 0.75 comes first.
		assertArrayEquals(new float[] {0.75f, 1, 0.25f, 1, 0.75f, 0, 0.25f, 0}, drawn, 0);
	}

	@Test
	public void eachSetTabFillsTheChooserWhichAddsATappedStickerAndKeepsItsScrollOnlyOnAChange()
	{
		Well_StickerTextActivity activity = Robolectric.buildActivity(Well_StickerTextActivity.class).setup().get();
		// Only the first four tabs are clicked; all six are checked for their background.
		int[] tabs = {R.id.well_tab3, R.id.well_tab4, R.id.well_tab5, R.id.well_tab6, R.id.well_tab1, R.id.well_tab2};
		int[] firsts = {R.drawable.well_sticker22, R.drawable.well_sticker29, R.drawable.well_sticker37, R.drawable.well_sticker42};
		for (int set = 0; set < 4; set++) {
			activity.findViewById(tabs[set]).performClick();
			assertEquals(new int[] {7, 8, 5, 27}[set], chooser(activity).getChildCount());
			assertEquals(firsts[set], shadowOf(((ImageView) chooser(activity).getChildAt(0)).getDrawable()).getCreatedFromResId());
			for (int tab : tabs) {
				// Only the tab just clicked has the selected background.
				assertEquals(tab == tabs[set] ? R.drawable.well_drawable_sticker : R.drawable.well_drawable_sticker_null,
						shadowOf(activity.findViewById(tab).getBackground()).getCreatedFromResId());
			}
		}
		// A tap adds a sticker; a drag's scroll outlasts a change, not an invalidation.
		touch(chooser(activity), new float[] {0, 70, 0, 1, 70, 10, 0, 200, 20, 2, 150, 30, 2, 150, 990, 1, 150, 1000});
		// The events were a tap at x 70 (down at 0 ms, up at 10), then a drag from 200 to 150
		// ending at 1000 ms; the tap picked well_sticker43 from the last set shown.
		assertEquals(R.drawable.well_sticker43, shadowOf(activity.stickerView.stickers.get(0).drawable).getCreatedFromResId());
		activity.findViewById(R.id.well_tab3).performClick();
		// The chooser's first child stays 50 px left after a tab change, the drag's distance.
		assertEquals(-50, chooser(activity).getChildAt(0).getLeft());
		((BaseAdapter) chooser(activity).getAdapter()).notifyDataSetInvalidated();
		assertEquals(0, chooser(activity).getChildAt(0).getLeft());
	}

	@Test
	public void aDoubleTappedTextStickerGoesBackIntoTheTextBoxAndADraggedStickerAloneMoves()
	{
		Well_StickerTextActivity activity = Robolectric.buildActivity(Well_StickerTextActivity.class).setup().get();
		StickerView view = activity.stickerView;
		// A preset text shows in the box; confirming it emptied adds no sticker.
		activity.selectedText = "Jai";
		activity.selectedTextColor = Color.RED;
		assertEquals("Jai", addText(activity, ""));
		assertEquals(0, view.stickers.size());
		addText(activity, "Ram");
		// Changed after the red text sticker exists, so the final assertion shows the double tap
		// brought red back.
		activity.selectedTextColor = Color.BLUE;
		view.addSticker(new StickerItem(activity.getDrawable(R.drawable.well_sticker22)));
		float textX = view.stickers.get(0).x;
		float x = view.getWidth() / 2f;
		// The drawable sticker ignores a double tap; a drag moves it alone, off the text.
		touch(view, new float[] {0, x, 0, 1, x, 10, 0, x, 100, 1, x, 110, 0, x, 200, 2, x + 50, 210, 1, x + 50, 220});
		// Two taps 90 ms apart, then a 50 px drag; x + 18 means the sticker began 32 px left of
		// the middle.
		assertEquals(x + 18, view.stickers.get(1).x, 0);
		assertEquals(textX, view.stickers.get(0).x, 0);
		// A double tap, its taps 90 ms apart, that removes the text sticker and leaves the
		// drawable one.
		touch(view, new float[] {0, x, 300, 1, x, 310, 0, x, 400, 1, x, 410});
		assertEquals(1, view.stickers.size());
		assertEquals("Ram", addText(activity, "Ram"));
		assertEquals(Color.RED, ((StickerTextItem) view.stickers.get(1)).getTextColor());
	}

	/** The chooser after its pending layout. */
	private static HorizontalListView chooser(Well_StickerTextActivity activity)
	{
		// Runs posted layout so the list's children exist.
		ShadowLooper.idleMainLooper();
		return activity.findViewById(R.id.well_sticker_list);
	}

	/** Opens Add text, types the text and presses OK; returns what the box held before. */
	private static String addText(Well_StickerTextActivity activity, String typed)
	{
		activity.findViewById(R.id.well_add_text).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText box = (EditText) shadowOf(dialog).getView();
		String shown = box.getText().toString();
		box.setText(typed);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets work posted by the OK click finish before returning.
		ShadowLooper.idleMainLooper();
		return shown;
	}

	/** Sends touches as action, x and time, at the view's middle height. */
	private static void touch(View view, float[] events)
	{
		for (int i = 0; i < events.length; i += 3) {
			// MotionEvent.obtain takes down time, event time, action, x, y and meta state; actions
			// 0, 1 and 2 are down, up and move, and every event shares down time 0.
			view.dispatchTouchEvent(MotionEvent.obtain(0, (long) events[i + 2], (int) events[i], events[i + 1], view.getHeight() / 2f, 0));
		}
	}
}
