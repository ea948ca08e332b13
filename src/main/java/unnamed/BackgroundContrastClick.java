/*
 * Switches the shared adjust panel to the contrast tool when clicked: it shows the panel, sets the
 * contrast icon and selects adjust mode 2.
 */
package unnamed;

import android.view.View;

import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.R;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_AddBackgroundActivity;

public class BackgroundContrastClick implements View.OnClickListener
{
	public final Well_AddBackgroundActivity activity;

	public BackgroundContrastClick(Well_AddBackgroundActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Well_AddBackgroundActivity.getAdjustLayout(this.activity).setVisibility(View.VISIBLE);
		this.activity.adjustIcon.setImageResource(R.drawable.well_iceditcontrast);
		Well_AddBackgroundActivity.setAdjustMode(this.activity, 2);
		// Set after the mode, so the shared adjust value starts from the stored contrast value
		// instead of the value left by the previous tool.
		Well_AddBackgroundActivity.setAdjustValue(this.activity, Well_AddBackgroundActivity.getContrastValue(this.activity));
	}
}
