/*
 * Launches the picture-adjusting screen under Robolectric with the picture's URI as the intent
 * data, then draws its laid-out window into a bitmap and writes that out as a PNG.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_AddBackgroundActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start, not a test: the launcher screen opens with the picture named by
 * -Dimage on a device with OpenGL ES 2.0, and its window goes into target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart
{
	public static Well_AddBackgroundActivity launch(Uri picture)
	{
		ConfigurationInfo info = new ConfigurationInfo();
		// The major version sits in the upper 16 bits, so 0x20000 is 2.0.
		info.reqGlEsVersion = 0x20000;
		// Set before the activity is built, since setup() runs its onCreate.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(info);
		return Robolectric.buildActivity(Well_AddBackgroundActivity.class, new Intent(Intent.ACTION_MAIN, picture)).setup().get();
	}

	@Test
	public void start() throws Exception
	{
		// Without -Dimage, getProperty returns null and new File throws.
		View window = launch(Uri.fromFile(new File(System.getProperty("image")))).getWindow().getDecorView();
		// createBitmap throws if layout left the window with zero width or height.
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screen));
		// Relative to the working directory; opening fails if there is no target folder.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
