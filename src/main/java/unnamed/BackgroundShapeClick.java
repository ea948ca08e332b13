/*
 * Switches the shared adjust panel to the shape tool when clicked: it shows the panel, sets its
 * icon and selects adjust mode 3.
 */
package unnamed;

import android.view.View;

import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.R;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_AddBackgroundActivity;

public class BackgroundShapeClick implements View.OnClickListener
{
	public final Well_AddBackgroundActivity activity;

	public BackgroundShapeClick(Well_AddBackgroundActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Well_AddBackgroundActivity.getAdjustLayout(this.activity).setVisibility(View.VISIBLE);
		this.activity.adjustIcon.setImageResource(R.drawable.well_iceditshapren);
		Well_AddBackgroundActivity.setAdjustMode(this.activity, 3);
		// Set after the mode, so the shared adjust value starts from the stored shape value
		// instead of the previous tool's value.
		Well_AddBackgroundActivity.setAdjustValue(this.activity, Well_AddBackgroundActivity.getShapeValue(this.activity));
	}
}
