/*
 * Switches the shared adjust panel to the highlights tool when clicked: it shows the panel, sets
 * the highlights icon and selects adjust mode 4.
 */
package unnamed;

import android.view.View;

import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.R;
import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_Activity.Well_AddBackgroundActivity;

public class BackgroundHighlightsClick implements View.OnClickListener
{
	public final Well_AddBackgroundActivity activity;

	public BackgroundHighlightsClick(Well_AddBackgroundActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Well_AddBackgroundActivity.getAdjustLayout(this.activity).setVisibility(View.VISIBLE);
		this.activity.adjustIcon.setImageResource(R.drawable.well_icedithighlights);
		Well_AddBackgroundActivity.setAdjustMode(this.activity, 4);
		// Set after the mode, so the shared adjust value starts from the stored highlights value
		// instead of the value left by the previous tool.
		Well_AddBackgroundActivity.setAdjustValue(this.activity, Well_AddBackgroundActivity.getHighlightsValue(this.activity));
	}
}
