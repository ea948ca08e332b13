/*
 * Switches the shared adjust panel to the lux tool when clicked: it shows the panel, sets the lux
 * icon and selects adjust mode 1.
 */
package unnamed;

import android.view.View;

import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.R;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_AddBackgroundActivity;

public class BackgroundLuxClick implements View.OnClickListener
{
	public final Well_AddBackgroundActivity activity;

	public BackgroundLuxClick(Well_AddBackgroundActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Well_AddBackgroundActivity.getAdjustLayout(this.activity).setVisibility(View.VISIBLE);
		this.activity.adjustIcon.setImageResource(R.drawable.well_iceditlux);
		// Across these click handlers the mode codes are 1 lux, 2 contrast, 3 shape, 4 highlights
		// and 5 shadow.
		Well_AddBackgroundActivity.setAdjustMode(this.activity, 1);
		Well_AddBackgroundActivity.setAdjustValue(this.activity, Well_AddBackgroundActivity.getLuxValue(this.activity));
	}
}
